/*
 * Maps single-bit flags to Side constants and copies a packed rectangle's edges into a Placer. The
 * eight flags are the powers of two from 1 to 128. allSides lists the sides in a different order
 * and also includes waterfall, which has no flag.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;

public abstract class SideFlags {
    public static final MutableIntObjectMap sidesByFlag;
    public static final Side[] allSides;

    static {
        MutableIntObjectMap map = new MutableIntObjectMap(8);
        Side statusBars = SideConstants.statusBars;
        map.put(1, statusBars);
        Side navigationBars = SideConstants.navigationBars;
        map.put(2, navigationBars);
        Side captionBar = SideConstants.captionBar;
        map.put(4, captionBar);
        Side ime = SideConstants.ime;
        map.put(8, ime);
        Side systemGestures = SideConstants.systemGestures;
        map.put(16, systemGestures);
        Side mandatorySystemGestures = SideConstants.mandatorySystemGestures;
        map.put(32, mandatorySystemGestures);
        Side tappableElement = SideConstants.tappableElement;
        map.put(64, tappableElement);
        Side displayCutout = SideConstants.displayCutout;
        map.put(128, displayCutout);
        sidesByFlag = map;
        allSides = new Side[]{statusBars, navigationBars, captionBar, tappableElement, systemGestures, mandatorySystemGestures, ime, SideConstants.waterfall, displayCutout};
    }

    // The long packs four 16-bit values: left, top, right inset and bottom inset.
    public static final void provideSides(Placer target, SideSource sides, long packed, int width, int height) {
        // A packed value of -1 leaves the target untouched. Right and bottom are measured back
        // from width and height: fields 10, 20, 5 and 8 with width 100 and height 200 give 10, 20,
        // 95 and 192.
        if (!NodeUtils.longEquals(packed, -1L)) {
            target.provide(sides.left(), (int) ((packed >>> 48) & 0xFFFFL));
            target.provide(sides.top(), (int) ((packed >>> 32) & 0xFFFFL));
            target.provide(sides.right(), width - ((int) ((packed >>> 16) & 0xFFFFL)));
            target.provide(sides.bottom(), height - ((int) (packed & 0xFFFFL)));
        }
    }
}

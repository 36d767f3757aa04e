/*
 * Abstract holder for per-type inset data taken from a WindowInsetsCompat2. The constructor
 * snapshots two arrays of Rect lists, one entry for each of ten bit types. setCorner records inset
 * values by bit mask, and applyCorners pushes the recorded values to the subclass setters. Types
 * are single bits from 1 to 512, mapped to array slots through InsetTypes.indexOf. applyCorners
 * does nothing until setCorner has been called at least once, because cornerTiles stays null until
 * then.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class CornerRectCache {
    public ComposeInsets[] cornerTiles;
    /**
     * Ten slots, one per bit from 1 to 512, addressed through InsetTypes.indexOf.
     */
    public final Rect[][] cornerRects = new Rect[10][];
    public final Rect[][] edgeRects = new Rect[10][];
    public final WindowInsetsCompat2 config;

    public CornerRectCache(WindowInsetsCompat2 windowInsetsCompat2) {
        config = windowInsetsCompat2;
        loadRects(windowInsetsCompat2);
    }

    public final void applyCorners() {
        if (cornerTiles != null) {
            // Slots 0 and 1 fall back to the config's insets for types 1 and 2 when they are
            // unset, and their union goes to setTopCorners. That call happens whenever cornerTiles
            // exists, unlike the three setters below, which are skipped for null slots.
            ComposeInsets topCorner = cornerTiles[0];
            ComposeInsets rightCorner = cornerTiles[1];
            if (rightCorner == null) {
                rightCorner = config.impl.getInsetsForType(2);
            }
            if (topCorner == null) {
                topCorner = config.impl.getInsetsForType(1);
            }
            ComposeInsets topCorners = ComposeInsets.union(topCorner, rightCorner);
            setTopCorners(topCorners);
            ComposeInsets rightCornerInsets = cornerTiles[InsetTypes.indexOf(16)];
            if (rightCornerInsets != null) {
                setRightCorner(rightCornerInsets);
            }
            ComposeInsets bottomCornerInsets = cornerTiles[InsetTypes.indexOf(32)];
            if (bottomCornerInsets != null) {
                setBottomCorner(bottomCornerInsets);
            }
            ComposeInsets leftCornerInsets = cornerTiles[InsetTypes.indexOf(64)];
            if (leftCornerInsets != null) {
                setLeftCorner(leftCornerInsets);
            }
        }
    }

    public void loadRects(WindowInsetsCompat2 windowInsetsCompat2) {
        // i doubles from 1 to 512, giving ten iterations. Type 8 fills only cornerRects, so
        // edgeRects keeps null in that slot.
        for (int i = 1; i <= 512; i <<= 1) {
            List cornerInsets = windowInsetsCompat2.impl.getCutoutRects(i);
            int n = InsetTypes.indexOf(i);
            cornerRects[n] = (Rect[]) cornerInsets.toArray(new Rect[cornerInsets.size()]);
            if (i != 8) {
                List edgeInsets = windowInsetsCompat2.impl.getGestureRects(i);
                edgeRects[n] = (Rect[]) edgeInsets.toArray(new Rect[edgeInsets.size()]);
            }
        }
    }

    public void setCorner(int i, ComposeInsets composeInsets) {
        // The array is created on the first call. Every bit set in i stores the same insets in its
        // own slot; for example, i = 48 (16 | 32) writes the slots for 16 and 32.
        if (cornerTiles == null) {
            cornerTiles = new ComposeInsets[10];
        }
        for (int i3 = 1; i3 <= 512; i3 <<= 1) {
            if ((i & i3) != 0) {
                cornerTiles[InsetTypes.indexOf(i3)] = composeInsets;
            }
        }
    }

    public CornerRectCache() {
        this(new WindowInsetsCompat2((WindowInsetsCompat2) null));
    }

    public abstract WindowInsetsCompat2 getConfig();

    public abstract void setBottomCorner(ComposeInsets composeInsets);

    public abstract void setBottomLeftCorner(ComposeInsets composeInsets);

    public abstract void setRightCorner(ComposeInsets composeInsets);

    public abstract void setTopCorners(ComposeInsets composeInsets);

    public abstract void setLeftCorner(ComposeInsets composeInsets);
}

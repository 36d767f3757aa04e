package unnamed;

import android.os.SystemClock;

import kotlin.Unit;

/**
 * A tappable asset image (a device card's "more" button): the image, size dp square, with its
 * description; drawn at the disabled alpha while dim. A tap reaches onClick unless busy, and taps
 * closer together than minIntervalMs count once.
 */
public final class IconButton {
    private IconButton() {
    }

    public static void drawIcon(String source, String description, ModifierChain modifier, float size, oe0 onClick, boolean busy,
            boolean dim, long minIntervalMs, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new long[] {Long.MIN_VALUE};
            composer.updateRememberedValue(remembered);
        }
        long[] lastTap = (long[]) remembered;
        kotlin.jvm.functions.Function0 tap = () -> {
            long now = SystemClock.uptimeMillis();
            if (lastTap[0] == Long.MIN_VALUE || now - lastTap[0] >= minIntervalMs) {
                lastTap[0] = now;
                onClick.invoke();
            }
            return Unit.INSTANCE;
        };
        ModifierChain sized = DecoderBase.alphaForEnabled(Modifiers.size(modifier, size), !dim, composer);
        TextStyles.StyledText(source, TextStyles.styledModifier(sized, !busy, tap), description, null, 0, null, null, 0.0F, null,
                composer, 0, 0x1F8);
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation's text field state as LambdaDispatcher2's mouse cursor move
 * reads it (no caller creates that kind): whether the field has focus, its current value and its
 * layout state; and, as UploadTask's text classification step reads it, its offset mapping, its
 * value callback and the last classified selection.
 */
public class PlaceholderSlot {
    public boolean focused;
    public FrameConfig value = new FrameConfig(new TextSource(""), 0L, null);
    public PainterState painterState;
    /** The offset mapping the field's value was shown with. */
    public TransformSpec transformSpec;
    /** Takes each new value of the field. */
    public Function1<FrameConfig, ?> onValueChange;
    /** The selection the text classifier last applied. */
    public TextRangeUtils lastRange;

    /** A value of the text with the given selection and no composition. */
    public static FrameConfig withRange(TextSource text, long range) {
        return new FrameConfig(text, range, null);
    }

    public boolean isFocused() {
        return focused;
    }

    public FrameConfig currentValue() {
        return value;
    }

    /** The field left the composition: its input session ends and it has focus no more. */
    public void reset() {
        focused = false;
    }
}

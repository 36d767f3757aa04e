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
    /** The handle being dragged (CursorType), null when none. */
    public final MutableState2 cursorState = new MutableState2(null);
    /** Where the dragged handle is now (a DurationWrapper), null when none. */
    public final MutableState2 dragPosition = new MutableState2(null);
    /** Where a cursor drag began, and how far it has moved since (Offsets). */
    public long selectionAnchor;
    public long dragOffset;
    public HapticFeedback hapticFeedback;
    /** The selection the cursor drag last set. */
    public TextRangeUtils selectionRange;
    /** Whether the floating toolbar is shown. */
    public boolean toolbarShown;

    /**
     * The handle's position in the field (the bottom left of the cursor at the selection's start,
     * or its end), as an Offset; the field's origin when there is no layout.
     */
    public long getOffsetTarget(boolean isStart) {
        long selection = value.selection;
        int offset = isStart ? TextRangeUtils.startOf(selection) : TextRangeUtils.endOf(selection);
        TextLayout layout = painterState != null ? painterState.getLayout() : null;
        if (layout == null) {
            return 0L;
        }
        int transformed = transformSpec != null ? transformSpec.originalToTransformed(offset) : offset;
        FilterPredicate bounds = layout.boundsAt(transformed);
        return OffsetConversions.pack(bounds.left, bounds.bottom);
    }

    /** Shows or hides the floating toolbar. */
    public void updateSelection(boolean show) {
        toolbarShown = show;
    }

    /** The dragged handle's position now. */
    public DurationWrapper getSelectionTime() {
        return (DurationWrapper) dragPosition.getValue();
    }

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

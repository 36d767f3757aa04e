package unnamed;

/**
 * Stand-in for Compose foundation's text field state as LambdaDispatcher2's mouse cursor move
 * reads it (no caller creates that kind): whether the field has focus, its current value and its
 * layout state.
 */
public class PlaceholderSlot {
    public boolean focused;
    public FrameConfig value = new FrameConfig(new TextSource(""), 0L, null);
    public PainterState painterState;

    public boolean isFocused() {
        return focused;
    }

    public FrameConfig currentValue() {
        return value;
    }
}

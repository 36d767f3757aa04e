package unnamed;

/** A text field's state as a selection drag reads it: whether it is active, its layout and its coordinates. */
public abstract class FieldLayoutState {
    public SizedCoordinates painterState;

    public abstract boolean isActive();

    public abstract Layout getLayout();

    public static class Layout {
        public Info info;
    }

    public static class Info {
        public CharSequence text = "";
    }
}

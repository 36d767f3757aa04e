package unnamed;

/** A remembered pressed flag that a press modifier sets while a pointer is down on its node; read as snapshot state. */
public final class PressState implements PressTarget {
    private final MutableState2 pressed = new MutableState2(Boolean.FALSE);

    public boolean isPressed() {
        return (Boolean) pressed.getValue();
    }

    public void setPressed(boolean value) {
        if (isPressed() != value) {
            pressed.setValue(value);
        }
    }
}

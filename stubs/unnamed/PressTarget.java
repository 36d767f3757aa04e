package unnamed;

/** What a press modifier (PressElement) sets while a pointer is down on its node: a press state. */
public interface PressTarget {
    void setPressed(boolean pressed);
}

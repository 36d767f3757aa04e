/*
 * A press target whose enabled flag and position are held in mutable value holders; the position
 * starts at one fixed packed offset value.
 */
package unnamed;

public final class ToggleState implements PressTarget {
    public final MutableValue enabled$delegate = CharClass.mutableValueOf(Boolean.FALSE);
    public final MutableValue position$delegate = CharClass.mutableValueOf(new PackedOffset(9205357640488583168L));

    public final boolean getEnabled() {
        return (Boolean) this.enabled$delegate.getValue();
    }

    public final void setEnabled(boolean enabled) {
        this.enabled$delegate.setValue(enabled);
    }

    /** As a press state: enabled while pressed. */
    @Override
    public final void setPressed(boolean pressed) {
        // Writes only when the flag actually changes, so a repeated press or release leaves the
        // holder untouched.
        if (getEnabled() != pressed) {
            setEnabled(pressed);
        }
    }
}

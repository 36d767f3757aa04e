/*
 * Wraps a single int as a value object: two instances are equal exactly when their ints match, the
 * hash is the int's own hash, and the text form comes from BitUtils.format.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public final int value;

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }

    public final boolean equals(Object object) {
        if (object instanceof AutoClearFocusBehavior) {
            int other = ((AutoClearFocusBehavior)object).value;
            return this.value == other;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return BitUtils.format(this.value, "AutoClearFocusBehavior(value=", ")");
    }
}

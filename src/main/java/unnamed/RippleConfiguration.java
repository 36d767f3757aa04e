/*
 * Holds a single colour fixed at ColorValue.g. Equality compares colours through ColorValue.c, and
 * the hash is derived from the long value.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        long j = ColorValue.g;
        this.color = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleConfiguration)) {
            return false;
        }
        // Colours are compared through ColorValue.c rather than with ==.
        return ColorValue.c(this.color, ((RippleConfiguration) obj).color);
    }

    public final int hashCode() {
        int i = ColorValue.h;
        return Long.hashCode(this.color) * 31;
    }

    public final String toString() {
        // rippleAlpha is always printed as null because the class has no such field.
        return "RippleConfiguration(color=" + ColorValue.i(this.color) + ", rippleAlpha=null)";
    }
}

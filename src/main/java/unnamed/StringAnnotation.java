/*
 * Annotation carrying a single string; its equality, hash and text form all come from that value
 * alone.
 */
package unnamed;

public final class StringAnnotation implements Annotation {
    public final String value;

    public StringAnnotation(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Anything that is not a StringAnnotation, including null, is unequal; value must be
        // non-null because it is dereferenced.
        if (other instanceof StringAnnotation) {
            StringAnnotation stringAnnotation = (StringAnnotation) other;
            if (this.value.equals(stringAnnotation.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return StringUtil.concat("StringAnnotation(value=", this.value, ")");
    }
}

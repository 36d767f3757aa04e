/*
 * Immutable pair of a text source and its offset-mapping spec, with value equality. Two instances
 * are equal when their texts match under objectsEqual and their offset mappings match under
 * equals. hashCode mixes both fields, and toString prints both.
 */
package unnamed;

public final class TransformedTextData {
    public final TextSource text;
    public final TransformSpec offsetMapping;

    public TransformedTextData(TextSource text, TransformSpec offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal without comparing any fields.
        if (this != other) {
            if (other instanceof TransformedTextData) {
                TransformedTextData secondary = (TransformedTextData) other;
                if (ComposeHelpersKt2.objectsEqual(this.text, secondary.text) &&
                        this.offsetMapping.equals(secondary.offsetMapping)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // The text hash times 31 plus the offsetMapping hash; for example, hashes 2 and 5 give 67.
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }
    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
    }
}

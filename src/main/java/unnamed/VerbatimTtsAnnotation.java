/*
 * Annotation value wrapping a verbatim string, with value equality.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements pa {

    public final String verbatim;

    public VerbatimTtsAnnotation(String str) {
        this.verbatim = str;
    }

    /**
     * Two instances are equal exactly when their verbatim strings are equal, and hashCode uses the
     * same string, so equal objects hash alike.
     */
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof VerbatimTtsAnnotation) && this.verbatim.equals(((VerbatimTtsAnnotation) obj).verbatim));
    }

    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    public final String toString() {
        return ComposeUtils.concat("VerbatimTtsAnnotation(verbatim=", this.verbatim, ")");
    }
}

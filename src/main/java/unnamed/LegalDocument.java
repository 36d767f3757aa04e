/*
 * Value type for a help action that names a document by its id. Equality, hash and the printed
 * form all use only documentId, so two instances with the same id are interchangeable as keys.
 */
package unnamed;

public final class LegalDocument implements HelpAction {
    public final String documentId;

    public LegalDocument(String documentId) {
        this.documentId = documentId;
    }

    @Override
    public String toString() {
        return ComposeUtils.concat("LegalDocument(id=", documentId, ")");
    }

    @Override
    public int hashCode() {
        // A null documentId makes hashCode and equals throw NullPointerException.
        return documentId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof LegalDocument)
            && this.documentId.equals(((LegalDocument) other).documentId);
    }
}

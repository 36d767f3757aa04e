/*
 * Immutable record of a key, a name and an identifier with value equality over all three. key and
 * identifier are checked non-null, and name is not.
 */
package unnamed;

public final class ProductCandidateItem {
    public final String key;
    public final String name;
    public final String identifier;

    public ProductCandidateItem(String key, String name, String identifier) {
        // getClass() serves only to throw NullPointerException early for a null key or identifier.
        key.getClass();
        identifier.getClass();
        this.key = key;
        this.name = name;
        this.identifier = identifier;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ProductCandidateItem) {
            ProductCandidateItem item = (ProductCandidateItem) other;
            String oKey = item.key;
            if (ComposeHelpersKt2.objectsEqual(key, oKey) && ComposeHelpersKt2.objectsEqual(name, item.name) && ComposeHelpersKt2.objectsEqual(identifier, item.identifier)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes key and name through BitUtils.hashWith with multiplier 31, then adds identifier's
        // hash. Only the fields compared in equals take part.
        return identifier.hashCode() + BitUtils.hashWith(key.hashCode() * 31, 31, name);
    }

    @Override
    public final String toString() {
        // Produces ProductCandidateItem(key=..., name=..., identifier=...) in field order.
        StringBuilder sb = ComposeUtils.startBuilder("ProductCandidateItem(key=", key, ", name=", name, ", identifier=");
        return ComposeUtils.finishBuilder(sb, identifier, ")");
    }
}

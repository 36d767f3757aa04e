/*
 * Value pair of a configuration and an entry list, equal when both parts are equal, with a
 * matching hash and text form.
 */
package unnamed;

import java.util.ArrayList;

public final class ProductImportedSnapshot {
    public final ChannelState2 configuration;
    public final ArrayList entries;

    public ProductImportedSnapshot(ChannelState2 configuration, ArrayList entries) {
        this.configuration = configuration;
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProductImportedSnapshot) {
            ProductImportedSnapshot productImportedSnapshot = (ProductImportedSnapshot) obj;
            // Both fields are dereferenced directly, so neither may be null when equals or
            // hashCode runs.
            return this.configuration.equals(productImportedSnapshot.configuration) && this.entries.equals(productImportedSnapshot.entries);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × the configuration hash + the entries hash, combining the same two
        // fields equals compares.
        return this.entries.hashCode() + (this.configuration.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProductImportedSnapshot(configuration=" + this.configuration + ", entries=" + this.entries + ')';
    }
}

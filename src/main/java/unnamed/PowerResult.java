/*
 * Pairs a configuration, which must be non-null for hashCode, with an identity that may be null.
 */
package unnamed;

public final class PowerResult {
    public final ChannelState2 configuration;
    public final ApiResponse identity;

    public PowerResult(ChannelState2 configuration, ApiResponse identity) {
        this.configuration = configuration;
        this.identity = identity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PowerResult)) {
            return false;
        }
        PowerResult other = (PowerResult) obj;
        return fo0.C(this.configuration, other.configuration) && fo0.C(this.identity, other.identity);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.configuration.hashCode() * 31;
        ApiResponse identity = this.identity;
        // A null identity adds 0, so the hash is the configuration hash times 31; for example, a
        // configuration hash of 2 gives 62.
        return hashCode + (identity == null ? 0 : identity.hashCode());
    }

    @Override
    public final String toString() {
        return "ProductPowerResult(configuration=" + this.configuration + ", identity=" + this.identity + ")";
    }
}

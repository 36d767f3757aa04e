/*
 * Wraps a Key2 so that two holders are equal exactly when their keys are equal, with a hash
 * derived from the key's.
 */
package unnamed;

public final class KeyHolder implements KeyWrapper {
    public final Key2 key;

    public KeyHolder(Key2 key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyHolder) {
            return this.key.equals(((KeyHolder) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31;
    }
}

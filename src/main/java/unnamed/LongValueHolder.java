/*
 * Mutable long cell that starts at Long.MIN_VALUE; newCursor wraps this same holder in an
 * AppInitializer.
 */
package unnamed;

public final class LongValueHolder {
    public long value;

    public LongValueHolder() {
        this.value = Long.MIN_VALUE;
    }

    public final AppInitializer newCursor() {
        return new AppInitializer(this);
    }

    // Leaves value at 0.
    public LongValueHolder(int unused) {}
}

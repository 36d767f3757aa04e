package unnamed;

/** Stand-in for Compose foundation's default lazy item key: the item's index. */
public final class DefaultItem {
    public final int index;

    public DefaultItem(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DefaultItem && ((DefaultItem) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}

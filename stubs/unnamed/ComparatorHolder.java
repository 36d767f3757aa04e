package unnamed;

/** Stand-in for Kotlin's naturalOrder comparator: compareValues of two comparables. */
public final class ComparatorHolder {
    public static final ComparatorHolder INSTANCE = new ComparatorHolder();

    private ComparatorHolder() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object compareValues(Object first, Object second) {
        return ((Comparable) first).compareTo(second);
    }
}

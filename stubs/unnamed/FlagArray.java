package unnamed;

/** Three longs per tracked layout node (bounds and flags), grown as nodes are added. */
public final class FlagArray {
    public Object values = new long[48];

    void ensure(int size) {
        long[] words = (long[]) values;
        if (words.length < size) {
            long[] grown = new long[Math.max(size, words.length * 2)];
            System.arraycopy(words, 0, grown, 0, words.length);
            values = grown;
        }
    }
}

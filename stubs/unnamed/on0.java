package unnamed;

/** Stand-in for Kotlin's IntProgressionIterator under another renamed name: k is hasNext. */
public final class on0 extends IntProgressionIterator {
    public boolean k;

    public on0(int first, int last, int step) {
        super(first, last, step);
        k = hasNext;
    }

    @Override
    public int nextInt() {
        int value = super.nextInt();
        k = hasNext;
        return value;
    }
}

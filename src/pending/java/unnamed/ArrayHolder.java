package unnamed;

public final class ArrayHolder {
    public final ItemList value;
    public final int[] indices;

    /**
     * Every variant builds the same state. value goes through ItemList.copyOf, and indices is kept
     * by reference, without cloning.
     */
    public ArrayHolder(ImmutableArrayList2 value, int[] indices, int variant) {
        switch (variant) {
            case 1:
                this.value = ItemList.copyOf(value);
                this.indices = indices;
                return;
            case 2:
                this.value = ItemList.copyOf(value);
                this.indices = indices;
                return;
            default:
                this.value = ItemList.copyOf(value);
                this.indices = indices;
                return;
        }
    }
}

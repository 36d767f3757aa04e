/*
 * Holds an ImmutableList produced by ImmutableList.copyOf from a RegularImmutableList, together
 * with an int array of indices; every variant branch stores the same two values.
 */
package unnamed;

public final class ArrayHolder {
    public final ImmutableList value;
    public final int[] indices;

    public ArrayHolder(RegularImmutableList value, int[] indices, int variant) {
        switch (variant) {
            case 1:
                this.value = ImmutableList.copyOf(value);
                // The indices array is kept by reference without cloning, so the caller's later
                // writes to it show through.
                this.indices = indices;
                return;
            case 2:
                this.value = ImmutableList.copyOf(value);
                this.indices = indices;
                return;
            default:
                this.value = ImmutableList.copyOf(value);
                this.indices = indices;
                return;
        }
    }
}

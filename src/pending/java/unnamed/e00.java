package unnamed;

public interface e00 {
    /**
     * Implementations take an index, an h63 group and a flags array.
     */
    xk2 b(int index, h63 group, int[] flags);
}

package unnamed;

/** Guava's immutable collection as its builders see it under the renamed name: b copies the elements into an array from an offset and returns the next free index. */
public interface wk0 {
    int b(int offset, Object[] destination);
}

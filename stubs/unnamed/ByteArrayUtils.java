package unnamed;

/** Stand-in for Kotlin's array copyInto under the merged class name its callers use. */
public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static void copyInto(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /** copyInto with startIndex defaulted to 0 (mask 6 leaves the start and the source's end to their defaults where the caller gives none). */
    public static void copyIntoDefault(int destinationOffset, int endIndex, int mask, Object[] source, Object[] destination) {
        System.arraycopy(source, 0, destination, destinationOffset, endIndex);
    }
}

package unnamed;

/** Stand-in for Kotlin's array helpers (copyInto, take, copyOfRange, joinToString) under the merged class name their callers use. */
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

    /** Kotlin's take(count) over bytes. */
    public static java.util.List<Byte> takeFirst(int count, byte[] bytes) {
        java.util.ArrayList<Byte> list = new java.util.ArrayList<>();
        for (int i = 0; i < Math.min(count, bytes.length); i++) {
            list.add(bytes[i]);
        }
        return list;
    }

    /** copyInto over ints: source[start, end) to destination at offset. */
    public static int[] copyInts(int offset, int start, int end, int[] source, int[] destination) {
        System.arraycopy(source, start, destination, offset, end - start);
        return destination;
    }

    public static byte[] copyRange(byte[] bytes, int from, int to) {
        return java.util.Arrays.copyOfRange(bytes, from, to);
    }

    /** joinToString(""), each byte through transform. */
    public static String joinBytes(byte[] bytes, kotlin.jvm.functions.Function1 transform) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(transform.invoke(b));
        }
        return text.toString();
    }

    /** Kotlin's LongArray.fill(value). */
    public static void fillAll(long[] array, long value) {
        java.util.Arrays.fill(array, value);
    }

    /** Kotlin's Array.fill(value, from, to), in the argument order its compiled default form takes. */
    public static void fillRange(int from, int to, Object value, Object[] array) {
        java.util.Arrays.fill(array, from, to, value);
    }

    /** Kotlin's LongArray.lastIndex. */
    public static int lastIndex(long[] array) {
        return array.length - 1;
    }
}

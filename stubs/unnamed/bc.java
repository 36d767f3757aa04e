package unnamed;

import java.util.Arrays;

/** Stand-in for Kotlin's array helpers under a renamed name: l0 is fill(element, fromIndex, toIndex). */
public final class bc {
    private bc() {
    }

    public static void l0(int fromIndex, int toIndex, Object element, Object[] array) {
        Arrays.fill(array, fromIndex, toIndex, element);
    }

    /** The two byte arrays joined. */
    public static byte[] s0(byte[] first, byte[] second) {
        byte[] result = java.util.Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}

package unnamed;

import java.util.Arrays;

/** Stand-in for Kotlin's array helpers under a renamed name: l0 is fill(element, fromIndex, toIndex). */
public final class bc {
    private bc() {
    }

    public static void l0(int fromIndex, int toIndex, Object element, Object[] array) {
        Arrays.fill(array, fromIndex, toIndex, element);
    }
}

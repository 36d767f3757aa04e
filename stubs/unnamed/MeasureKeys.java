package unnamed;

import java.util.Arrays;
import java.util.List;

/** Stand-in for Kotlin's listOf(vararg) under the name a text view keys its line breaking with. */
public final class MeasureKeys {
    private MeasureKeys() {
    }

    public static List of(Object... inputs) {
        return Arrays.asList(inputs);
    }
}

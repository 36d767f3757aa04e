package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for Kotlin's EmptyList under its renamed name. */
public final class z60 {
    public static final List i = Collections.emptyList();

    private z60() {
    }
}

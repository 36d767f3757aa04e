package unnamed;

import androidx.collection.internal.ContainerHelpersKt;

/** androidx.collection's shared empty long array under the name a renamed copy of its long map calls. */
public final class EmptyLongs {
    public static final long[] EMPTY = ContainerHelpersKt.EMPTY_LONGS;

    private EmptyLongs() {
    }
}

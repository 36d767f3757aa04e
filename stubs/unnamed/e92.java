package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for an image loader under its renamed name: load makes the bitmap of a request's key. */
public final class e92 {
    public final Function1 load;

    public e92(Function1 load) {
        this.load = load;
    }
}

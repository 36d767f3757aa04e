package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose foundation's offset node whose offset in pixels a block computes. */
public final class PxOffsetNode {
    public final Function1 offset;
    public final boolean rtlAware;

    public PxOffsetNode(Function1 offset, boolean rtlAware) {
        this.offset = offset;
        this.rtlAware = rtlAware;
    }
}

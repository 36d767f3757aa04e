package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** Stand-in for kotlinx.coroutines' BufferOverflow constants under the name their caller gives them. */
public final class RenderContext {
    public static final BufferOverflow DROP_OLDEST = BufferOverflow.DROP_OLDEST;
    public static final BufferOverflow DROP_LATEST = BufferOverflow.DROP_LATEST;
    public static final BufferOverflow SUSPEND = BufferOverflow.SUSPEND;

    private RenderContext() {
    }
}

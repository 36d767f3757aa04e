package unnamed;

/**
 * Stand-in for Compose foundation's platform key mapping holder under a renamed class: l holds
 * the common mapping (j) that the platform's mapping falls back to.
 */
public final class zf {
    public static final zf l = new zf(new FrameExtractor(7));
    /** Compose foundation's Arrangement.Start and Arrangement.Top, and Compose UI's RectangleShape (merged here). */
    public static final ArrangementKind c = ArrangementKind.Start;
    public static final ArrangementKind d = ArrangementKind.Top;
    public static final RectangleShape t = RectangleShape.INSTANCE;
    public final Object j;

    public zf(Object j) {
        this.j = j;
    }

    /** An empty bundle to save state into. */
    public static android.os.Bundle z() {
        return new android.os.Bundle();
    }

    /** combine: runs the flows together and hands each round of latest values to the transform. */
    public static Object E(kotlin.coroutines.Continuation continuation, kotlinx.coroutines.flow.FlowCollector collector, ff0 transform, kotlinx.coroutines.flow.Flow[] flows) {
        return CombineFlows.run(continuation, collector, transform, flows);
    }
}

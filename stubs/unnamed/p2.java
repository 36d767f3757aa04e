package unnamed;

/**
 * Stand-in for library constants under a renamed class: V marks the end of a chain of links; D, E,
 * F and G are ComposeUiNode's modifier, locals, measure policy and key hash setters; k to v are
 * Compose UI's alignments; Z is the Job key of a coroutine context.
 */
public final class p2 {
    public static final Object V = new Object();
    public static final u9 D = new u9(16);
    public static final u9 E = new u9(18);
    public static final u9 F = new u9(17);
    public static final u9 G = new u9(19);
    public static final BiasPoint k = Alignments.TopStart;
    public static final BiasPoint m = Alignments.TopEnd;
    public static final BiasPoint n = Alignments.CenterStart;
    public static final BiasPoint o = Alignments.Center;
    public static final BiasPoint r = Alignments.BottomCenter;
    public static final VerticalBias t = Alignments.Top;
    public static final VerticalBias u = Alignments.CenterVertically;
    public static final HorizontalBias v = Alignments.Start;
    public static final HorizontalBias w = Alignments.CenterHorizontally;
    public static final kotlinx.coroutines.Job.Key Z = kotlinx.coroutines.Job.Key;
    /** The key of Compose UI's MotionDurationScale (o21) in a coroutine context. */
    public static final kotlin.coroutines.CoroutineContext.Key<o21> c0 = new kotlin.coroutines.CoroutineContext.Key<o21>() {
    };

    private p2() {
    }
}

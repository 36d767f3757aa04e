package unnamed;

/** Stand-in for the Compose runtime's Recomposer as its effect job's completion sees it. */
public class EffectCoordinator {
    public final Object lock = new Object();
    public kotlinx.coroutines.Job job;
    public final RecomposerState state = new RecomposerState();
    public Object pendingJob;
    public Throwable failure;
}

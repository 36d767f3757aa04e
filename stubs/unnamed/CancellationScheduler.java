package unnamed;

/** Stand-in for Compose runtime's frame-end callback scheduler as a binder of it (FrameEndCallbackBinder) is typed. */
public interface CancellationScheduler {
}

package unnamed;

/** Stand-in for the Compose runtime Recomposer's states, in order. */
public enum RecomposerPhase {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}

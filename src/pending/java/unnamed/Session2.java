package unnamed;

public final class Session2 {
    public final CoroutineScope2 scope;
    public final long deadlineMs;
    public final MutableState stateHolder;
    public Job2 current;

    public Session2(CoroutineScope2 coroutineScope2, long deadlineMs) {
        coroutineScope2.getClass();
        this.scope = coroutineScope2;
        this.deadlineMs = deadlineMs;
        // The state starts as null, and current stays null until a job is assigned.
        this.stateHolder = CharClass.stateOf(null);
    }
}

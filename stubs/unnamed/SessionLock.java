package unnamed;

/** Stand-in for the media player's player id lock: its holder keeps the log session id (LOG_SESSION_ID_NONE until one is set). */
public final class SessionLock {
    public final TaggedHolder holder;

    public SessionLock(TaggedHolder holder) {
        this.holder = holder;
    }
}

package unnamed;

/** Stand-in for the media player's media source info holder: its uid (getLock) and current timeline (getPendingState). */
public interface SessionState {
    Object getLock();

    EmptyBuffer getPendingState();
}

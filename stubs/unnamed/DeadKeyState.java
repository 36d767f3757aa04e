package unnamed;

/** Stand-in for Compose foundation's DeadKeyCombiner: the dead key waiting to combine with the next character. */
public final class DeadKeyState {
    public Integer pendingDeadChar;
}

package unnamed;

/** Stand-in for Compose's lock object (SynchronizedObject) that a class guards its shared counter with. */
public final class LockToken {
    public final int kind;

    public LockToken(int kind) {
        this.kind = kind;
    }
}

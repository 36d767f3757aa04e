package unnamed;

/** Stand-in for the flags object a drawing view's class makes once when it loads (BaseTouchView). */
public final class StateFlags {
    public final int flags;

    public StateFlags(int flags) {
        this.flags = flags;
    }
}

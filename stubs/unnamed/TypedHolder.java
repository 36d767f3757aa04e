package unnamed;

/**
 * Stand-in for a small holder whose kind says what it keeps. Kind 22: the application context of
 * the media player's wake lock and the lock once made.
 */
public class TypedHolder {
    public final int kind;
    public final Object value;
    public Object held;

    public TypedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}

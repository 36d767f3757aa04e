package unnamed;

/** Stand-in for Kotlin's Ref.BooleanRef under its renamed name: a boolean a lambda can set. */
public final class MutableFlag {
    public boolean value;
}

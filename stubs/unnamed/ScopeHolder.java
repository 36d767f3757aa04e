package unnamed;

/** Kotlin's Ref.ObjectRef under the name the hover icon node gives it: a cell a traversal lambda writes. */
public final class ScopeHolder {
    public Object value;
}

package unnamed;

/** Stand-in for Compose UI's focus owner as a focus search reads it: the root of the focus tree. */
public class ScopeOwner {
    public final Object root;

    public ScopeOwner(Object root) {
        this.root = root;
    }
}

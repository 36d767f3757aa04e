package unnamed;

/** Stand-in for androidx.window's consumer adapter: the class loader through which the window extensions are reached. */
public final class ConsumerAdapter {
    public final ClassLoader loader;

    public ConsumerAdapter(ClassLoader loader) {
        this.loader = loader;
    }

    /** The merged class's form: kind 0 is this adapter. */
    public ConsumerAdapter(ClassLoader loader, int kind) {
        this(loader);
    }
}

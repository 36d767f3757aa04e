package unnamed;

public final class LazyHolder implements ValueHolderBase {
    public final wt1 delegate;

    public LazyHolder(int i) {
        // The int is forwarded unchanged to LazyInitializer.
        delegate = di0.X(new LazyInitializer(i));
    }
}

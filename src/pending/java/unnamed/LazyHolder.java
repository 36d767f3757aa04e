package unnamed;

public final class LazyHolder implements ValueHolder {
    public final wt1 delegate;

    public LazyHolder(int i) {
        // The int is forwarded unchanged to StateInitializer.
        delegate = di0.X(new StateInitializer(i));
    }
}

package unnamed;

/** The shared state a composition reads when no ancestor provides one (SharedStateHolder2's default). */
public final class DefaultHolder {
    public static final SharedState instance = new SharedState();

    private DefaultHolder() {
    }
}

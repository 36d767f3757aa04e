package unnamed;

/** Stand-in for Compose foundation's ColumnScopeInstance. */
public final class ColumnScopes {
    public static final RenderScope instance = new RenderScope() {
    };

    private ColumnScopes() {
    }
}

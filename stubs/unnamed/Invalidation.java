package unnamed;

/** Stand-in for the Compose runtime's Invalidation: a scope to recompose at a position of the slot table, with what it was invalidated for. */
public final class Invalidation {
    public final ScopeUpdateRecord scope;
    public final int position;
    public Object instances;

    public Invalidation(ScopeUpdateRecord scope, int position, Object instances) {
        this.scope = scope;
        this.position = position;
        this.instances = instances;
    }
}

package unnamed;

/** Stand-in for a modifier node that, while attached (D), invalidates its target (i.O()). */
public abstract class InvalidatingNode {
    public Target i;

    public abstract boolean D();

    public interface Target {
        void O();
    }
}

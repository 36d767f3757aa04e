package unnamed;

/**
 * Stand-in for Compose UI's SemanticsModifierNode: adds properties to its layout node's semantics.
 * providesParentData, invalidatesLayout and applyTo are the callers' other names.
 */
public interface SemanticsSource {
    default boolean mergesDescendants() {
        return false;
    }

    default boolean clearsDescendants() {
        return false;
    }

    default void applySemantics(SemanticsConfig config) {
    }

    default boolean providesParentData() {
        return mergesDescendants();
    }

    default boolean invalidatesLayout() {
        return clearsDescendants();
    }

    default void applyTo(SemanticsConfig config) {
        applySemantics(config);
    }
}

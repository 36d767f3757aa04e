/*
 * Modifier element that stores one transform and uses it both to fill a fresh semantics
 * configuration and as the callback of the FlagNode it creates or updates. equals compares the
 * transform by identity, and hashCode uses the transform's own hash.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransformSource extends ModifierNodeElement implements SemanticsProvider {
    public final Function1 transform;

    public TransformSource(Function1 transform) {
        this.transform = transform;
    }

    @Override
    public final SemanticsConfig createSemanticsNode() {
        // A new configuration merges nothing and clears its descendants' semantics before the block sets its own.
        SemanticsConfig state = new SemanticsConfig();
        state.isMergingSemanticsOfDescendants = false;
        state.isClearingSemantics = true;
        transform.invoke(state);
        return state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TransformSource)) {
            return false;
        } else {
            Function1 otherTransform = ((TransformSource) other).transform;
            return transform == otherTransform;
        }
    }

    @Override
    public final BaseModifierNode create() {
        // New nodes start with the flags false and true and take the transform as their callback.
        return new FlagNode(false, true, transform);
    }

    /**
     * Only onCheckedChange is replaced; the rest of the node's state is left untouched.
     */
    @Override
    public final void update(BaseModifierNode node) {
        ((FlagNode) node).onCheckedChange = transform;
    }

    @Override
    public final int hashCode() {
        return transform.hashCode();
    }
}

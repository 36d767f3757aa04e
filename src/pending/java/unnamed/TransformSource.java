package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransformSource extends KeyedRef2 implements TransformProvider {
    public final Function1 transform;

    public TransformSource(Function1 transform) {
        this.transform = transform;
    }

    @Override
    public final TransformState createState() {
        // A new state starts inactive and needing an update before the transform adjusts it.
        TransformState state = new TransformState();
        state.active = false;
        state.needsUpdate = true;
        transform.apply(state);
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
            // Transforms are compared by reference.
            return transform == otherTransform;
        }
    }

    @Override
    public final BaseModifierNode create() {
        return new TransformNode(false, true, transform);
    }

    /**
     * Reuses the existing node by swapping its transform rather than creating a new one.
     */
    @Override
    public final void update(BaseModifierNode node) {
        ((TransformNode) node).transform = transform;
    }

    @Override
    public final int hashCode() {
        return transform.hashCode();
    }
}

package unnamed;

/** Stand-in for Compose UI's DelegatableNode helpers under the name their callers give them. */
public final class ModifierNodes {
    private ModifierNodes() {
    }

    /** The measuring step the node draws in; kind is the node kind asked for. */
    public static LayoutInfo requireCoordinator(BaseModifierNode node, int kind) {
        LayoutInfo step = node.coordinator;
        if (step == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return step;
    }

    /** materializeModifier, under the name a caller gives it. */
    public static ModifierChain materialize(Composer composer, ModifierChain modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}

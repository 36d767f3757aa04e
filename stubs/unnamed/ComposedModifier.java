package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose UI's ComposedModifier (Modifier.composed): a factory that builds its part of
 * the chain in the composition of the node it is set on (see ModifierMaterializer).
 */
public final class ComposedModifier implements ModifierChain {
    public final Function3 factory;

    public ComposedModifier(Function3 factory) {
        this.factory = factory;
    }
}

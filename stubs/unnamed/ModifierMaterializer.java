package unnamed;

/**
 * Stand-in for Compose UI's materializeModifier: the modifier a layout node gets. The stand-in's
 * modifier elements need no composition of their own, so the chain is used as it is.
 */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ModifierChain materialize(Composer composer, ModifierChain modifier) {
        return modifier;
    }

    public static ModifierChain materializeModifier(Composer composer, ModifierChain modifier) {
        return modifier;
    }

    public static ModifierChain rememberModifierCached(Composer composer, ModifierChain modifier) {
        return modifier;
    }
}

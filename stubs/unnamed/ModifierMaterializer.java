package unnamed;

/**
 * Stand-in for Compose UI's materializeModifier: the modifier a layout node gets. The stand-in's
 * modifier elements need no composition of their own, so the chain is used as it is, except that
 * each composed modifier is replaced by what its factory builds in the composition.
 */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ModifierChain materialize(Composer composer, ModifierChain modifier) {
        if (modifier.all(element -> !(element instanceof ComposedModifier))) {
            return modifier;
        }
        composer.startReplaceableGroup(1219399079);
        ModifierChain result = (ModifierChain) modifier.foldIn(ModifierCompanion.INSTANCE, (acc, element) -> {
            ModifierChain part = (ModifierChain) element;
            if (element instanceof ComposedModifier) {
                composer.startReplaceableGroup(1219399080);
                part = materialize(composer, (ModifierChain) ((ComposedModifier) element).factory.invoke(ModifierCompanion.INSTANCE, composer, 0));
                composer.endGroup(false);
            }
            return ((ModifierChain) acc).then(part);
        });
        composer.endGroup(false);
        return result;
    }

    public static ModifierChain materializeModifier(Composer composer, ModifierChain modifier) {
        return materialize(composer, modifier);
    }

    public static ModifierChain rememberModifierCached(Composer composer, ModifierChain modifier) {
        return materialize(composer, modifier);
    }
}

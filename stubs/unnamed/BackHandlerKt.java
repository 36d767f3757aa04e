package unnamed;

/** Composer.materializeModifier under the holder its callers name. */
public final class BackHandlerKt {
    private BackHandlerKt() {
    }

    public static ModifierChain materialize(Composer composer, ModifierChain modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}

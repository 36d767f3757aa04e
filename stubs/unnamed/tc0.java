package unnamed;

/** Stand-in for one of the modifiers AndroidView puts on its view's node (nested scroll interop) under its renamed holder; it adds nothing here. */
public final class tc0 {
    public static final ModifierChain a = ModifierCompanion.INSTANCE;

    private tc0() {
    }
}

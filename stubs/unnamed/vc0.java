package unnamed;

/** Stand-in for one of the modifiers AndroidView puts on its view's node (pointer interop) under its renamed holder; it adds nothing here. */
public final class vc0 {
    public static final ModifierChain a = ModifierCompanion.INSTANCE;

    private vc0() {
    }
}

package unnamed;

/** Stand-in for one of the modifiers AndroidView puts on its view's node (draw interop) under its renamed holder; it adds nothing here. */
public final class qc0 {
    public static final ModifierChain a = ModifierCompanion.INSTANCE;

    private qc0() {
    }
}

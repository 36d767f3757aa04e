package unnamed;

/** Stand-in for Compose UI's semantics helpers under a renamed class: S is whether semantics merge their descendants. */
public final class m5 {
    private m5() {
    }

    public static boolean S(yq0.Semantics semantics) {
        return semantics != null && semantics.merging;
    }

    /** onSizeChanged(onSizeChanged). */
    public static ModifierChain U(ModifierChain modifier, kotlin.jvm.functions.Function1 onSizeChanged) {
        return Modifiers.onSizeChanged(modifier, onSizeChanged);
    }

    /** A list layout's entries from an index. */
    public static java.util.List x(mv2 layout, Object state, int from, Object extra) {
        return layout.entries(from);
    }

    /** clickable(interactionSource, indication, onClick) under this renamed name: the stand-in draws no indication. */
    public static ModifierChain z(ModifierChain modifier, EventEmitter interactions, boolean indication, String label, kotlin.jvm.functions.Function0 onClick, int mask) {
        return Modifiers.clickable(modifier, true, label, null, onClick);
    }
}

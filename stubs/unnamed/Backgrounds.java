package unnamed;

/** Compose foundation's background modifier, under the name its callers reach through this class. */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static ModifierChain background(ModifierChain m, long color, Alignment2 shape) {
        return Modifiers.background(m, color, shape);
    }
}

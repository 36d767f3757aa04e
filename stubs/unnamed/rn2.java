package unnamed;

/** Stand-in for Compose foundation's RowScope under a renamed holder: a is a row child's weight 1 (its share of the row). */
public final class rn2 {
    private rn2() {
    }

    public static ModifierChain a() {
        return new WeightModifier(1.0f, true);
    }
}

package unnamed;

/** Stand-in for Compose foundation's BoxScopeInstance under its renamed name: a aligns a child, b sizes it to the box. */
public final class vi implements ui {
    public static final vi a = new vi();

    private vi() {
    }

    public ModifierChain a(ModifierChain modifier, TimeCombiner alignment) {
        return Modifiers.align(modifier, alignment);
    }

    public ModifierChain b(ModifierChain modifier) {
        return Modifiers.matchParentSize(modifier);
    }
}

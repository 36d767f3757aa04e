package unnamed;

/** Stand-in for Compose UI's Modifier interface as the text field hands its own chain on: the same chain. */
public final class ModifierBridge {
    private ModifierBridge() {
    }

    public static ModifierChain wrap(ModifierChain modifier) {
        return modifier;
    }
}

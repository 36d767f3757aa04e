package unnamed;

/**
 * Stand-in for a holder of Compose UI names under its renamed name: a is Modifier.testTag; b the
 * local that hands a composable's reports (name, text) to the host, none by default.
 */
public final class bd1 {
    public static final LogTag b = new LogTag(() -> null);

    private bd1() {
    }

    public static ModifierChain a(ModifierChain modifier, String tag, Composer composer, int changed) {
        return Modifiers.testTag(modifier, tag);
    }
}

package unnamed;

/** Compose foundation's Spacer, under the name its callers use. */
public final class Spacers {
    public static void spacer(Composer composer, ModifierChain modifier) {
        Layouts.spacer(composer, modifier);
    }

    public static void spacer(ModifierChain modifier, Composer composer, int changed) {
        Layouts.spacer(composer, modifier);
    }

    private Spacers() {
    }
}

package unnamed;

/** The app's press helpers and Compose's Spacer, under the merged class name their callers use. */
public final class InteractionUi {
    private InteractionUi() {
    }

    public static void spacer(Composer composer, ModifierChain modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** A press state remembered at this place. */
    public static PressState rememberPress(Composer composer) {
        Object stored = composer.rememberedValue();
        if (stored == Composer.EMPTY) {
            stored = new PressState();
            composer.updateRememberedValue(stored);
        }
        return (PressState) stored;
    }

    /** The press modifier on modifier; defaults bit 2 leaves it enabled. */
    public static ModifierChain pressEffect(ModifierChain modifier, PressState press, boolean enabled, Composer composer, int changed, int defaults) {
        return modifier.then(new PressElement(press, (defaults & 2) != 0 || enabled));
    }
}

package unnamed;

/**
 * Stand-in for Compose foundation's SimpleLayout (the text field's inner layout): its children
 * stacked at the start of the modifier's bounds, as the build's Box lays them out.
 */
public final class ContentBox {
    private ContentBox() {
    }

    public static void compose(ModifierChain modifier, ComposableLambda2 content, Composer composer, int changed) {
        ComposeHelpersKt.SettingsRow(modifier, null, content, composer, 0, 6);
    }
}

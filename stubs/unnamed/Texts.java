package unnamed;

/**
 * Waits in src/pending until CanvasDrawScope and BindingStore compile; then it moves to stubs/.
 * Stand-in for Compose foundation's BasicText: a layout node sized and drawn by its text.
 */
public final class Texts {
    private Texts() {
    }

    public static void basicText(Composer composer, String text, ModifierChain modifier, ImageSource style, int maxLines, boolean softWrap) {
        Layouts.layout(composer, modifier.then(new TextElement(text, style, maxLines, softWrap)), Layouts.SPACER, null);
    }
}

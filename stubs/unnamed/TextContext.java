package unnamed;

/**
 * Stand-in for Compose UI's AndroidParagraphIntrinsics as UiBlock's font-span step reads it (no
 * constructor call builds that kind): its font state.
 */
public final class TextContext {
    public final FontResolverState fontState;

    public TextContext(FontResolverState fontState) {
        this.fontState = fontState;
    }
}

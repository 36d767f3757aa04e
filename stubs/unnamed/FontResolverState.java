package unnamed;

/**
 * Stand-in for the font part of Compose UI's AndroidParagraphIntrinsics as UiBlock's font-span
 * step reads it: the family resolver (a FontResolver) and the latest typeface that may change.
 */
public final class FontResolverState {
    public final Object resolver;
    public TypefaceHolder lastResult;

    public FontResolverState(Object resolver) {
        this.resolver = resolver;
    }
}

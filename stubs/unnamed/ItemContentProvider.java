package unnamed;

/** Stand-in for a lazy layout's item content factory: the latest content and its indication. */
public final class ItemContentProvider {
    public LazyItemContent content;
    public CustomRippleIndication indication;
}

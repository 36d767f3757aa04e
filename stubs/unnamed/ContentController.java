package unnamed;

/** Stand-in for Compose foundation's LazyLayoutItemContentFactory holder under the name its caller gives it. */
public final class ContentController {
    public final ItemContentProvider provider;

    public ContentController(ItemContentProvider provider) {
        this.provider = provider;
    }
}

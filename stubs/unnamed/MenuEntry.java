package unnamed;

/** Stand-in for Compose foundation's TextContextMenuComponent: one entry of a text context menu, by key. */
public class MenuEntry {
    public final Object key;

    public MenuEntry(Object key) {
        this.key = key;
    }
}

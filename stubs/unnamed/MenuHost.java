package unnamed;

/** Stand-in for Compose foundation's TextContextMenuSession: the open text context menu, which close() dismisses. */
public interface MenuHost {
    void close();
}

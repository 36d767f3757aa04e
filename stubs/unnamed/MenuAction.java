package unnamed;

/** Stand-in for what a text context menu item runs once picked. */
public interface MenuAction {
    void run();
}

package unnamed;

/** Stand-in for Compose foundation's open text context menu: picking an item closes it. */
public final class MenuState implements MenuAction {
    public boolean open = true;

    @Override
    public void run() {
        open = false;
    }
}

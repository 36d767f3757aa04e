package unnamed;

import java.util.List;

/** Stand-in for Compose foundation's TextContextMenuData: the menu's entries in order. */
public final class MenuItemList {
    public final List items;

    public MenuItemList(List items) {
        this.items = items;
    }
}

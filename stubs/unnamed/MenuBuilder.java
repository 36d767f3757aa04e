package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose foundation's text context menu builder: the items and separators added in order. */
public final class MenuBuilder {
    public final List entries = new ArrayList();

    /** One item: its label, its icon content (null for none) and what runs when it is picked. */
    public static final class Item {
        public final Object label;
        public final Object icon;
        public final Object onClick;

        public Item(Object label, Object icon, Object onClick) {
            this.label = label;
            this.icon = icon;
            this.onClick = onClick;
        }
    }

    public static void addItem(MenuBuilder builder, Object label, Object icon, Object onClick, int defaults) {
        builder.entries.add(new Item(label, icon, onClick));
    }
}

package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose foundation's TextContextMenuItem: an action of the text context menu with
 * its id, label, icon resource (0 for none) and what runs when it is picked.
 */
public final class TextMenuEntry extends MenuEntry {
    public final Object id;
    public final String text;
    public final int iconId;
    public final ArrayList actions = new ArrayList();
    /** What a click on the entry does with the open menu. */
    public Presenter presenter;

    public interface Presenter {
        void present(MenuHost session);
    }

    public TextMenuEntry(Object id, String text, int iconId) {
        super(id);
        this.id = id;
        this.text = text;
        this.iconId = iconId;
    }
}

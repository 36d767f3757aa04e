package unnamed;

import java.util.List;

/** Stand-in for the list state whose entries a display-name lookup (ValueBinding kind 1, which no caller makes) walks. */
public final class EntryList {
    public final List entries;

    public EntryList(List entries) {
        this.entries = entries;
    }
}

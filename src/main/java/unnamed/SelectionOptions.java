package unnamed;

import java.util.List;

/** A choice's options: the entries it lists and whether its list is open. */
public final class SelectionOptions {
    public final MutableState2 entries;
    public final MutableState2 open = new MutableState2(Boolean.FALSE);

    public SelectionOptions(List<String> entries) {
        this.entries = new MutableState2(entries);
    }
}

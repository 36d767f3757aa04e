package unnamed;

import java.util.Set;

/** A list screen's state: its listing and the ids of the selected entries. */
public final class ListState {
    public final Listing listing;
    public final Set selectedIds;

    public ListState(Listing listing, Set selectedIds) {
        this.listing = listing;
        this.selectedIds = selectedIds;
    }
}

package unnamed;

import java.util.List;

/** What a slot search found: the path of groups to the object, and whether the composer's group changed. */
public final class GroupResult {
    public final List path;
    public final boolean changed;

    public GroupResult(List path, boolean changed) {
        this.path = path;
        this.changed = changed;
    }
}

package unnamed;

import java.util.ArrayList;

/** A remembered list the sync card keeps the sounds it has queued in. */
public final class MutableList extends ArrayList<Object> {
}

package unnamed;

import kotlin.jvm.functions.Function1;

/** What can be done with a media entry: open it. */
public final class EntryActions {
    public final Function1 open;

    public EntryActions(Function1 open) {
        this.open = open;
    }
}

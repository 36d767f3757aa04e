package unnamed;

import kotlin.jvm.functions.Function0;

/** A media entry's click: opens the entry. */
public final class MediaEntryLambda implements Function0 {
    public final MediaEntry entry;
    public final EntryActions actions;

    public MediaEntryLambda(MediaEntry entry, EntryActions actions) {
        this.entry = entry;
        this.actions = actions;
    }

    @Override
    public Object invoke() {
        return actions.open.invoke(entry);
    }
}

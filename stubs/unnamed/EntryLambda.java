package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A list entry's toggle (kind 3): hands the entry to onToggle. */
public final class EntryLambda implements Function0 {
    public final Function2 onToggle;
    public final ListEntry entry;
    public final int kind;

    public EntryLambda(Function2 onToggle, ListEntry entry, int kind) {
        this.onToggle = onToggle;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onToggle.invoke(entry, Boolean.TRUE);
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the Compose runtime's global (outermost mutable) snapshot in the first commit's copies of its internals. */
public class ExtraSnapshot extends WritableNode {
    public ExtraSnapshot(long id, IdSet idSet) {
        super(id, idSet, null, null);
    }
}

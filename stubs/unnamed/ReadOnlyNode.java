package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the Compose runtime's ReadonlySnapshot in the first commit's copies of its internals. */
public class ReadOnlyNode extends SnapshotNode {
    public ReadOnlyNode(long id, IdSet idSet, Function1 readObserver) {
        super(id, idSet, readObserver, null);
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }
}

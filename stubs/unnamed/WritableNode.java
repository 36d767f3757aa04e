package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the Compose runtime's MutableSnapshot in the first commit's copies of its internals. */
public class WritableNode extends SnapshotNode {
    public WritableNode(long id, IdSet idSet, Function1 readObserver, Function1 writeObserver) {
        super(id, idSet, readObserver, writeObserver);
    }
}

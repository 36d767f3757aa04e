package unnamed;

/** A flow that reads its source and hands each value through a task. */
public final class CollectingFlow {
    public final FlowSink source;
    public final IndexedTask transform;

    public CollectingFlow(FlowSink source, IndexedTask transform) {
        this.source = source;
        this.transform = transform;
    }
}

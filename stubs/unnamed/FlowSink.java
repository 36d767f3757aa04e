package unnamed;

/** A flow that a collecting flow reads from. */
public interface FlowSink {
}

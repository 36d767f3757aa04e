package unnamed;

/** What ForwardingConsumer hands each window layout info on to. */
public interface ReleaseAction {
    void handle(WindowLayoutInfo2 info);
}

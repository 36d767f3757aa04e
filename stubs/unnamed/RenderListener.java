package unnamed;

/** Stand-in for the callback a RenderHandler node hands each event to (EventDelegate's listener). */
public interface RenderListener {
    void call(RenderContext renderContext);
}

package unnamed;

/** Stand-in for a Compose UI modifier node interface under its callers' name: a node that gets each event its owner dispatches. */
public interface RenderHandler {
    void dispatchEvent(RenderContext renderContext);
}

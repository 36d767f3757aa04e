package unnamed;

/** Stand-in for the source a text layout cache lays text out with (LayoutCache, which no caller creates). */
public interface LayoutSource {
    /** Registers the emoji metadata loader's callback (a ComposeRunner) for the font it serves. */
    void register(Object callback);
}

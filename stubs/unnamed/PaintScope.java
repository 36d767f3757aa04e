package unnamed;

/** Stand-in for Compose UI's DrawScope as a text-drawing block reads it: its canvas and its centre (packed). */
public interface PaintScope {
    PaintContext drawContext();

    long center();
}

package unnamed;

/** Stand-in for Compose UI's DrawContext: the canvas a draw scope draws on. */
public interface PaintContext {
    CanvasWriter canvas();
}

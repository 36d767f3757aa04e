package unnamed;

/**
 * Waits in src/pending until CanvasDrawScope and BindingStore compile; then it moves to stubs/.
 * Stand-in for Compose UI's DrawModifierNode: draws in its layout's bounds, calling drawContent
 * for what lies under it.
 */
public interface DrawModifier {
    void draw(DrawScope scope);
}

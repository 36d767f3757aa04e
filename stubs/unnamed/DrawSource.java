package unnamed;

/** Stand-in for Compose UI's draw-with-cache source: what a node draws behind its content. */
public interface DrawSource {
    void drawTo(Object drawScope);
}

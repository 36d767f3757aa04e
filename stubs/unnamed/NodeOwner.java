package unnamed;

/** Stand-in for Compose UI's Owner: the host of a layout node tree, told when a node changed. */
public interface NodeOwner extends RectHost {
    /** A node needs a new measure (measure true) or only a redraw. */
    void onNodeChanged(boolean measure);
}

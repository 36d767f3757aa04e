package unnamed;

/** Stand-in for Compose UI's modifier node as the hit test sees it: the layout node it is attached to. */
public class h21 {
    public yq0 layoutNode;
}

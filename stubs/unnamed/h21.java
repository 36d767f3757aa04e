package unnamed;

/** Stand-in for Compose UI's modifier node as the hit test sees it: the layout node it is attached to. */
public class h21 {
    public yq0 layoutNode;

    /** The next node in the chain (n), its own kinds (k), its and its children's kinds (l), and whether it is attached (v). */
    public h21 n;
    public int k;
    public int l;
    public boolean v;
}

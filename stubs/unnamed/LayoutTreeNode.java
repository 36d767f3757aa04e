package unnamed;

/** Stand-in for Compose UI's layout node as an interop view node (ComposeViewNode) exposes it. */
public interface LayoutTreeNode {
}

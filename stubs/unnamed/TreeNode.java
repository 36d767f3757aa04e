package unnamed;

/** Stand-in for Compose UI's tree node base of an interop view node (ComposeViewNode). */
public interface TreeNode {
}

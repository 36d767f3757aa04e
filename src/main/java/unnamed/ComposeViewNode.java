/*
 * Tree node contract exposing its layout node, measure rules, parent and flags, plus attach,
 * detach and reset calls.
 */
package unnamed;

public interface ComposeViewNode extends TreeNode {
    LayoutTreeNode getLayoutNode();

    MeasureRules getMeasurePolicy();

    ComposeViewNode getParentNode();

    int getFlags();

    void reset();

    void attach(NodeOwner owner);

    void detach();

    void requestLayout();
}

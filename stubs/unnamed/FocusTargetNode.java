package unnamed;

/** A node a FocusRequester is attached to (FocusRequester.nodes); focus goes to a target below it. */
public abstract class FocusTargetNode extends BaseModifierNode {
}

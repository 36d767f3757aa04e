package unnamed;

/** The node of a focusRequester modifier: registered with its FocusRequester while attached. */
public final class FocusRequesterNode extends FocusTargetNode {
    public FocusRequester focusRequester;

    @Override
    public void onAttach() {
        focusRequester.nodes.add(this);
    }

    @Override
    public void onDetach() {
        focusRequester.nodes.remove(this);
    }
}

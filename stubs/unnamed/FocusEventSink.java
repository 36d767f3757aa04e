package unnamed;

/** Stand-in for Compose UI's FocusEventModifierNode: a node told each focus state of its subtree. */
public interface FocusEventSink {
    void setFocusState(FocusState focusState);
}

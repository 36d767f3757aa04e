package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose foundation's legacy text field state: what the field last composed with. */
public final class TextFieldEditorState {
    public FrameConfig value;
    public TokenSet tokens;
    public KeyAction action;
    public Function1 keyboardActions;
    public Object x;
    public Object y;
    public SizeConstraints constraints;
}

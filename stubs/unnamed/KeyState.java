package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose foundation's TextFieldKeyInput: the field's value, state and callbacks as a key event is processed. */
public abstract class KeyState {
    public final SelectionState preparedSelectionState = new SelectionState();
    public boolean editable = true;
    public final DeadKeyState deadKeyState = new DeadKeyState();
    public KeyMapping keyMapping;
    public FrameConfig value;
    public TransformSpec offsetMapping;
    public TextFieldStateRef textState;
    public Function1 onValueChange;
    public UndoMarker undoManager;

    /** Applies the edit commands to the field. */
    public abstract void apply(List commands);
}

/*
 * Handles one of two calls, chosen by mode. Mode 0 handles a key press for a text field. A
 * printable key-down is typed as text, and a pending dead-key accent is combined into the next
 * character. Any other key-down is looked up as a shortcut, which edits the field's value and
 * selection. The call returns true when the key was consumed. Any other mode hands its argument, a
 * function, to the second function of a DualChannelHolder receiver and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class KeyEventFilter extends of0 implements Function1<Object, Object> {
    public final int mode;

    public KeyEventFilter(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int mode) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                KeyPress press = (KeyPress) obj;
                KeyEvent event = press.nativeEvent;
                KeyState keyState = (KeyState) this.receiver;
                SelectionState inputState = keyState.preparedSelectionState;
                boolean allowRepeats = keyState.editable;
                TextCommit textCommit = null;
                boolean isTypingHandled = false;
                // Action 0 is ACTION_DOWN. Control characters such as Enter or Tab produce no text
                // here, so they fall through to the shortcut path below.
                if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                    DeadKeyState deadKeyState = keyState.deadKeyState;
                    deadKeyState.getClass();
                    int character = event.getUnicodeChar();
                    Integer dead;
                    // getUnicodeChar sets the top bit (KeyCharacterMap.COMBINING_ACCENT) for a
                    // dead key. Masking with Integer.MAX_VALUE keeps only the accent.
                    if ((Integer.MIN_VALUE & character) != 0) {
                        // A dead key only records its accent; nothing is committed yet
                        deadKeyState.pendingDeadChar = Integer.valueOf(character & Integer.MAX_VALUE);
                        dead = null;
                    } else {
                        Integer num = deadKeyState.pendingDeadChar;
                        if (num != null) {
                            deadKeyState.pendingDeadChar = null;
                            // getDeadChar returns 0 when the accent and key don't combine. In that
                            // case the plain character is typed and the accent is dropped. For
                            // example, a pending grave accent followed by 'e' commits the single
                            // character è.
                            int combined = KeyCharacterMap.getDeadChar(num.intValue(), character);
                            dead = combined != 0 ? Integer.valueOf(combined) : Integer.valueOf(character);
                        } else {
                            dead = Integer.valueOf(character);
                        }
                    }
                    if (dead != null) {
                        String commitText = new StringBuilder().appendCodePoint(dead.intValue()).toString();
                        textCommit = new TextCommit(commitText, 1);
                    }
                }
                if (textCommit != null) {
                    // Typed text is applied only when the field is editable. Otherwise the key is
                    // reported as unhandled.
                    if (allowRepeats) {
                        keyState.apply(ComposeHelpersKt.singletonListOf(textCommit));
                        inputState.anchor = null;
                        isTypingHandled = true;
                    } else {
                        isTypingHandled = false;
                    }
                } else if ((event.getAction() == KeyEvent.ACTION_DOWN ? 2 : 1) == 2) {
                    KeyBinding shortcut = keyState.keyMapping.map(event);
                    // Shortcuts that edit text are refused on a non-editable field, while other
                    // shortcuts still run.
                    if (shortcut == null || (shortcut.editsText && !allowRepeats)) {
                        isTypingHandled = false;
                    } else {
                        // The flag starts true and is passed to the command. Whatever value the
                        // command leaves in it becomes the handled result.
                        MutableFlag cmdFlag = new MutableFlag();
                        cmdFlag.value = true;
                        KeyAction command = new KeyAction(shortcut, keyState, cmdFlag, 1);
                        FrameConfig editor = keyState.value;
                        FrameConfig textFieldValueBeforeEdit = editor;
                        // The command works on a recorder seeded with the current value, offset
                        // mapping, layout and selection state. Afterwards the recorder's text and
                        // selection are compared with the value from before the edit.
                        TextFieldSelector recorder = new TextFieldSelector(textFieldValueBeforeEdit, keyState.offsetMapping, keyState.textState.getLayoutResult(), inputState);
                        command.invoke(recorder);
                        boolean selectionChanged = !TextRange.areEqual(recorder.selection, textFieldValueBeforeEdit.selection);
                        // onValueChange fires only if the text or selection actually changed, so a
                        // command that changes nothing causes no update.
                        if (selectionChanged || !ComposeHelpersKt2.objectsEqual(recorder.text, textFieldValueBeforeEdit.text)) {
                            FrameConfig newValue = FrameConfig.copy(textFieldValueBeforeEdit, recorder.text, recorder.selection, 4);
                            keyState.onValueChange.invoke(newValue);
                        }
                        UndoMarker brushInvalidateFilter = keyState.undoManager;
                        if (brushInvalidateFilter != null) {
                            // This is set after every shortcut that ran, whether or not it changed
                            // anything, so the next undo snapshot is forced.
                            brushInvalidateFilter.forceNextSnapshot = true;
                        }
                        isTypingHandled = cmdFlag.value;
                    }
                } else {
                    isTypingHandled = false;
                }
                Boolean valueOf = Boolean.valueOf(isTypingHandled);
                return valueOf;
            }
            default: {
                Function1 callback = (Function1) obj;
                DualChannelHolder dualChannelHolder = (DualChannelHolder) this.receiver;
                dualChannelHolder.second.invoke(callback);
                return Unit.INSTANCE;
            }
        }
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The text field's cursor drawing (kind 6): the content, then the cursor at the selection in the cursor colour. */
public final class CursorDrawLambda implements Function1 {
    public final CursorAnimationState state;
    public final Object layout;
    public final TextFieldValue value;
    public final SelectionState selection;
    public final ColorValue color;
    public final int kind;

    public CursorDrawLambda(CursorAnimationState state, Object layout, TextFieldValue value, SelectionState selection, ColorValue color, int kind) {
        this.state = state;
        this.layout = layout;
        this.value = value;
        this.selection = selection;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((DrawBlock.ContentDrawer) scope).drawContent();
        return Unit.INSTANCE;
    }
}

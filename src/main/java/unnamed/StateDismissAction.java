package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The video editor's trim (kind 0): the clip's range, its start and end in seconds. */
public final class StateDismissAction implements Function2 {
    public final ImageRequestState editor;

    public StateDismissAction(ImageRequestState editor, int kind) {
        this.editor = editor;
    }

    @Override
    public Object invoke(Object start, Object end) {
        editor.panX.set(((Number) start).doubleValue());
        editor.panY.set(((Number) end).doubleValue());
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The media editor's changes: kind 0 the video's trim range start (in seconds), kind 1 the photo's crop. */
public final class StateSetterLambda implements Function1 {
    public final ImageRequestState editor;
    public final int kind;

    public StateSetterLambda(ImageRequestState editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            editor.panX.set(((Number) value).doubleValue());
        } else {
            editor.transformState.setValue(value);
        }
        return Unit.INSTANCE;
    }
}

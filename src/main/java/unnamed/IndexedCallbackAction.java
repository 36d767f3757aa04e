package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A choice's tap (kind 1): hands the choice's index to the panel's callback. */
public final class IndexedCallbackAction implements Function0 {
    public final Function1 callback;
    public final int index;
    public final int kind;

    public IndexedCallbackAction(Function1 callback, int index, int kind) {
        this.callback = callback;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return callback.invoke(index);
    }
}

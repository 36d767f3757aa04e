package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A cell's click in a row of choices (kind 2): the row's callback is told the cell's index. */
public final class SelectAction implements Function0<Object> {
    public final Function1 callback;
    public final int index;
    public final int kind;

    public SelectAction(Function1 callback, int index, int kind) {
        this.callback = callback;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(index);
        return Unit.INSTANCE;
    }
}

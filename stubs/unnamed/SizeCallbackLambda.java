package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A size callback (kind 17): keeps the box's size in its holder. */
public final class SizeCallbackLambda implements Function1 {
    public final int kind;
    public final SizeHolder holder;

    public SizeCallbackLambda(int kind, SizeHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object size) {
        holder.size = (Long) size;
        return Unit.INSTANCE;
    }
}

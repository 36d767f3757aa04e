package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/** The picker's result callback of a crop (kinds 0 preview, 1 crop): keeps the picked source; nothing picked ends the busy state. */
public final class CropResultHandler implements Function1<Object, Object> {
    public final CropSession session;
    public final CoroutineScope scope;
    public final androidx.lifecycle.Lifecycle lifecycle;
    public final int kind;

    public CropResultHandler(CropSession session, CoroutineScope scope, androidx.lifecycle.Lifecycle lifecycle, int kind) {
        this.session = session;
        this.scope = scope;
        this.lifecycle = lifecycle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        session.picked = result;
        if (result == null) {
            session.setBusy(false);
        }
        return Unit.INSTANCE;
    }
}

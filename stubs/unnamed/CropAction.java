package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** Opens the image picker for a crop (kinds 0 preview, 1 crop): the last error is cleared and the launcher asked for one image. */
public final class CropAction implements Function0<Object> {
    public final CropRequest request;
    public final CropSession session;
    public final Object extra;
    public final ResultLauncher launcher;
    public final CoroutineScope scope;
    public final double selectionRatio;
    public final Context context;
    public final int kind;

    public CropAction(CropRequest request, CropSession session, Object extra, ResultLauncher launcher, CoroutineScope scope, double selectionRatio, Context context, int kind) {
        this.request = request;
        this.session = session;
        this.extra = extra;
        this.launcher = launcher;
        this.scope = scope;
        this.selectionRatio = selectionRatio;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        session.setError(null);
        launcher.launch(launcher.contract);
        return Unit.INSTANCE;
    }
}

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
    public final SessionController2 controller;
    public final ImageRequestState editor;

    public CropAction(CropRequest request, CropSession session, Object extra, ResultLauncher launcher, CoroutineScope scope, double selectionRatio, Context context, int kind) {
        this.request = request;
        this.session = session;
        this.extra = extra;
        this.launcher = launcher;
        this.scope = scope;
        this.selectionRatio = selectionRatio;
        this.context = context;
        this.kind = kind;
        this.controller = null;
        this.editor = null;
    }

    /** Kind 1 of a live clip's trim page: the trimmed clip (the editor's range) goes on to its crop. */
    public CropAction(SessionController2 controller, ImageRequestState editor, int kind) {
        this.request = null;
        this.session = null;
        this.extra = null;
        this.launcher = null;
        this.scope = null;
        this.selectionRatio = 0.0;
        this.context = null;
        this.kind = kind;
        this.controller = controller;
        this.editor = editor;
    }

    @Override
    public Object invoke() {
        if (controller != null) {
            return new StateMachineAction(0, controller, SessionController2.class, "trimmed", "trimmed()V", 0, 0, 1).invoke();
        }
        session.setError(null);
        launcher.launch(launcher.contract);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;

/** A media preview's actions: manage the uploaded content, or confirm the upload. */
public final class PreviewCallbacks {
    public final Function0 onManage;
    public final Function0 onConfirm;

    public PreviewCallbacks(Function0 onManage, Function0 onConfirm) {
        this.onManage = onManage;
        this.onConfirm = onConfirm;
    }
}

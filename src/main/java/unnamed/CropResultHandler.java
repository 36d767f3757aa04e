package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The system picker's answer to a media pick (kinds 1 a picture, 0 a clip): the editor's pending
 * pick of the kind is taken once, and the answer is handed to it once the lifecycle is resumed.
 */
public final class CropResultHandler implements Function1<Object, Object> {
    public final ImageRequestState editor;
    public final CoroutineScope scope;
    public final androidx.lifecycle.Lifecycle lifecycle;
    public final int kind;

    public CropResultHandler(ImageRequestState editor, CoroutineScope scope, androidx.lifecycle.Lifecycle lifecycle, int kind) {
        this.editor = editor;
        this.scope = scope;
        this.lifecycle = lifecycle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        u21 request;
        if (kind == 1) {
            request = editor.pendingRequest;
            editor.pendingRequest = null;
        } else {
            request = editor.pendingResult;
            editor.pendingResult = null;
        }
        if (request != null) {
            UriDispatch delivery = new UriDispatch(editor, request, (Uri) result, kind);
            KitOps.launch(scope, null, (owner, continuation) -> LifecycleHelpers.runWhenResumed(lifecycle, true, Dispatchers.getMain().getImmediate(), delivery,
                    (Continuation) continuation), 3);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The media editor's picks (kinds 1 a picture, 0 a clip): the editor lets its media go and waits
 * for the system's picker, whose answer for the target begins the edit and loads the picture
 * (startPreviewLoading) or the clip, copied into the cache first (startUploadLoading).
 */
public final class CropAction implements Function0<Object> {
    public final MediaPickerActions actions;
    public final ImageRequestState editor;
    public final Object extra;
    public final sx0 launcher;
    public final CoroutineScope scope;
    public final double selectionRatio;
    public final Context context;
    public final int kind;
    public final SessionController2 controller;

    public CropAction(MediaPickerActions actions, ImageRequestState editor, Object extra, sx0 launcher, CoroutineScope scope, double selectionRatio, Context context, int kind) {
        this.actions = actions;
        this.editor = editor;
        this.extra = extra;
        this.launcher = launcher;
        this.scope = scope;
        this.selectionRatio = selectionRatio;
        this.context = context;
        this.kind = kind;
        this.controller = null;
    }

    /** Kind 1 of a live clip's trim page: the trimmed clip (the editor's range) goes on to its crop. */
    public CropAction(SessionController2 controller, ImageRequestState editor, int kind) {
        this.actions = null;
        this.editor = editor;
        this.extra = null;
        this.launcher = null;
        this.scope = null;
        this.selectionRatio = 0.0;
        this.context = null;
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        if (controller != null) {
            return new StateMachineAction(0, controller, SessionController2.class, "trimmed", "trimmed()V", 0, 0, 1).invoke();
        }
        editor.reset();
        editor.setBitmap(null);
        // The pick answers only while the editor is not reset again (UriDispatch); each kind waits in its own slot.
        u21 request = new u21();
        request.id = editor.generation;
        request.callback = (Function1) picked -> {
            Object target = actions.target.invoke();
            if (target == null || picked == null) {
                return Unit.INSTANCE;
            }
            Uri uri = (Uri) picked;
            if (kind == 1) {
                Function1 load = continuation -> {
                    try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
                        return stream == null ? null : BitmapFactory.decodeStream(stream);
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                };
                ComposeHelpersKt2.startPreviewLoading(actions, editor, scope, selectionRatio, target, load);
            } else {
                Function1 copy = continuation -> new MultiSuspendLambda(context, uri, null, 8).invoke(null, continuation);
                ComposeHelpersKt2.startUploadLoading(actions, editor, scope, selectionRatio, target, copy);
            }
            return Unit.INSTANCE;
        };
        if (kind == 1) {
            editor.pendingRequest = request;
        } else {
            editor.pendingResult = request;
        }
        launcher.launch(kind == 1 ? ImageMedia.INSTANCE : VideoMedia.INSTANCE);
        return Unit.INSTANCE;
    }
}

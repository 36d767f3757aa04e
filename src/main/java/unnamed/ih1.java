package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The avatar picker's actions by kind: 2 opens the photo picker for a new request, which the
 * picked photo then answers (the picker state keeps the request until then): the photo, read
 * through context, loads for the target device (launchUploadJob at the scale ratio gives its first
 * crop); no photo is the pick cancelled.
 */
public final class ih1 implements oe0 {
    public final AvatarPickerActions actions;
    public final CacheEvictor state;
    public final Object input;
    public final sx0 launcher;
    public final CoroutineScope scope;
    public final double ratio;
    public final Context context;
    public final int kind;

    public ih1(AvatarPickerActions actions, CacheEvictor state, Object input, sx0 launcher, CoroutineScope scope, double ratio, Context context, int kind) {
        this.actions = actions;
        this.state = state;
        this.input = input;
        this.launcher = launcher;
        this.scope = scope;
        this.ratio = ratio;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object b() {
        state.a();
        state.pendingRequest = new ProductAvatarPickRequest(state.e, picked -> {
            Object target = actions.target.invoke();
            if (target == null) {
                return Unit.INSTANCE;
            }
            if (picked == null) {
                actions.cancelled.invoke(target);
                return Unit.INSTANCE;
            }
            qe0 load = continuation -> {
                try (java.io.InputStream stream = context.getContentResolver().openInputStream((android.net.Uri) picked)) {
                    return stream == null ? null : android.graphics.BitmapFactory.decodeStream(stream);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            };
            ComposeHelpersKt.launchUploadJob(actions, state, scope, ratio, target, load);
            return Unit.INSTANCE;
        });
        if (launcher != null) {
            launcher.launch(input);
        }
        return Unit.INSTANCE;
    }
}

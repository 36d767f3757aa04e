package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The avatar picker's actions by kind: 2 opens the photo picker for a new request, which the
 * picked photo then answers (the picker state keeps the request until then).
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
        state.pendingRequest = new ProductAvatarPickRequest(state.e, actions.open);
        if (launcher != null) {
            launcher.launch(input);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Captures fifteen values so that a later call with a refresh state and a composer renders
 * ComposeLayout with all of them. The constructor takes context, repository and dispatcher first,
 * then the rest in the order the fields are declared. invoke passes them to render in that same
 * constructor order, followed by the refresh state and the composer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import android.content.Context;

import org.json.JSONObject;

public final class ModelRefreshLambda implements Function3 {
    public final Context appContext;
    public final sx0 scope;
    public final JSONObject config;
    public final ActionBinding request;
    public final Function0 onSuccess;
    public final CacheEvictor tracker;
    public final ImageRequestState syncer;
    public final Function0 onError;
    public final Function0 onCancel;
    public final ActionBinding retryRequest;
    public final ProductMediaEditorActions cache;
    public final AppUpdateViewModel clock;
    public final Session context;
    public final AnimationValue repository;
    public final sx0 dispatcher;

    public ModelRefreshLambda(Session context, AnimationValue repository, sx0 dispatcher, Context appContext, sx0 scope, JSONObject config, ActionBinding request, Function0 onSuccess, CacheEvictor tracker, ImageRequestState syncer, Function0 onError, Function0 onCancel, ActionBinding retryRequest, ProductMediaEditorActions cache, AppUpdateViewModel clock) {
        this.context = context;
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.appContext = appContext;
        this.scope = scope;
        this.config = config;
        this.request = request;
        this.onSuccess = onSuccess;
        this.tracker = tracker;
        this.syncer = syncer;
        this.onError = onError;
        this.onCancel = onCancel;
        this.retryRequest = retryRequest;
        this.cache = cache;
        this.clock = clock;
    }

    @Override
    public final Object invoke(final Object refreshing, final Object composerArg, final Object changed) {
        // The first argument becomes the refresh state, and the third is only null-checked. Adding
        // a captured value means changing the field, the constructor and the render call together,
        // in the same position.
        ui refreshState = (ui) refreshing;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        ComposeLayout.render(this.context, this.repository, this.dispatcher, this.appContext, this.scope, this.config, this.request, this.onSuccess, this.tracker, this.syncer, this.onError, this.onCancel, this.retryRequest, this.cache, this.clock, refreshState, composer);
        return Unit.INSTANCE;
    }
}

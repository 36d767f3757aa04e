package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * Supplies the animation scale from the system animator duration setting. scaleState holds 1.0
 * until the first read replaces it.
 */
public final class MotionDurationScaleImpl implements MotionDurationScale {
    public final Context context;
    public TaskScope scope;
    public TaskHandle job;
    public final ScaleState scaleState;

    @Override
    public ExecutionContext plus(ExecutionContext coroutineContext) {
        return BitstreamUtil.plus(this, coroutineContext);
    }

    @Override
    public ContextElement get(Key key) {
        return BitstreamUtil.get(this, key);
    }

    @Override
    public Object fold(BinaryOperation operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public ExecutionContext minusKey(Key key) {
        return BitstreamUtil.minusKey(this, key);
    }

    public MotionDurationScaleImpl(Context context) {
        this.context = context;
        ScaleState state = new ScaleState(1.0f);
        this.scaleState = state;
    }

    @Override
    public float getAnimationScale() {
        // While job is null, each call looks up the shared flow and tries to start collecting it.
        // Once job is set, calls only return the last stored scale.
        if (job == null) {
            Context context = this.context;
            ScaleCache cache = ScaleCacheHolder.cache;
            ScaleFlow flow;
            // One shared scale flow per context, fed by the system animator duration setting
            synchronized (cache) {
                Object existing = cache.get(context);
                if (existing == null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    ValueChannel channel = ChannelFactory.create(-1, 6, null);
                    Handler handler = Handler.createAsync(Looper.getMainLooper());
                    ChannelHandler channelHandler = new ChannelHandler(channel, handler);
                    ScaleObserver observer = new ScaleObserver(contentResolver, uriFor, channelHandler, channel, context, null, 1);
                    TypedWrapper wrapper = new TypedWrapper(3, observer);
                    NoCancelHandler job = new NoCancelHandler(null);
                    DispatchTarget dispatchTarget = DispatcherRegistry.dispatcher;
                    ExecutionContext context2 = BitstreamUtil.plus(job, MainDispatcherHolder.mainDispatcher);
                    TaskScope taskScope = new TaskScope(context2);
                    // Falls back to 1.0 when the setting is absent, matching the initial
                    // scaleState value.
                    float initialValue = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
                    existing = DeviceDialogComposablesKt.launchAndCollect(wrapper, taskScope, new ScaleValueSource(), initialValue);
                    cache.put(context, existing);
                }
                flow = (ScaleFlow) existing;
            }
            // Seeds scaleState with the flow's current value so the returned scale is current
            // before the collector first runs.
            float floatValue = ((Number) flow.getValue()).floatValue();
            this.scaleState.set(floatValue);
            TaskScope scope = this.scope;
            // Without a scope this returns 0 and leaves job null, so a later call retries the
            // launch. scaleState has still been updated.
            if (scope == null) {
                DebugLog.info("MotionDurationScale scale factor requested before recomposer loop start");
                return 0.0f;
            }
            this.job = CoroutineLauncher.launch(scope, null, new CoroutineBody(flow, this, null, 16), 3);
        }
        return scaleState.get();
    }
}

/*
 * Supplies an animation duration scale as a coroutine context element whose value follows the
 * system animator duration scale setting. The first read builds or reuses a shared per-context
 * flow of that setting and copies its current value into a Compose float state. Once a scope
 * exists, that first read also launches one coroutine with the flow, and later reads just return
 * the float state. The context-element methods delegate to BitstreamUtil helpers or treat this
 * object as the context's only element.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class MotionDurationScaleImpl implements o21 {
    public final Context context;
    public TaskScope scope;
    public Job job;
    /**
     * Starts at 1.0, and is what getAnimationScale returns once a job has been launched.
     */
    public final MutableFloatState scaleState;

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return BitstreamUtil.applyEvent(this, coroutineContext);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return BitstreamUtil.applyValue(this, key);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        // Folding visits only this element, so the operation runs once with the initial value and
        // this.
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return BitstreamUtil.applySource(this, key);
    }

    @Override
    public CoroutineContext.Key getKey() {
        return p2.c0;
    }

    @Override
    public float w() {
        return getAnimationScale();
    }

    public MotionDurationScaleImpl(Context context) {
        this.context = context;
        MutableFloatState state = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
        this.scaleState = state;
    }

    public float getAnimationScale() {
        // A null job means no coroutine has been launched yet; after a successful launch this
        // whole block is skipped.
        if (job == null) {
            Context context = this.context;
            ScaleCache cache = ScaleCacheHolder.cache;
            StateFlowWrapper flow;
            // One shared scale flow per context, fed by the system animator duration setting
            synchronized (cache) {
                // The lookup and the insert stay under one lock, so concurrent first calls for the
                // same context end up sharing a single flow.
                Object existing = cache.get(context);
                if (existing == null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    EventChannel channel = ChannelFactory.create(-1, 6, null);
                    Handler handler = Handler.createAsync(Looper.getMainLooper());
                    ChannelHandler channelHandler = new ChannelHandler(channel, handler);
                    ScaleObserver observer = new ScaleObserver(contentResolver, uriFor, channelHandler, channel, context, null, 1);
                    Flow wrapper = FlowKt.flow(observer);
                    Job job = SupervisorKt.SupervisorJob(null);
                    CoroutineDispatcher dispatchTarget = DispatcherRegistry.dispatcher;
                    CoroutineContext context2 = BitstreamUtil.plusContext(job, MainDispatcherHolder.mainDispatcher);
                    TaskScope taskScope = new TaskScope(context2);
                    // The setting is read directly to seed the shared flow, with 1.0 used when it
                    // is absent.
                    float initialValue = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
                    // WhileSubscribed(0, Long.MAX_VALUE) stops the upstream as soon as the last
                    // subscriber leaves, while keeping the last value for replay.
                    existing = DeviceDialogComposablesKt.launchAndCollect(wrapper, taskScope, SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), initialValue);
                    cache.put(context, existing);
                }
                flow = (StateFlowWrapper) existing;
            }
            float floatValue = ((Number) flow.getValue()).floatValue();
            this.scaleState.setFloatValue(floatValue);
            TaskScope scope = this.scope;
            if (scope == null) {
                DebugLog.info("MotionDurationScale scale factor requested before recomposer loop start");
                // Returns 0 without setting job, so the next call looks the flow up again and
                // retries the launch once scope is assigned.
                return 0.0f;
            }
            this.job = CoroutineLauncher.launch(scope, null, new CoroutineBody(flow, this, null, 16), 3);
        }
        return scaleState.getFloatValue();
    }
}

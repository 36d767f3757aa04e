package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stand-in for Compose UI's animator-scale flow body: while collected, the observer is registered
 * and each signal of the channel emits the setting's value (1 when absent).
 */
class ScaleObserver(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ChannelHandler,
    private val channel: EventChannel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        resolver.registerContentObserver(uri, false, observer)
        try {
            while (true) {
                channel.receive()
                collector.emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f))
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}

/** Stand-in for Compose UI's collector that keeps MotionDurationScaleImpl's scale at the flow's value. */
class CoroutineBody(
    private val flow: StateFlowWrapper,
    private val scale: MotionDurationScaleImpl,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        flow.collect { scale.scaleState.floatValue = (it as Number).toFloat() }
    }
}

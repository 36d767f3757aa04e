// The compose helpers' coroutine blocks (their effects and jobs), under the names ComposeHelpersKt
// gives them; each is a suspend block in the compiled form the helpers hand to LaunchedEffect or
// launch: (scope, continuation).
package unnamed

import android.graphics.Bitmap
import android.os.SystemClock
import java.time.Instant
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

private const val FRAME_MS = 16L

@Suppress("UNCHECKED_CAST")
private fun start(completion: Any?, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

/**
 * The seconds an upload's preparation has run, by the main looper's clock, kept in elapsed while
 * it prepares and the screen is resumed.
 */
class wi1(
    private val startedAt: Instant?,
    private val preparing: Boolean,
    private val resumed: Boolean,
    private val config: JSONObject,
    private val elapsed: DoubleSink,
    completion: Continuation<*>?,
) : ef0 {
    override fun h(first: Any?, second: Any?): Any? = start(second) {
        startedAt ?: return@start
        val since = SystemClock.uptimeMillis() - (elapsed.g() * 1000).toLong()
        while (preparing && resumed) {
            elapsed.accept((SystemClock.uptimeMillis() - since) / 1000.0)
            delay(FRAME_MS)
        }
    }
}

/**
 * The displayed progress of ConfirmedProgressBar moving to the latest value: at once without
 * motion, else over the window (its current length in seconds, within its bounds) by the main
 * looper's clock. A complete bar shows 1; a held bar never moves back.
 */
class vi1(
    private val window: RangeMapper,
    private val progress: Double,
    private val animate: Boolean,
    private val complete: Boolean,
    private val held: Boolean,
    private val target: Float?,
    private val displayed: DoubleSink,
    completion: Continuation<*>?,
) : ef0 {
    override fun h(first: Any?, second: Any?): Any? = start(second) {
        val raw = if (complete) 1.0 else (target?.toDouble() ?: progress)
        val goal = if (raw.isNaN()) 0.0 else raw.coerceIn(0.0, 1.0)
        val from = displayed.g()
        if (held && goal < from) {
            return@start
        }
        if (!animate) {
            displayed.accept(goal)
            return@start
        }
        val seconds = window.currentValue.coerceIn(window.minValue, window.maxValue)
        val startMillis = SystemClock.uptimeMillis()
        while (true) {
            val fraction = if (seconds <= 0.0) 1.0 else ((SystemClock.uptimeMillis() - startMillis) / 1e3 / seconds).coerceAtMost(1.0)
            displayed.accept(from + (goal - from) * fraction)
            if (fraction >= 1.0) {
                break
            }
            delay(FRAME_MS)
        }
    }
}

/** Loads a picked avatar photo for the picker's current request: ImageFetchCoroutine's load, as launchUploadJob launches it. */
class x71(
    private val state: CacheEvictor,
    private val requestId: UUID,
    private val actions: AvatarPickerActions,
    private val source: Any,
    private val scale: Double,
    private val load: qe0,
    completion: Continuation<*>?,
) : ef0 {
    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? = start(second) {
        ImageFetchCoroutine(state, requestId, actions, source, scale) { (load as suspend () -> Any?).invoke() as Bitmap }
            .invoke(first as kotlinx.coroutines.CoroutineScope)
    }
}

/** Loads a demo device's avatar (kind 3): its stored bytes decoded, kept in the memory cache. */
class v6(
    @JvmField val key: StorageKey?,
    private val cache: LruCacheHolder,
    private val loader: DemoSession,
    private val request: DeviceRecord,
    completion: Continuation<*>?,
    private val kind: Int,
) : ef0 {
    override fun h(first: Any?, second: Any?): Any? {
        val bytes = if (key == null) null else loader.readData(key)
        val bitmap = if (bytes == null) null else android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        return if (bitmap == null) null else withCache(ImageResource(bitmap))
    }

    @Suppress("UNCHECKED_CAST")
    private fun withCache(image: Any): Any {
        (cache.cache as android.util.LruCache<Any, Any>).put(key!!, image)
        return image
    }
}

/** Runs an image loader (kind 0) and keeps its result with its key in state, for the image to show. */
class iw2(
    private val loader: ef0,
    private val state: ActionBinding,
    completion: Continuation<*>?,
    private val kind: Int,
) : ef0 {
    override fun h(first: Any?, second: Any?): Any? {
        val image = loader.h(first, second)
        state.setValue(ColorStop((loader as? v6)?.key, image))
        return kotlin.Unit
    }
}

// Stand-in for the library pieces that UploadTask's kinds 0 and 2 call, kinds no caller in the app
// creates: Compose foundation's animation of a bring-into-view scroll down to zero (kind 0), and its
// smart selection step that asks the text classifier for the selection around a range (kind 2).
package unnamed

import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.runtime.withFrameNanos
import kotlin.math.abs

/** Below this the value counts as zero. */
private const val VISIBILITY_THRESHOLD = 0.01f

/**
 * Animates the value to zero with its spec, one step a frame: each frame's drop goes to
 * beforeFrame, then afterFrame runs. What is left under the threshold is handed on at once.
 */
suspend fun FileSource.stream(beforeFrame: (Float) -> Any?, afterFrame: () -> Any?) {
    try {
        while (abs(value) >= VISIBILITY_THRESHOLD) {
            withFrameNanos { frameTime ->
                if (lastTime == Long.MIN_VALUE) {
                    lastTime = frameTime
                }
                val start = FloatValue(value)
                val playTime = frameTime - lastTime
                val next = (spec.valueAt(playTime, start, FileSource.ZERO, velocity) as FloatValue).value
                velocity = spec.velocityAt(playTime, start, FileSource.ZERO, velocity) as FloatValue
                lastTime = frameTime
                val delta = value - next
                value = next
                beforeFrame(delta)
            }
            afterFrame()
        }
        if (value != 0f) {
            beforeFrame(value)
            value = 0f
        }
    } finally {
        lastTime = Long.MIN_VALUE
        velocity = FloatValue(0f)
    }
}

/**
 * The smart selection step in its compiled form (a Function2 of the classifier and the
 * continuation): the selection that the classifier suggests around range in text, boxed.
 */
class SampleCollector(
    private val range: Long,
    @Suppress("UNUSED_PARAMETER") completion: eu?,
    private val coordinator: TextClassificationCoordinator,
    private val text: CharSequence,
) : ef0 {
    override fun h(first: Any?, second: Any?): Any? {
        val request = TextSelection.Request.Builder(text, TextRangeUtils.start(range), TextRangeUtils.end(range))
            .setDefaultLocales(coordinator.localeList())
            .build()
        val selection = (first as TextClassifier).suggestSelection(request)
        return TextRangeUtils(NodeUtils.pack(selection.selectionStartIndex, selection.selectionEndIndex))
    }
}

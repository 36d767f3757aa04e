// The interfaces and names the link protocol's merged parts take: the snapshot equality policies
// of its kinds 8 and 14, the window metrics calculator, the mode markers.
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import androidx.compose.runtime.SnapshotMutationPolicy
import com.pethesya.link.MainActivity

/** A snapshot mutation policy whose equivalence is equalsMode. */
interface EquivalencePolicy : SnapshotMutationPolicy<Any?> {
    fun equalsMode(a: Any?, b: Any?): Boolean

    override fun equivalent(a: Any?, b: Any?): Boolean = equalsMode(a, b)
}

/** What a merged class's kind stands for when it is only compared or printed. */
interface ModeContract

/** A codec or mode number the composables pass on. */
class ModeMarker(@JvmField val value: Int)

/** The window metrics calculator's decorator: it leaves the calculator as it is. */
class MetricsDecorator {
    fun decorate(calculator: UiComponentFactory): UiComponentFactory = calculator
}

typealias MetricsCalculator = UiComponentFactory
typealias UiComponent = WindowMetrics
typealias DensityHelper = DensityCompat
typealias ResultValue = ValueConsumer

fun DensityCompat.density(context: Context): Float = g(context)

/** androidx.window's bounds calculator under the link protocol's name. */
object BoundsHelper {
    @JvmStatic
    fun getInstance(): BoundsCalculator = BoundsCalculatorFactory.a()
}

fun BoundsCalculator.currentWindowBounds(activity: Activity): Rect = getWindowBounds(activity)

fun BoundsCalculator.maximumWindowBounds(activity: MainActivity): Rect = getScreenBounds(activity)

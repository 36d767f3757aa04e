/*
 * Saves the given Double, then hands it to transform: modes 0 and 1 run it unchanged on the main
 * dispatcher, while other modes call it directly as a suspend function with a rescaled value.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DoubleTransformCoroutine(val transform: Function<*>, val mode: Int) {
    private var value = 0.0

    suspend operator fun invoke(value: Double): Unit {
        this.value = value
        return run()
    }

    private suspend fun run(): Unit {
        // For example, mode 2 with 1.0 passes 0.54 * 1.0 + 0.45 = 0.99.
        when (mode) {
            0 -> {
                withContext(Dispatchers.Main.immediate) { (transform as (Double) -> Unit)(value) }
            }

            1 -> {
                withContext(Dispatchers.Main.immediate) { (transform as (Double) -> Unit)(value) }
            }
            else -> {
                (transform as suspend (Double) -> Unit)(0.54 * value + 0.45)
            }
        }
        return Unit
    }
}

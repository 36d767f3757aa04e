package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stand-in for kotlinx's MutableStateFlow implementation under its renamed name: a state flow
 * whose i(expected, update) is updateState, which sets the value unconditionally when expected is
 * null and otherwise only while the flow still holds expected, and g(value) sets the value.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class cy2 private constructor(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    constructor(value: Any?) : this(MutableStateFlow(value))

    fun i(expected: Any?, update: Any?): Boolean =
        if (expected == null) {
            flow.value = update
            true
        } else {
            flow.compareAndSet(expected, update)
        }

    fun g(value: Any?) {
        flow.value = value
    }
}

package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A view model's state (kotlinx's MutableStateFlow) under the names its callers give it. Java
 * callers set it through updateState (i, update): with expected null the value is set, otherwise
 * only while the flow still holds expected. [state] is the flow it stands for.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class ReadOnlyState<T>(@JvmField val state: MutableStateFlow<T>) : MutableStateFlow<T> by state {
    fun updateState(expected: Any?, update: T): Boolean =
        if (expected == null) {
            state.value = update
            true
        } else {
            @Suppress("UNCHECKED_CAST")
            state.compareAndSet(expected as T, update)
        }

    fun update(expected: Any?, update: T): Boolean = updateState(expected, update)

    fun i(expected: Any?, update: T): Boolean = updateState(expected, update)
}

/** A view model's own state cell: a state flow that starts at [value]. */
class StateCell<T>(value: T) : ReadOnlyState<T>(MutableStateFlow(value))

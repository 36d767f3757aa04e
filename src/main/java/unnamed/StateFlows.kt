package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The state flows of the link code under the names the renaming gave them. */
object StateFlows {
    @JvmStatic
    fun mutable(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}

/** A read-only view of flow, for observers. */
fun <T> teardownWatcher(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

/** Sets value; with an expected value other than null, only while the flow still holds that value. */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.update(expected: Any?, value: T): Boolean =
    if (expected == null) {
        this.value = value
        true
    } else {
        compareAndSet(expected as T, value)
    }

fun <T> MutableStateFlow<T>.setValue(value: T) {
    this.value = value
}

package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for kotlinx's ReadonlyStateFlow (what asStateFlow returns) under its renamed name: a
 * read-only view of the state flow i (also read as state).
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class uj2(@JvmField val i: StateFlow<Any?>) : StateFlow<Any?> by i {
    @JvmField val state: StateFlow<Any?> = i
}

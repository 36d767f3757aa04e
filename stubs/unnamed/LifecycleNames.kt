// androidx.lifecycle's enums under the names the renaming gave them in the Kotlin files.
package unnamed

import androidx.lifecycle.Lifecycle

typealias kt0 = Lifecycle.State
typealias LifecycleState = Lifecycle.State
typealias jt0 = Lifecycle.Event
typealias LifecycleEvent = Lifecycle.Event

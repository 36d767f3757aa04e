package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The product demo's view model, the store DemoSetupCoroutine builds the demo into: its controller
 * once built, whether it is ready and whether it shows, and the demo host's pending request and the
 * photos a new demo device starts with.
 */
class Layout2(application: Application) : AppScopedBase(application) {
    @JvmField val controllerState = MutableStateFlow<ProfileController?>(null)
    @JvmField val readyState = MutableStateFlow(false)
    @JvmField val visible = MutableStateFlow(false)
    @JvmField var typedHolder: TypedHolder? = null
    @JvmField val requested = MutableState2(false, null)
    @JvmField val photos = MutableState2(null, null)

    /** Opens the demo: its photos load off the main thread (NodeUtils.execute); the host then builds it. */
    fun open(loader: FontLoader) {
        requested.value = true
        visible.value = true
        if (photos.value == null) {
            viewModelScope.launch { photos.value = suspendCoroutineUninterceptedOrReturn { NodeUtils.execute(loader, it) } }
        }
    }

    /** Ends the demo: it hides, and the next open builds a new one. */
    fun dismiss() {
        visible.value = false
        readyState.value = false
        controllerState.value = null
    }
}

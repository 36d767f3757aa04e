// The session watch of CoroutineTask's kind 6 (which no caller creates): its collector and the
// flows it combines, under the names the kind reads them by.
package unnamed

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** Takes each round of the combined session states; the latest round is kept. */
class SessionCollector(
    @JvmField val session: ConnectionSession2,
    @JvmField val id: UUID,
    @JvmField val device: SavedDevice,
    @JvmField val controller: SessionController,
    @JvmField val link: DeviceLink,
    @JvmField val store: BindingStore
) : FlowCollector<Any?> {
    @JvmField
    var latest: Any? = null

    override suspend fun emit(value: Any?) {
        latest = value
    }
}

/** The controller's command connection. */
val SessionController.connection: SocketConnection get() = link

/** The connection's last failure, as a flow. */
val SocketConnection.flow: Flow<Any?> get() = sessionState

/** A connection session's state as a flow of any value. */
val StateFlow<SavedConnectionState>.flow: StateFlow<Any?> get() = this

/** The state flow a binding store holds in its state role (second, as IndexedTask reads it). */
val BindingStore.flow: Any? get() = second

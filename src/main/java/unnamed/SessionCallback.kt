package unnamed

import java.util.UUID

/** Kind 17: hands the device's state frames on a SessionController's connection to the controller. */
internal class SessionCallback(private val kind: Int, private val controller: SessionController) : ConnectionListener {
    override fun onStateUpdate(connectionId: UUID, state: ChannelState2) {
        controller.deliverState(connectionId, state)
    }
}

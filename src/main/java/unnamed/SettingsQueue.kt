package unnamed

import java.util.UUID

/** The carousel interval in seconds. */
class ChangeTimeout(val timeout: Int) : ColorScheme {
    override fun getTheme() = BrightnessMode.Interval
    override fun frame() = byteArrayOf(-91, 32, 3, timeout.toByte())
    override fun isShownBy(state: ChannelState2) = state.interval == timeout
    override fun validate(level: Int) = Checks.requireArgument(timeout in listOf(1, 2, 3, 4, 5, 10))
}

/** The light brightness, or with alternate the screen brightness. */
class ChangeFlag(val alternate: Boolean, val level: Int) : ColorScheme {
    override fun getTheme() = if (alternate) BrightnessMode.ScreenBrightness else BrightnessMode.LightBrightness
    override fun frame() = byteArrayOf(-91, 32, if (alternate) 5 else 2, level.toByte())
    override fun isShownBy(state: ChannelState2) = (if (alternate) state.screenBrightness else state.brightness) == level
    override fun validate(level: Int) = Checks.requireArgument(this.level in 0..255)
}

class QueuedChange(val id: UUID, val change: ColorScheme)

/** The changes sent and not yet confirmed, and those waiting to be sent. */
class SettingsQueue {
    var sent: List<QueuedChange> = emptyList()
    var pending: List<QueuedChange> = emptyList()
}

/** Sends the queued settings changes one by one and tells its owner whenever the queue changes. */
class SelectionController(private val onQueueChanged: () -> Unit) {
    val queue = SettingsQueue()

    fun onChanged() = onQueueChanged()

    /**
     * Writes each pending change while the operation is still the current one, checks that the
     * device's answer shows it, and keeps the answer as the device's settings.
     */
    suspend fun flush(
        stillCurrent: () -> Boolean,
        send: suspend (ByteArray) -> Unit,
        isCurrent: () -> Boolean,
        awaitSettings: suspend () -> ChannelState2,
        exchange: suspend (ByteArray) -> ByteArray,
        persist: (ChannelState2) -> Unit,
        report: (Exception) -> Unit,
        progress: (Any?, Any?) -> Unit,
    ) {
        while (queue.pending.isNotEmpty()) {
            Checks.ensure(stillCurrent() && isCurrent(), ErrorCode.Unavailable)
            val next = queue.pending.first()
            queue.pending = queue.pending.drop(1)
            queue.sent = queue.sent + next
            onChanged()
            val state = ChannelState2.decode(exchange(next.change.frame()))
            Checks.ensure(next.change.isShownBy(state), ErrorCode.Readback)
            persist(state)
            queue.sent = queue.sent - next
            onChanged()
            progress(next.change, state)
        }
    }

    /** Runs a suspending step of the queue's work (SuspendContinuation6's function), then tells the owner. */
    suspend fun runSuspending(step: (suspend () -> Unit)?) {
        step?.invoke()
        onChanged()
    }
}

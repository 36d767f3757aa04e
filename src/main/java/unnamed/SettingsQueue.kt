package unnamed

import java.util.UUID

/**
 * A change of the device's settings, written as 0xA5 0x20, a setting and its values; the device
 * answers with its new state frame. Light mode with its palette and colour is setting 1, the light
 * brightness 2, the carousel interval 3, the rotation 4 and the screen brightness 5.
 */
sealed class SettingChange {
    abstract fun frame(): ByteArray

    /** Changes of one kind replace each other in the queue. */
    abstract fun kind(): Int

    /** Whether the device's state shows this change. */
    abstract fun isShownBy(state: ChannelState2): Boolean

    abstract fun validate(level: Int)
}

/** The carousel interval in seconds. */
class ChangeTimeout(val timeout: Int) : SettingChange() {
    override fun frame() = byteArrayOf(-91, 32, 3, timeout.toByte())
    override fun kind() = 3
    override fun isShownBy(state: ChannelState2) = state.interval == timeout
    override fun validate(level: Int) = Checks.requireArgument(timeout in listOf(1, 2, 3, 4, 5, 10))
}

/** The light brightness, or with alternate the screen brightness. */
class ChangeFlag(val alternate: Boolean, val level: Int) : SettingChange() {
    override fun frame() = byteArrayOf(-91, 32, if (alternate) 5 else 2, level.toByte())
    override fun kind() = if (alternate) 5 else 2
    override fun isShownBy(state: ChannelState2) = (if (alternate) state.screenBrightness else state.brightness) == level
    override fun validate(level: Int) = Checks.requireArgument(this.level in 0..255)
}

/**
 * The light mode, the palette of that mode and its colour. Mode 1 takes no palette, and only
 * modes 2 and 3 take a colour.
 */
class ChangeIndex(val mode: Int, val primaryValue: Int, val secondaryValue: Int) : SettingChange() {
    override fun frame() = byteArrayOf(-91, 32, 1, mode.toByte(), primaryValue.toByte(), secondaryValue.toByte())
    override fun kind() = 1
    override fun isShownBy(state: ChannelState2) = state.mode == mode &&
        (mode == 1 || state.palettes[mode] == primaryValue) && (mode !in 2..3 || state.colors[mode] == secondaryValue)

    /** A light mode needs the light on: with brightness 0 only mode 0 is taken. */
    override fun validate(level: Int) = Checks.requireArgument(
        mode in 0..6 && primaryValue in 0..255 && secondaryValue in 0..255 && (level > 0 || mode == 0),
    )
}

class QueuedChange(val id: UUID, val change: SettingChange)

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

/*
 * Polls a device until it is ready and requests a media preview. awaitDeviceReady sends a fixed
 * probe through the session transport and repeats every 250 ms until the parsed status has phase
 * 0x01, no busy channel and no error. It calls requireSameConnection before and after each
 * exchange. requestPreview produces media, decodes its frames on Default and writes a Preview
 * presentation only while the session and request are still current.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal suspend fun awaitDeviceReady(
    session: SessionController,
    stopSignal: MutableFlag,
    connection: ConnectionSession2,
    uuid: UUID,
    link: GattConnection,
    credential: SavedDevice
): Boolean {
    connection.requireSameConnection(uuid, link, credential)
    var response = exchangeProbe(session)
    // Running the check on both sides of every exchange also covers any change made while the call
    // was suspended.
    connection.requireSameConnection(uuid, link, credential)
    // Polls the device status until it reports ready with no busy channel and no error.
    while (true) {
        val status = parseTransferStatus(response)
        if (status.phase == 0x01 && !status.channelBusy && status.error == 0) return true
        // On each unready round, stopSignal mirrors the busy bit before the next probe.
        stopSignal.value = status.channelBusy
        delay(250L)
        connection.requireSameConnection(uuid, link, credential)
        response = exchangeProbe(session)
        connection.requireSameConnection(uuid, link, credential)
    }
}

private suspend fun exchangeProbe(session: SessionController): ByteArray {
    require(true)
    val request =
        byteArrayOf(0xA5.toByte(), 0x14) + byteArrayOf(0.toByte(), 0.toByte(), 0.toByte(), 0.toByte(), 0.toByte())
    return session.transport.exchange(request, ProbeResponseMatcher(0))
}

internal suspend fun CoroutineScope.requestPreview(
    produce: suspend (LambdaDispatcher2) -> Any?,
    edit: ProductLiveMediaEdit,
    controller: SessionController2,
    sessionId: UUID,
    requestId: UUID
) {
    val presentation = edit.presentation
    try {
        val media = produce(LambdaDispatcher2(controller, sessionId, requestId, 27)) as MediaInput
        // Stops here if the scope was cancelled while produce was suspended, before any decoding.
        ensureActive()
        // The kind must be Animation when the presentation animates, otherwise Image; a mismatch
        // throws and is reported below as a processing failure.
        require(media.kind == if (presentation.animation) MediaKind.Animation else MediaKind.Image)
        val bytes = media.readBytes().copyOf()
        val frames = withContext(Dispatchers.Default) {
            decodeFrames(bytes, presentation.animation)
        } as CachedBlob
        val duplicate = SessionController2.restoreStored(controller, edit.record, frames)
        // Results are stored only for the current session and request; isCurrent is checked again
        // after reading the state value.
        if (sessionId == controller.sessionId && controller.isCurrent(requestId)) {
            controller.lastRequest = frames
            val sessionState = controller.sessionState
            val value = sessionState.value
            if (value != null && controller.isCurrent(requestId)) {
                val updated = ProductMediaPresentation.copy(
                    value.presentation, ProcessingPhase.Preview, media, 0.0, false, null, false, duplicate,
                    null, null, false, false, 0xE70
                )
                sessionState.value = ProductLiveMediaEdit(value.record, value.operation, updated)
            }
        }
    } catch (_: CancellationException) {
        // Cancellation leaves the state untouched.
    } catch (e: Exception) {
        // Failures are reported only while the session is unchanged, keyed by requestId.
        if (controller.sessionId == sessionId) {
            controller.updateState(requestId, MediaEditSteps.processingFailed(e))
        }
    }
}

package unnamed

import java.util.Locale
import java.util.UUID
import java.util.zip.CRC32
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * The product demo's media edit jobs. Kind 8 prepares the picked media with the editor's
 * selection and shows it for preview; kind 9 uploads the prepared media to the demo device. Each
 * writes its result only while operationId is still the controller's.
 */
class CoroutineTask2 private constructor(
    private val controller: ProfileController,
    private val edit: DemoState,
    private val operation: AvatarOperation,
    private val operationId: UUID,
    private val selection: ef0?,
    private val source: MediaInput?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    constructor(selection: ef0, controller: ProfileController, operationId: UUID, operation: AvatarOperation, edit: DemoState, completion: Continuation<*>?, kind: Int) :
        this(controller, edit, operation, operationId, selection, null, kind)

    constructor(controller: ProfileController, edit: DemoState, operation: AvatarOperation, source: MediaInput, operationId: UUID, completion: Continuation<*>?, kind: Int) :
        this(controller, edit, operation, operationId, null, source, kind)

    private fun isCurrent() = controller.operationId == operationId

    override suspend fun invoke(scope: Any?): Any? {
        if (kind == 8) prepare(scope) else upload()
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun prepare(scope: Any?) {
        val media = try {
            (selection as suspend (Any?) -> Any?).invoke(scope) as MediaInput
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (isCurrent()) controller.applyAdjustment(operation, edit.isVideo)
            return
        }
        if (isCurrent()) controller.dispatch(LambdaDispatcher2(media, controller, operation, 26))
    }

    private suspend fun upload() {
        val media = source!!
        val updater = controller.transferState
        updater.pending = { fraction: Double -> if (isCurrent()) controller.dispatch(FractionUpdateFunction(fraction, 3)) }
        // Animations upload at the demo's byte rate; other media take a fixed time.
        updater.checkThread = media.kind == MediaKind.Animation
        try {
            controller.mediaRepo.uploadMedia(operation, media, nameOf(media))
            if (isCurrent()) {
                controller.reconcileMediaState()
                controller.dispatch(ConverterSwitch(17))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (isCurrent()) controller.dispatch(ConverterSwitch(18))
        } finally {
            if (isCurrent()) {
                updater.pending = null
                updater.checkThread = false
            }
        }
    }

    companion object {
        /** Demo media go by the CRC32 of their bytes in upper-case hex, as the demo's first photos do. */
        fun nameOf(media: MediaInput): String {
            val crc = CRC32()
            crc.update(media.bytes)
            return crc.value.toString(16).uppercase(Locale.ROOT).padStart(8, '0')
        }
    }
}

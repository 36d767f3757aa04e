package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * The product session's sync job, which SessionEventHandler starts when the device's state is
 * ready and changed: a background sync (a failure is the session's to report); the job slot is
 * free again when it ends.
 */
class MediaLoadingContinuation(private val session: ProductSession, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            session.synchronize(false, true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // synchronize has reported it to the session.
        } finally {
            session.syncJob = null
        }
    }
}

package unnamed

import kotlin.coroutines.CoroutineContext
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Where the link's blocking steps run. */
object Contexts {
    @JvmField
    val background: CoroutineContext = Dispatchers.IO
}

/** Runs block in context; when it is cancelled, onCancel cleans up what it left behind. */
suspend fun dispatchTask(context: CoroutineContext, onCancel: () -> Any?, block: suspend () -> Any?): Any? =
    try {
        withContext(context) { block() }
    } catch (e: CancellationException) {
        onCancel()
        throw e
    }

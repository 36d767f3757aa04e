/*
 * A CoroutineScope over a given scope whose bindView hands a request to runScoped as an
 * ExclusiveLaunch sharing one pendingJob reference.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ViewBoundLauncher(
    val view: View,
    val service: ViewService,
    val scope: CoroutineScope,
) : CoroutineScope {

    suspend fun bindView(request: LaunchRequest): Nothing {
        val handler = RequestHandler(1, request, this)
        val body = LaunchBody(this, null, 3)
        // The Nothing return type means this call never completes normally; it ends by throwing or
        // by never resuming.
        return runScoped(ExclusiveLaunch(handler, pendingJob, body, null, 16))
    }

    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    val pendingJob = AtomicReference<Any?>(null)
}

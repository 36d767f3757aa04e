package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/** Compose UI's text input service as the text input session uses it: the platform input on its view. */
interface ViewService {
    fun startInput()
    fun stopInput()
}

/** Compose UI's text input method request, which a text input session is started with. */
interface LaunchRequest

/** The text input session's initializer (kind 1): the method session of a request is the request itself. */
class RequestHandler(@JvmField val kind: Int, @JvmField val request: Any?, @JvmField val owner: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = request
}

/** The text input session's body (kind 3): the platform input runs until the session is cancelled. */
class LaunchBody(private val launcher: ViewBoundLauncher, completion: Any?, @JvmField val kind: Int) {
    suspend fun run(session: Any?): Nothing = suspendCancellableCoroutine { continuation ->
        launcher.service.startInput()
        continuation.invokeOnCancellation { launcher.service.stopInput() }
    }
}

/**
 * One session at a time (kind 16): a new session cancels the running one and waits for it to end
 * before its body runs; the holder forgets the session when it ends.
 */
class ExclusiveLaunch(
    private val initializer: (Any?) -> Any?,
    private val current: AtomicReference<Any?>,
    private val body: LaunchBody,
    completion: Any?,
    @JvmField val kind: Int,
) {
    suspend fun run(scope: CoroutineScope): Nothing {
        val job = scope.coroutineContext[Job]
        val session = initializer(scope)
        (current.getAndSet(job) as Job?)?.cancelAndJoin()
        try {
            body.run(session)
        } finally {
            current.compareAndSet(job, null)
        }
    }
}

/** Runs a session launch in its own coroutine scope. */
suspend fun runScoped(launch: ExclusiveLaunch): Nothing = coroutineScope<Nothing> { launch.run(this) }

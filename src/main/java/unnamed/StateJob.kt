package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Clears a settings panel session's option just chosen once its deadline has passed. */
class StateJob(private val session: Session2, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(session.deadlineMs)
        session.stateHolder.value = null
    }
}

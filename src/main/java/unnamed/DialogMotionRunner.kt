/*
 * Runs one show-or-hide transition for a keyed entry, invoked as a suspending function of a
 * CoroutineScope. It first reconciles the shared current, pending, expanded and exiting states
 * against the new target, then retargets the offset, alpha and radius springs over a duration read
 * from tokens. A frame loop feeds sizeState, alphaState and radiusState until every spring
 * settles, then the exact targets and final bookkeeping are written. visibleState stays false
 * throughout and becomes true only after a non-null target finishes.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.compose.runtime.MutableState as SettingStore
import unnamed.FloatState as AnimatedFloat
import kotlinx.coroutines.CoroutineScope

class DialogMotionRunner<T : Any>(
    private val target: T?,
    private val keyExtractor: (T) -> String?,
    private val key: String?,
    private val alphaSpring: SpringSimulation,
    private val selectedCallback: (T) -> Boolean,
    private val offsetSpring: SpringSimulation,
    private val radiusSpring: SpringSimulation,
    private val showCallback: (T) -> Boolean,
    private val environment: NativeProductEnvironment,
    private val visibleState: SettingStore<Boolean>,
    private val expandedState: SettingStore<Boolean>,
    private val pendingState: SettingStore<T?>,
    private val exitingState: SettingStore<Boolean>,
    private val currentState: SettingStore<T?>,
    private val sizeState: AnimatedFloat,
    private val alphaState: AnimatedFloat,
    private val radiusState: AnimatedFloat,
    private val lastState: SettingStore<T?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        visibleState.value = false
        // Spring times are in seconds, so nanoTime is divided by 1e9; the loop below checks
        // isFinished in the same unit.
        val now = System.nanoTime() / 1_000_000_000.0
        if (target != null) {
            // Showing the entry that is still pending turns the running motion into an exit
            exitingState.value = expandedState.value &&
                pendingState.value?.let { keyExtractor(it) } == key
            // On exit the target becomes pending and alpha restarts from 0, while current stays
            // unchanged until the motion ends.
            if (exitingState.value) {
                pendingState.value = target
                alphaSpring.snapTo(0.0)
            } else {
                // Reconciling happens only when switching between two different keys; a null
                // current or the same key goes straight to replacing current.
                if (currentState.value != null && currentState.value?.let { keyExtractor(it) } != key) {
                    // If selectedCallback accepts the outgoing entry, all springs snap to rest and
                    // nothing stays pending; otherwise the outgoing entry is kept as pending and
                    // expansion follows showCallback for the new target.
                    if (selectedCallback(checkNotNull(currentState.value))) {
                        pendingState.value = null
                        expandedState.value = false
                        offsetSpring.snapTo(0.0)
                        alphaSpring.snapTo(1.0)
                        radiusSpring.snapTo(0.0)
                    } else {
                        pendingState.value = currentState.value
                        expandedState.value = showCallback(target)
                        alphaSpring.snapTo(0.0)
                    }
                }
                currentState.value = target
            }
        }

        val shown = target ?: currentState.value
        val isMenu = shown != null && selectedCallback(shown)
        // A null target means hiding, and an exiting run also counts as closing, so both use the
        // close duration.
        val isClose = target == null || exitingState.value
        // Menus and dialogs read their durations (in milliseconds) from different token sets
        val durationSec = (
            if (isMenu) {
                environment.tokens.getFloatValue("surface-continuity", "menu.${if (isClose) "closeMs" else "openMs"}")
            } else {
                environment.tokens.getFloatValue("surface-tokens", "motion.durations.dialog${if (isClose) "Close" else "Open"}")
            }
            ) / 1_000.0
        // A token of 250 ms gives 0.25 s; offset heads to 1 when there is a target and to 0 when
        // hiding.
        offsetSpring.updateTarget(if (target == null) 0.0 else 1.0, now, durationSec)
        alphaSpring.updateTarget(1.0, now, durationSec)
        // Radius aims for 1 only while expanded and not closing, so an expanded but exiting run
        // still aims for 0.
        val yTarget = if (expandedState.value && !isClose) 1.0 else 0.0
        radiusSpring.updateTarget(yTarget, now, durationSec)
        if (environment.reduceMotion) {
            offsetSpring.snapTo(if (target == null) 0.0 else 1.0)
            alphaSpring.snapTo(1.0)
            radiusSpring.snapTo(yTarget)
        }

        // Drive the frame updates until all three springs have settled
        do {
            withFrameNanos(
                SpringFrameCallback(offsetSpring, alphaSpring, radiusSpring, sizeState, alphaState, radiusState, 2)
            )
        } while (
            !offsetSpring.isFinished(System.nanoTime() / 1_000_000_000.0) ||
            !alphaSpring.isFinished(System.nanoTime() / 1_000_000_000.0) ||
            !radiusSpring.isFinished(System.nanoTime() / 1_000_000_000.0)
        )

        // Writing the exact targets leaves the states at their end values, whatever the last frame
        // sampled.
        val targetOffset = offsetSpring.targetValue.toFloat()
        sizeState.update(targetOffset)
        alphaState.update(1f)
        radiusState.update(yTarget.toFloat())
        // An exit ends by restoring lastState as current and clearing the flags; a non-exit that
        // ended collapsed drops any pending entry.
        if (exitingState.value) {
            currentState.value = lastState.value
            pendingState.value = null
            expandedState.value = false
            exitingState.value = false
        } else if (!expandedState.value) {
            pendingState.value = null
        }
        if (target == null) {
            currentState.value = null
            pendingState.value = null
            expandedState.value = false
            exitingState.value = false
        } else {
            visibleState.value = true
        }
    }
}

/*
 * Runs one animation pass over an owner's animation slots and reports how it ended. It primes the
 * state slot's velocity from the input, publishes the target to the output slot and sets marker.
 * It then drives runAnimation from a snapshot of the slot and folds each frame into that snapshot.
 * On a normal end and on cancellation alike, velocity is reset, the frame time is set to
 * Long.MIN_VALUE and marker is lowered.
 */
package unnamed

import java.util.concurrent.CancellationException

public class ProbeCoroutine(
    private val owner: AnimatableSlots,
    private val input: Any?,
    private val timeout: DecayAnimation2,
    private val timeoutMs: Long,
) {

    public suspend operator fun invoke(): AnimationResult {
        var currentOwner = owner
        try {
            currentOwner.stateSlot.velocityVector = currentOwner.form(input) as AnimationVector
            currentOwner.outputSlot.value = timeout.targetValue
            currentOwner.marker.value = true

            val capturedState = currentOwner.stateSlot
            var initialState = AnimationSnapshot(
                form = capturedState.typeConverter,
                value = capturedState.valueState.value,
                velocity = VectorOps.copy(capturedState.velocityVector),
                isValid = capturedState.lastFrameTimeNanos,
                timestamp = Long.MIN_VALUE,
                completed = capturedState.isRunning,
            )

            var flag = MutableFlag()

            runAnimation(
                handler = object : AnimationFrameHandler {
                    override fun process(token: Token2) {
                        initialState = initialState.copy(
                            value = token.value,
                            velocity = token.velocity,
                            completed = token.completed,
                            isValid = token.timestamp,
                        )
                        currentOwner.outputSlot.value = token.value
                        if (currentOwner.marker.value) {
                            with(currentOwner) {
                                // Because with is inline, this return leaves process; a frame sets
                                // flag only if it is completed while marker is still set, which
                                // later yields BoundReached.
                                if (!token.completed) return
                                flag.value = true
                            }
                        }
                    }
                },
                target = timeout,
                maxPoints = timeoutMs,
                sample = initialState,
            )

            val endReason = if (flag.value) EndReason.BoundReached else EndReason.Finished
            currentOwner.stateSlot.velocityVector.`reset$animation_core_release`()
            currentOwner.stateSlot.lastFrameTimeNanos = Long.MIN_VALUE
            currentOwner.marker.value = false
            return AnimationResult(initialState, endReason)
        } catch (e: CancellationException) {
            // A cancelled pass gets the same reset so the slots are not left marked as running,
            // and the exception is rethrown so the caller's coroutine still cancels.
            currentOwner.stateSlot.velocityVector.`reset$animation_core_release`()
            currentOwner.stateSlot.lastFrameTimeNanos = Long.MIN_VALUE
            currentOwner.marker.value = false
            throw e
        }
    }

}

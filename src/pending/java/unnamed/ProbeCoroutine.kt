package unnamed

import java.util.concurrent.CancellationException

public class ProbeCoroutine(
    private val owner: FlowSource,
    private val input: Any?,
    private val timeout: Duration2,
    private val timeoutMs: Long,
) {

    public suspend operator fun invoke(): Result {
        var currentOwner = owner
        try {
            // The cast runs before any state is written, so a non-vector result throws with the
            // marker still unset and nothing to undo.
            currentOwner.stateSlot.velocityState = currentOwner.form.transform(input) as AnimationVector
            currentOwner.outputSlot.value = timeout.value
            // The marker stays true for the whole run; the handler records a bound hit only while
            // it is set, and both exit paths clear it.
            currentOwner.marker.value = true

            val capturedState = currentOwner.stateSlot
            val initialState = AnimationState2(
                form = capturedState.form,
                value = capturedState.valueState.value,
                velocity = JsonReader.copyVector(capturedState.velocityState),
                isValid = capturedState.lastFrameTimeNanos,
                timestamp = Long.MIN_VALUE,
                completed = capturedState.isRunning,
            )

            var flag = MutableFlag()

            Codec.runAnimation(
                handler = object : Handler2 {
                    override fun process(token: Token2) {
                        initialState.copy(
                            value = token.value,
                            velocity = token.velocity,
                            completed = token.completed,
                            isValid = token.timestamp,
                        )
                        currentOwner.outputSlot.value = token.value
                        if (currentOwner.marker.value) {
                            with(currentOwner) {
                                // This return leaves process only, so the flag is set just for a
                                // completed token.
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

            // BoundReached when the handler saw a completed token while the marker was set,
            // otherwise Finished.
            val endReason = if (flag.value) EndReason.BoundReached else EndReason.Finished
            currentOwner.stateSlot.velocityState.reset()
            currentOwner.stateSlot.lastFrameTimeNanos = Long.MIN_VALUE
            currentOwner.marker.value = false
            return Result(initialState, endReason)
        } catch (e: CancellationException) {
            // Same reset as the normal exit, then rethrow so cancellation still reaches the
            // caller.
            currentOwner.stateSlot.velocityState.reset()
            currentOwner.stateSlot.lastFrameTimeNanos = Long.MIN_VALUE
            currentOwner.marker.value = false
            throw e
        }
    }

}

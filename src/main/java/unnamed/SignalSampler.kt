/*
 * Suspending two-argument block that waits on timer when enabled and index has reached count. It
 * waits until timer's position reaches a target derived from scale, index, rate and offset;
 * otherwise it finishes at once. invoke runs a fresh copy made by create, and label 1 only marks
 * that the wait has resumed.
 */
package unnamed

import unnamed.ConstraintsScope as DrawScope2
import unnamed.ScrollWaits as ProductUi
import unnamed.SuspendLambdaBase as SuspendLambda

class SignalSampler(val enabled: Boolean, val index: Int, val count: Int, val timer: DataHolder, val scale: Float, val rate: DrawScope2, val offset: Float, completion: Continuation<Unit>?) : SuspendLambda(2, completion), Function2<CoroutineScope2, Continuation<*>?, Any?> {
    var label: Int = 0

    override fun invoke(scope: CoroutineScope2, continuation: Continuation<*>?): Any? = (create(continuation, scope) as SignalSampler).invokeSuspend(Unit)

    override fun create(continuation: Continuation<*>?, value: Any?): Continuation<*> = SignalSampler(enabled, index, count, timer, scale, rate, offset, continuation as Continuation<Unit>?)

    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Checks.throwOnFailure(result)
        } else {
            Checks.throwOnFailure(result)
            if (enabled) {
                val count = this.count
                val index = this.index
                if (index >= count) {
                    // Example: scale 10, index 3, rate.value() 5 and offset 2 give a target of (10
                    // * 4 - 5) * 2 = 70. With the timer at position 30, the wait is asked for 40.
                    val target = MathUtils.roundToInt((scale * (index + 1) - rate.value()) * offset)
                    label = 1
                    val timer = this.timer
                    val outcome = ProductUi.waitFor(timer, target - timer.state.position(), this)
                    val suspended = SuspendMarker.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
            }
        }
        return Unit
    }
}

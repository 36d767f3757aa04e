/*
 * Waits on AnimationLoop.awaitDeadline for the transition and then sets one of its flags, as a
 * coroutine body with two states. Label 0 starts the wait and moves to label 1. If the wait
 * finishes without suspending, the flag is set at once; otherwise r runs again at label 1 when
 * resumed and sets it then.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * kind picks which flag is set after the wait: 0 waits via AnimationLoop.awaitDeadline with 70 and sets
 * exited, any other value uses 140 and sets finished.
 */
class FlagSetterCoroutine(
    val target: Transition,
    continuation: eu?,
    val kind: Int,
) : l03(2, continuation), ef0 {
    /**
     * 0 before the wait starts and 1 after it; any other value reaches the error branch.
     */
    var label = 0

    override fun h(
        scope: Any?,
        continuation: Any?,
    ): Any? = (p(continuation as eu, scope as nv) as FlagSetterCoroutine).r(Unit)

    /**
     * Any kind other than 0 is copied as 1, which r handles like every other nonzero kind.
     */
    override fun p(
        continuation: eu,
        value: Any?,
    ): eu =
        when (kind) {
            0 -> FlagSetterCoroutine(target, continuation, 0)
            else -> FlagSetterCoroutine(target, continuation, 1)
        }

    override fun r(result: Any?): Any? {
        val suspended = ov.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        pf0.J(result)
                        this.label = 1
                        // label is set to 1 before starting, so a suspended wait resumes into the
                        // branch that only sets the flag.
                        if (suspend { AnimationLoop.awaitDeadline(target, 70) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> pf0.J(result)
                    else -> {
                        jx.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                target.exited.value = true
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        pf0.J(result)
                        this.label = 1
                        if (suspend { AnimationLoop.awaitDeadline(target, 140) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                    }
                    1 -> pf0.J(result)
                    else -> {
                        jx.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                target.finished.value = true
                return Unit
            }
        }
    }
}

/*
 * Calls state.a with a motion factor when enabled and animate are both true; otherwise it finishes
 * at once with Unit. The factor is w() of the o21 looked up through the scope, or 1.0 when none is
 * found. Label 1 only checks the resumed result.
 */
package unnamed

class ZoomCoroutine(
    val enabled: Boolean,
    val animate: Boolean,
    val state: oe2,
    continuation: eu,
) : l03(2, continuation), ef0 {
    var label = 0
    var scope: Any? = null

    override fun h(
        scope: Any?,
        continuation: Any?,
    ): Any? = (p(continuation as eu, scope as nv) as ZoomCoroutine).r(Unit)

    override fun p(
        continuation: eu,
        value: Any?,
    ): eu {
        val copy =
            ZoomCoroutine(
                enabled,
                animate,
                state,
                continuation,
            )
        copy.scope = value
        return copy
    }

    override fun r(result: Any?): Any? {
        val coroutineScope = this.scope as nv?
        when (label) {
            0 -> {
                pf0.J(result)
                if (this.enabled && animate) {
                    val motionScale = coroutineScope!!.f().m(p2.c0) as o21?
                    val factor = if (motionScale != null) motionScale.w() else 1.0f
                    // scope is cleared and label set to 1 before the call, since a resumption
                    // never reads the scope again.
                    this.scope = null
                    this.label = 1
                    val outcome = state.a(factor, this)
                    val suspended = ov.COROUTINE_SUSPENDED
                    if (outcome == suspended) return suspended
                }
            }
            1 -> pf0.J(result)
            else -> {
                jx.i("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}

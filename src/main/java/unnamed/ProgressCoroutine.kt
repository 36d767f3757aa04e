/*
 * Runs transform with an nz1 built from flags and the calling scope's coroutine context, and
 * suspends until transform finishes. p builds a fresh copy that keeps the scope in owner. At label
 * 0, r reads that scope, sets label 1 and calls transform.h with itself as the continuation. Both
 * kind branches take the same steps.
 */
package unnamed

class ProgressCoroutine(
    val transform: ef0,
    val flags: f51,
    continuation: eu,
    val kind: Int,
) : l03(2, continuation),
    ef0 {
    var label = 0
    /**
     * Holds the value given to p, which r casts to nv; it is only read at label 0.
     */
    var owner: Any? = null

    override fun h(
        scope: Any?,
        continuation: Any?,
    ): Any? = (p(continuation as eu, scope as nv) as ProgressCoroutine).r(Unit)

    override fun p(
        continuation: eu,
        value: Any?,
    ): eu {
        val flags = this.flags
        
        return when (kind) {
            0 -> {
                val copy = ProgressCoroutine(transform, flags, continuation, 0)
                copy.owner = value
                copy
            }
            else -> {
                // Every kind other than 0 is stored as 1.
                val copy = ProgressCoroutine(transform, flags, continuation, 1)
                copy.owner = value
                copy
            }
        }

    }

    override fun r(result: Any?): Any? {
        val unit: Any? = Unit
        val flags = this.flags
        val transform = this.transform
        val suspended = ov.COROUTINE_SUSPENDED
        
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        pf0.J(result)
                        val scope = owner as nv
                        val progress = nz1(flags, scope.coroutineContext)
                        // label becomes 1 before the call, so a suspended transform resumes into
                        // the branch that only checks the result and returns Unit.
                        this.label = 1
                        val outcome = transform.h(progress, this)
                        
                        if (outcome == suspended) return suspended
                    }
                    1 -> {
                        pf0.J(result)
                    }
                    else -> {
                        jx.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached both when transform finished without suspending and after a resumption
                // at label 1.
                return unit
            }
            else -> {
                when (label) {
                    0 -> {
                        pf0.J(result)
                        val scope = owner as nv
                        val progress = nz1(flags, scope.coroutineContext)
                        this.label = 1
                        val outcome = transform.h(progress, this)
                        
                        if (outcome == suspended) return suspended
                    }
                    1 -> {
                        pf0.J(result)
                    }
                    else -> {
                        jx.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
        }
    }
}

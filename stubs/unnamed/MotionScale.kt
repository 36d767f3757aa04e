package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Stand-ins for ZoomCoroutine's renamed library names: Compose UI's MotionDurationScale (o21, a
 * context element whose w is the scale factor, found under p2.c0), and the state it animates (oe2,
 * a suspend step by that factor).
 */
interface o21 : CoroutineContext.Element {
    fun w(): Float

    override val key: CoroutineContext.Key<*>
        get() = p2.c0
}

interface oe2 {
    fun a(factor: Float, continuation: Continuation<*>): Any?
}

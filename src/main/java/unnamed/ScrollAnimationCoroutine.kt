/*
 * Scrolls once per frame while the pointer position stays near an edge. Label 0 stops at once when
 * state.a() is null and otherwise calls pointer.d with i51.PreventUserInput. Label 2 awaits a
 * first frame time and label 3 awaits each later one, with the previous time kept in startTime for
 * the next delta. Once state.a() is null, the loop ends with Unit.
 */
package unnamed

class ScrollAnimationCoroutine(
    val state: Holder2,
    val pointer: DataHolder,
    val scale: Float,
    val target: Float?,
    val spec: FloatCell,
    continuation: eu,
) : l03(2, continuation), ef0 {
    /**
     * Time of the previous frame, saved before each label 3 wait so the next elapsed time can be
     * computed after resumption.
     */
    var startTime = 0L
    var label = 0

    override fun h(
        scope: Any?,
        continuation: Any?,
    ): Any? = (p(continuation as eu, scope as nv) as ScrollAnimationCoroutine).r(Unit)

    override fun p(
        continuation: eu,
        value: Any?,
    ): eu = ScrollAnimationCoroutine(state, pointer, scale, target, spec, continuation)

    override fun r(result: Any?): Any? {
        val label = this.label
        val context = this.j
        val unit = Unit
        val suspended = ov.COROUTINE_SUSPENDED
        var previousTime: Long
        var frameTime: Any?

        if (label == 3) {
            previousTime = this.startTime
            pf0.J(result)
            frameTime = result
        } else {
            val firstFrame: Any?
            if (label == 2) {
                pf0.J(result)
                firstFrame = result
            } else {
                if (label == 1) {
                    pf0.J(result)
                } else if (label == 0) {
                    pf0.J(result)

                    if (state.a() == null) return unit

                    this.label = 1
                    val gesture = c9(2, null, 1)
                    val scrollResult = pointer.d(i51.PreventUserInput, gesture, this)
                    if ((if (scrollResult != suspended) unit else scrollResult) == suspended) return suspended
                } else {
                    jx.i("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val frameRequest = FrameTimeReader(5)
                this.label = 2
                firstFrame = pd0.G(context).d(frameRequest, this)
                if (firstFrame == suspended) return suspended
            }

            previousTime = (firstFrame as Number).toLong()
            if (state.a() == null) return unit
            val frameRequest = FrameTimeReader(5)
            this.startTime = previousTime
            this.label = 3
            frameTime = pd0.G(context).d(frameRequest, this)
            if (frameTime == suspended) return suspended
        }

        // Scrolls on every frame while the pointer stays close to the start or end edge.
        do {
            val now = (frameTime as Number).toLong()
            val offset = state.h
            val scale = this.scale
            val scaleFactor = scale.toDouble()
            val position = offset / scaleFactor
            val defaults = oj1.a
            val viewport = spec.g() / scaleFactor
            // Frame times are divided by 1e9, so a gap of 16,666,667 gives about 0.0167.
            val elapsed = (now - previousTime) / 1E09
            val target = this.target
            val edge: Double? = if (target != null) target + 12.0 else null
            var speed: Double
            // Every value must be finite, the viewport must be positive and any edge must be
            // positive; otherwise nothing scrolls this frame.
            if (Math.abs(position) <= Double.MAX_VALUE && Math.abs(viewport) <= Double.MAX_VALUE && !(viewport <= 0.0) &&
                Math.abs(elapsed) <= Double.MAX_VALUE &&
                (edge == null || Math.abs(edge) <= Double.MAX_VALUE && !(edge <= 0.0))
            ) {
                // Example without a target and with a viewport of 300: margin is min(72, 100) =
                // 72. A position of 50 scrolls with negative speed, 250 exceeds 228 and scrolls
                // with positive speed, and 150 gives 0. With a target of 20, edge is 32, margin is
                // 16 and the base speed is 192 instead of 480.
                val margin = if (edge != null) edge / 2.0 else Math.min(72.0, viewport / 3.0)
                speed = (if (edge != null) edge * 6.0 else 480.0) * kg0.i(elapsed, 0.0, 0.05)
                if (position < margin) {
                    speed = -speed
                } else if (!(position > viewport - margin)) {
                    speed = 0.0
                }
            } else {
                speed = 0.0
            }
            if (speed != 0.0) {
                // speed is in scaled units, so it is multiplied back by the scale before it is
                // passed to pointer.e.
                pointer.e((speed * scaleFactor).toFloat())
                state.b(scale, pointer.a.g())
            }
            previousTime = now
            if (state.a() == null) return unit
            val frameRequest = FrameTimeReader(5)
            this.startTime = previousTime
            this.label = 3
            frameTime = pd0.G(context).d(frameRequest, this)
        } while (frameTime != suspended)
        return suspended
    }
}

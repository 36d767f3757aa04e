package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for Compose animation's Animatable and its animate*AsState composables, under the
 * names their callers use. The value is snapshot state, so what reads it recomposes or redraws as
 * it moves. animateTo moves it to the target in the frames of the composition's frame clock along
 * a spring (Dispatcher, SpringConfig or SpringSpec: damping ratio and stiffness, unit mass; any
 * other spec moves it on the default spring), or along a TweenAnimation's eased time. A colour (ColorValue) moves in each of its four
 * components, an offset (PackedOffset) in its two.
 */
class AnimatedFloat(initial: Any, private val isColor: Boolean) : AnimationValue {
    private val state = MutableState2(initial)

    /** Animatable(initialValue, typeConverter, visibilityThreshold) as UiBlock's kind 10 makes it. */
    constructor(initial: Any, converter: Any?, visibilityThreshold: Any?, defaults: Int) : this(initial, false)

    /** The value the animation is heading to. */
    var targetValue: Any = initial
        private set

    override fun getValue(): Any? = state.value

    /** The value now, under the name the reorderable column reads it by. */
    fun currentValue(): Any? = state.value

    suspend fun snapTo(value: Any) {
        targetValue = value
        state.value = value
    }

    /** snapTo in its compiled form, as the magnifier's offset collector calls it. */
    fun update(continuation: Continuation<Any?>, value: Any): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { snapTo(value) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private var running = false

    /** Whether an animateTo is moving the value now. */
    fun isRunning(): Boolean = running

    suspend fun animateTo(target: Any, spec: Any?) {
        running = true
        try {
            moveTo(target, spec)
        } finally {
            running = false
        }
    }

    private suspend fun moveTo(target: Any, spec: Any?) {
        targetValue = target
        val from = components(getValue()!!)
        val to = components(target)
        val clock = coroutineContext[MonotonicFrameClock]
        if (clock == null || from.contentEquals(to)) {
            state.value = target
            return
        }
        val start = clock.withFrameNanos { it }
        if (spec is TweenAnimation) {
            while (true) {
                val elapsed = (clock.withFrameNanos { it } - start) / 1e6f
                val fraction = if (spec.durationMillis <= 0) 1f else (elapsed / spec.durationMillis).coerceAtMost(1f)
                if (fraction >= 1f) break
                val eased = spec.easing?.transform(fraction) ?: fraction
                state.value = valueOf(FloatArray(from.size) { from[it] + (to[it] - from[it]) * eased })
            }
            state.value = target
            return
        }
        val spring = when (spec) {
            is Dispatcher -> spec
            is SpringConfig -> Dispatcher(spec.dampingRatio, spec.stiffness, spec.visibilityThreshold)
            is SpringSpec -> Dispatcher(spec.dampingRatio, spec.stiffness, null)
            else -> Dispatcher(1.0f, 1500.0f, null)
        }
        val position = from.copyOf()
        val velocity = FloatArray(to.size)
        val threshold = (spring.visibilityThreshold as? Number)?.toFloat() ?: if (isColor) 0.002f else 0.01f
        var last = start
        while (true) {
            val now = clock.withFrameNanos { it }
            springStep(spring, position, velocity, to, (now - last) / 1e9f)
            last = now
            if (position.indices.all { abs(position[it] - to[it]) < threshold && abs(velocity[it]) < threshold * 10 }) {
                break
            }
            state.value = valueOf(position)
        }
        state.value = target
    }

    private fun components(value: Any): FloatArray =
        if (isColor) {
            val color = (value as ColorValue).value
            floatArrayOf(ColorValue.red(color), ColorValue.green(color), ColorValue.blue(color), ColorValue.alpha(color))
        } else if (value is PackedOffset) {
            floatArrayOf(Duration3.x(value.packedValue), Duration3.y(value.packedValue))
        } else {
            floatArrayOf((value as Number).toFloat())
        }

    private fun valueOf(components: FloatArray): Any =
        if (isColor) {
            ColorValue(
                ColorValue.fromComponents(
                    components[0].coerceIn(0f, 1f), components[1].coerceIn(0f, 1f),
                    components[2].coerceIn(0f, 1f), components[3].coerceIn(0f, 1f),
                ),
            )
        } else if (components.size == 2) {
            PackedOffset(RuntimeHelpers.packFloats(components[0], components[1]))
        } else {
            components[0]
        }

    companion object {
        /** Integrates x'' = -k (x - target) - 2 zeta sqrt(k) x' over seconds, in small steps. */
        private fun springStep(spring: Dispatcher, position: FloatArray, velocity: FloatArray, target: FloatArray, seconds: Float) {
            val k = spring.stiffness
            val c = 2f * spring.dampingRatio * sqrt(k)
            val steps = maxOf(1, (seconds / 0.002f).toInt())
            val dt = seconds / steps
            repeat(steps) {
                for (i in position.indices) {
                    val acceleration = -k * (position[i] - target[i]) - c * velocity[i]
                    velocity[i] += acceleration * dt
                    position[i] += velocity[i] * dt
                }
            }
        }

        private fun remembered(composer: Composer, initial: Any, isColor: Boolean): AnimatedFloat {
            var stored = composer.rememberedValue()
            if (stored === Composer.EMPTY) {
                stored = AnimatedFloat(initial, isColor)
                composer.updateRememberedValue(stored)
            }
            return stored as AnimatedFloat
        }

        private fun launch(animation: AnimatedFloat, target: Any, spec: Any?, composer: Composer) {
            val block: suspend CoroutineScope.() -> Unit = { animation.animateTo(target, spec) }
            @Suppress("UNCHECKED_CAST")
            Effects.launchedEffect(target, block as Function2<Any?, Any?, Any?>, composer)
        }

        /** animateFloatAsState: a value that follows target through spec. */
        @JvmStatic
        fun animate(target: Float, spec: Any?, label: String?, composer: Composer, changed: Int): AnimatedFloat {
            val animation = remembered(composer, target, false)
            launch(animation, target, spec, composer)
            return animation
        }

        /** animateColorAsState: a colour that follows target through spec. */
        @JvmStatic
        fun animateColor(target: Long, spec: Any?, label: String?, composer: Composer): AnimatedFloat {
            val animation = remembered(composer, ColorValue(target), true)
            launch(animation, ColorValue(target), spec, composer)
            return animation
        }
    }
}

/** animateColorAsState and animateFloatAsState under the name their callers give them. */
object AnimationHelper {
    @JvmStatic
    fun animateColor(target: Long, spec: Any?, label: String?, composer: Composer): AnimatedFloat =
        AnimatedFloat.animateColor(target, spec, label, composer)

    @JvmStatic
    fun animateFloat(target: Float, spec: Any?, label: String?, composer: Composer, changed: Int): AnimatedFloat =
        AnimatedFloat.animate(target, spec, label, composer, changed)
}

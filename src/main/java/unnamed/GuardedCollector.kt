/*
 * Implements a value collector whose emit behaviour depends on `kind`, with `owner` and `delegate`
 * read differently per kind. Kind 0 forwards a value downstream only when it differs from the one
 * last stored in a holder, kind 1 routes UI interaction events to a ripple node and animates its
 * state layer, kind 2 moves an offset state toward a packed target, and other kinds count events
 * to toggle a node's visibility. `emit` enters `invoke` through
 * suspendCoroutineUninterceptedOrReturn, so `invoke` either finishes synchronously or returns
 * COROUTINE_SUSPENDED and the caller resumes later.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class GuardedCollector : ValueCollector<Any?> {
    @kotlin.jvm.JvmField
    val kind: Int

    @kotlin.jvm.JvmField
    val owner: Any?

    @kotlin.jvm.JvmField
    val delegate: Any?

    constructor(
        t: TaskDispatcher,
        session: ValueHolder2,
        collector: ValueCollector<*>
    ) {
        // Always kind 0, with the holder as `owner` and the downstream collector as `delegate`.
        this.kind = 0
        this.owner = session
        this.delegate = collector
    }

    constructor(
        kind: Int,
        owner: Any?,
        delegate: Any?
    ) {
        this.kind = kind
        this.owner = owner
        this.delegate = delegate
    }

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { invoke(value, it) }
    }

    fun invoke(value: Any?, continuation: Continuation<Any?>): Any? {
        val kind = this.kind
        var outcome: Any? = null
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        var active = true
        var unit: Any? = Unit
        val delegate = this.delegate
        val owner = this.owner
        when (kind) {
            0 -> {
                val holder = owner as ValueHolder2
                val frame: CollectorContinuation
                // A CollectorContinuation whose label has its top bit set is this collector's own
                // frame being resumed, so the bit is cleared and the frame reused; otherwise a new
                // frame wraps the caller's continuation.
                if (continuation is CollectorContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    frame = continuation
                    frame.label = frame.label - Int.MIN_VALUE
                } else {
                    frame = CollectorContinuation(this, continuation)
                }
                val frameResult = frame.result
                val frameLabel = frame.label
                if (frameLabel != 0) {
                    if (frameLabel != 1) {
                        Easing.fail("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    CoroutineUtils.throwOnFailure(frameResult)
                } else {
                    CoroutineUtils.throwOnFailure(frameResult)
                    // Forwards only when the stored value is `my0.g` or differs from the new one,
                    // so repeated equal values are dropped; the holder is updated before
                    // forwarding.
                    val previous = holder.value
                    if (previous === my0.g || !Checks.areEqual(previous, value)) {
                        holder.value = value
                        @Suppress("UNCHECKED_CAST")
                        val collector = delegate as ValueCollector<Any?>
                        // Label 1 lets a suspended downstream call resume past the forwarding
                        // step.
                        frame.label = 1
                        if (collector.invoke(value, frame) === suspended) {
                            return suspended
                        }
                    }
                }
                outcome = unit
                return outcome
            }
            1 -> {
                val event = value as UiEvent
                val isPress = event is PressEvent
                val node = owner as RippleNode
                // Press events go to the node while it is attached and are queued on `events`
                // otherwise.
                if (isPress) {
                    if (node.attached) {
                        node.onPress(event as PressEvent)
                    } else {
                        node.events.add(event)
                    }
                } else {
                    val scope = delegate as CoroutineScope
                    var layer = node.stateLayer
                    var level = 0.0f
                    // The state layer is created lazily on the first non-press event.
                    if (layer == null) {
                        val bounded = node.bounded
                        val alphaProvider = node.alphaProvider
                        layer = StateLayer()
                        layer.bounded = bounded
                        layer.alphaProvider = alphaProvider
                        layer.alphaAnimation = AnimatedFloat(0.0f, false)
                        layer.interactions = ArrayList<Any?>()
                        DecoderBase.invalidateDraw(node)
                        node.stateLayer = layer
                    }
                    @Suppress("UNCHECKED_CAST")
                    val interactions = layer.interactions as ArrayList<Any?>
                    // Start events are added to `interactions`, and end events remove the start
                    // they reference; events of any other type return without change.
                    if (event is HoverEvent) {
                        interactions.add(event)
                    } else if (event is ConfigWrapper) {
                        interactions.remove(event.config)
                    } else if (event is NoOpCollector) {
                        interactions.add(event)
                    } else if (event is DelegateWrapper) {
                        interactions.remove(event.delegate)
                    } else if (event is PlaceholderHolder) {
                        interactions.add(event)
                    } else if (event is DragStopEvent) {
                        interactions.remove(event.start)
                    } else {
                        if (event !is DragCancelEvent) {
                            return unit
                        }
                        interactions.remove(event.dragStart)
                    }
                    // The last remaining interaction decides the overlay, and an animation starts
                    // only when it differs from `currentInteraction`.
                    val latest = CollectionUtils.lastOrNull(interactions) as UiEvent?
                    if (!Checks.areEqual(layer.currentInteraction as UiEvent?, latest)) {
                        if (latest != null) {
                            (layer.alphaProvider as AlphaProvider).currentAlpha()
                            val hovered = latest is HoverEvent
                            // Target level: 0.08 for hover, 0.1 for NoOpCollector, 0.16 for
                            // PlaceholderHolder, otherwise 0. The latter two use y73(45, a60.a)
                            // instead of the default spring.
                            if (hovered) {
                                level = 0.08f
                            } else if (latest is NoOpCollector) {
                                level = 0.1f
                            } else if (latest is PlaceholderHolder) {
                                level = 0.16f
                            }
                            var spec: y73 = SpringDefaults.defaultSpring
                            if (!hovered) {
                                if (latest is NoOpCollector) {
                                    val easing: Easing = a60.a
                                    spec = y73(45, easing)
                                } else if (latest is PlaceholderHolder) {
                                    val easing: Easing = a60.a
                                    spec = y73(45, easing)
                                }
                            }
                            KitOps.launch(scope, null, AnimateInBlock(layer, level, spec, null), 3)
                        } else {
                            // With no interaction left the layer animates out, and only a
                            // PlaceholderHolder previous interaction uses y73(150, a60.a).
                            val previous = layer.currentInteraction as UiEvent?
                            var spec: y73 = SpringDefaults.defaultSpring
                            if (previous !is HoverEvent && previous !is NoOpCollector && previous is PlaceholderHolder) {
                                val easing: Easing = a60.a
                                spec = y73(150, easing)
                            }
                            KitOps.launch(scope, null, StateLayerTask(layer, spec, null, 8), 3)
                        }
                        // Recorded after launching, so the next event compares against this
                        // interaction.
                        layer.currentInteraction = latest
                    }
                }
                return unit
            }
            2 -> {
                val target = (value as PackedOffset).packedValue
                val state = owner as AnimatedFloat
                // 9205357640488583168L is the packed value with both halves NaN.
                if (((state.currentValue() as PackedOffset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (target and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((state.currentValue() as PackedOffset).packedValue and 0xffffffffL).toInt())
                    != Float.fromBits((0xffffffffL and target).toInt())
                ) {
                    KitOps.launch(delegate as CoroutineScope, null, OffsetTask(4, target, null, state), 3)
                } else {
                    val updated = state.update(continuation, PackedOffset(target))
                    if (updated === suspended) {
                        // Only a suspended update result is passed back; otherwise Unit is
                        // returned.
                        unit = updated
                    }
                }
                return unit
            }
            else -> {
                val event = value as UiEvent
                val state = owner as CounterState
                // `index` counts events, and the node stays visible while it is positive. For
                // example, two up events and one down event leave index 1, still visible.
                if (event is CounterUpEvent) {
                    state.index++
                } else if (event is CounterDownEvent) {
                    state.index--
                } else if (event is CounterResetEvent) {
                    state.index--
                }
                if (state.index <= 0) {
                    active = false
                }
                val node = delegate as VisibilityNode
                if (node.visible != active) {
                    node.visible = active
                    DecoderBase.invalidateDraw(node)
                }
                return unit
            }
        }
    }
}

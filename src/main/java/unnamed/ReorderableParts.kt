package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

// The reorderable column's pieces that ReorderableItems names: its drag state, the rows' measure
// policy and content, its effects, its pointer handler and its restart blocks. Row ids are the
// keys keyOf gives; positions are pixels, "viewport" ones from the top of the column's visible
// box, "content" ones from the top of the first row as it scrolls.

/**
 * The column's drag state: the row held (by id), where the pointer holds it (h, in the viewport),
 * the order shown while it moves and after it drops (presentation), and the order it would drop
 * into (projected).
 */
class Holder2 {
    private val held = mutableStateOf<String?>(null)

    @JvmField
    val presentation = MutableState2(null)

    @JvmField
    val projected = MutableState2(null)

    /** The pointer's y in the viewport while a row is held. */
    @JvmField
    var h = 0f

    private val heldTop = mutableFloatStateOf(0f)
    private var grab = 0f
    private var origin = 0f
    private var heights = emptyMap<String, Float>()
    private var others = emptyList<String>()
    private var original = emptyList<String>()

    fun heldId(): String? = held.value

    /** heldId under the name the auto-scroll reads it by. */
    fun a(): String? = heldId()

    /**
     * Holds the row id of order under the pointer (at pointerY in the viewport, scrolled by
     * scroll); tops (content) and heights give where the rows lie, origin where the first starts.
     */
    fun start(id: String, order: List<String>, tops: Map<String, Float>, heights: Map<String, Float>, origin: Float, pointerY: Float, scroll: Int) {
        this.heights = heights
        this.origin = origin
        original = order
        others = order - id
        val top = tops[id] ?: origin
        grab = pointerY + scroll - top
        h = pointerY
        heldTop.floatValue = top
        presentation.value = order
        projected.value = order
        held.value = id
    }

    /** The pointer moved to pointerY in the viewport (scrolled by scroll): the held row follows, the others make room. */
    fun move(pointerY: Float, scroll: Int) {
        val id = held.value ?: return
        h = pointerY
        val top = pointerY + scroll - grab
        heldTop.floatValue = top
        var slot = origin
        var best = 0
        var bestDistance = abs(top - slot)
        for ((index, other) in others.withIndex()) {
            slot += heights[other] ?: 0f
            val distance = abs(top - slot)
            if (distance < bestDistance) {
                best = index + 1
                bestDistance = distance
            }
        }
        val order = others.toMutableList().apply { add(best, id) }
        projected.value = order
        presentation.value = order
    }

    /** The column scrolled (to scroll) under a still pointer, as the auto-scroll moves it. */
    fun b(scale: Float, scroll: Int) = move(h, scroll)

    /** How far the row id is drawn from its place: the held row sits under the pointer, the others at their places. */
    fun offsetOf(id: String): Float {
        if (id != held.value) {
            return 0f
        }
        var slot = origin
        for (other in projected.value as List<*>) {
            if (other == id) {
                break
            }
            slot += heights[other as String] ?: 0f
        }
        return heldTop.floatValue - slot
    }

    /** Lets the held row go in its projected place: its id with the order before and after, or null when none was held. */
    fun drop(): Triple<String, List<String>, List<String>>? {
        val id = held.value ?: return null
        @Suppress("UNCHECKED_CAST")
        val order = projected.value as List<String>
        held.value = null
        return Triple(id, original, order)
    }

    /** Lets the held row go back to its place. */
    fun cancel() {
        if (held.value != null) {
            held.value = null
            presentation.value = original
            projected.value = original
        }
    }
}

/**
 * The rows' measure policy: the first children are the rows of liveItems in that order, one under
 * the other at the column's width, rows of retiringSlots losing their height as offset goes from
 * 0 to 1; any further child (the column's tail) goes under them.
 */
class ItemsMeasurePolicy(
    private val liveItems: List<*>, private val retiringSlots: Set<*>, private val stableIds: List<*>?,
    private val retiringItems: List<*>?, private val offset: Float,
) : LayoutPolicy {
    override fun measure(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult {
        val width = Constraints.maxWidth(constraints)
        val childConstraints = Constraints.create(0, width, 0, Constraints.INFINITY)
        val placeables = measurables.map { (it as Measurer).measure(childConstraints) }
        val tops = IntArray(placeables.size)
        var y = 0
        for ((index, placeable) in placeables.withIndex()) {
            tops[index] = y
            val retiring = index < liveItems.size && liveItems[index] in retiringSlots
            y += if (retiring) Math.round(placeable.height * (1f - offset)) else placeable.height
        }
        val layoutWidth = if (Constraints.hasBoundedWidth(constraints)) width else placeables.maxOfOrNull { it.width } ?: 0
        return scope.layout(layoutWidth, Constraints.constrainHeight(y, constraints), EmptyMap.INSTANCE) { placement ->
            for ((index, placeable) in placeables.withIndex()) {
                PlacementScope.place(placement as PlacementScope, placeable, 0, tops[index])
            }
            Unit
        }
    }
}

/**
 * The rows: for each id of orderIds its item (from itemsById) in rowContent, moved where the drag
 * state puts it and faded while it retires, its bounds kept in layoutById (viewport pixels).
 */
class ReorderRowContent(
    private val orderIds: List<*>, private val itemsById: Map<*, *>, private val slots: Holder2, private val styleFlag: Boolean,
    private val neighborDuration: Int, private val handle: RememberedHandle, private val liftDuration: Int,
    private val environment: NativeProductEnvironment, private val retiredProgress: AnimatedFloat, private val clearProgress: AnimatedFloat,
    private val justSettledItem: Boolean, private val itemIds: List<*>, private val layoutById: MutableMap<Any?, Any?>,
    private val scrollState: DataHolder, private val stableIds: MutableStateHolder, private val retiringIds: MutableStateHolder,
    private val containerOffset: MutableStateHolder, private val density: Float, private val autoScrollEdgeDp: Float,
    private val customUi: Boolean, private val syncNeeded: Boolean, private val rowContent: ComposableLambda2,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        val retiring = retiringIds.value as Set<*>
        for (id in orderIds) {
            composer.startMovableGroup(-681570112, id)
            val tracker: (Any?) -> Any? = { step ->
                val info = step as LayoutInfo
                val root = info.positionInRoot()
                val container = (containerOffset.value as PackedOffset).packedValue
                val top = (root.toInt() - container.toInt()).toFloat()
                val left = ((root shr 32).toInt() - (container shr 32).toInt()).toFloat()
                layoutById[id] = FilterPredicate(left, top, left + (info.size shr 32).toInt(), top + info.size.toInt())
                Unit
            }
            val layer: (Any?) -> Any? = { target ->
                val alphaTarget = target as AlphaTarget
                alphaTarget.translationY = slots.offsetOf(id as String)
                alphaTarget.alpha = if (id in retiring) 1f - (retiredProgress.currentValue() as Number).toFloat() else 1f
                Unit
            }
            var modifier = AppUiUtils.modifierWithCallback(Modifiers.onGloballyPositioned(ModifierCompanion.INSTANCE, tracker), layer)
            if (id == slots.heldId()) {
                modifier = DrawingModifiers.zIndex(modifier, 1f)
            }
            val item = itemsById[id]
            Layouts.layout(composer, modifier, Layouts.box(Alignments.TopStart, false)) { c, _ ->
                rowContent.f(item, c, 0)
                Unit
            }
            composer.endMovableGroup()
        }
        return Unit
    }
}

/** Moves progress from 0 to 1 in durationMs, frame by frame. */
private suspend fun tween(progress: AnimatedFloat, durationMs: Int) {
    val start = withFrameNanos { it }
    while (true) {
        val fraction = if (durationMs <= 0) 1f else ((withFrameNanos { it } - start) / 1e6f / durationMs).coerceAtMost(1f)
        progress.snapTo(fraction)
        if (fraction >= 1f) {
            return
        }
    }
}

/**
 * The rows that left the live list go: while stable ids are pending (a sync found rows gone) the
 * retiring rows fade out and then give up their place (each in neighborDuration, one animation of
 * the column at a time), and the stable list becomes the rows that stay.
 */
class RetireEffect(
    private val retiredProgress: AnimatedFloat, private val neighborDuration: Int, private val handle: RememberedHandle,
    private val clearProgress: AnimatedFloat, private val stableIds: MutableStateHolder, private val retiredVersion: IntCell,
    private val retiringIds: MutableStateHolder, private val currentOnReorder: MutableStateHolder, private val retiringItems: MutableStateHolder,
    private val stableItems: MutableStateHolder, private val keyOf: (Any?) -> Any?, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (stableIds.value == null) {
            return
        }
        handle.mutate {
            tween(retiredProgress, neighborDuration)
            tween(clearProgress, neighborDuration)
        }
        val gone = retiringIds.value as Set<*>
        val staying = (stableItems.value as List<*>).filter { keyOf(it) !in gone }
        ReorderableItems.commitStableItems(staying, stableIds, retiredVersion, stableItems, retiringItems, retiringIds, currentOnReorder)
    }
}

/**
 * Keeps the drag state in step with the live order: with reordering off a held row goes back, and
 * a dropped order stops standing in for the live one once the live order shows it (or has other
 * rows).
 */
class OrderSyncEffect(
    private val slots: Holder2, private val enabled: Boolean, private val ids: List<*>, private val pendingItems: MutableStateHolder, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) {
            slots.cancel()
        }
        val shown = slots.presentation.value as List<*>? ?: return
        if (slots.heldId() == null && (shown == ids || shown.toSet() != ids.toSet())) {
            slots.presentation.value = null
            slots.projected.value = null
            pendingItems.value = null
        }
    }
}

/**
 * The column's pointer handling: a press held still on a row (longer than LONG_PRESS_MS) picks it
 * up, moving the pointer moves it and lifting the pointer drops it; the items in their new order
 * stand in for the live list until it follows, and onMove (the column's content) hears which item
 * moved from which index to which.
 */
class DragPointerHandler(
    private val enabled: Boolean, private val slots: Holder2, private val scrollState: DataHolder, private val density: Float,
    private val scope: Scope, private val currentIds: MutableStateHolder, private val layoutById: Map<*, *>,
    private val currentItems: MutableStateHolder, private val pendingItems: MutableStateHolder, private val currentKeyOf: MutableStateHolder,
    private val currentContent: MutableStateHolder, private val neighborDuration: Int,
) : PointerInputEventHandler {
    override suspend fun invoke(pointerScope: PointerInputScope): Any? {
        val stream = pointerScope as? PointerStream ?: return Unit
        if (!enabled) {
            return Unit
        }
        while (true) {
            val down = nextChange(stream)
            if (!down.changedToDown()) {
                continue
            }
            val id = rowAt(down.y()) ?: continue
            // Waits for the press to be held still; a move or release first leaves it to the rows.
            val early = withTimeoutOrNull(LONG_PRESS_MS) {
                var change: PointerChange
                do {
                    change = nextChange(stream)
                } while (change.pressed && abs(change.y() - down.y()) <= TOUCH_SLOP * density && abs(change.x() - down.x()) <= TOUCH_SLOP * density)
                change
            }
            if (early != null) {
                continue
            }
            pickUp(id, down.y())
            while (true) {
                val change = nextChange(stream)
                change.consume()
                if (!change.pressed) {
                    drop()
                    break
                }
                slots.move(change.y(), scrollState.value)
            }
        }
    }

    private suspend fun nextChange(stream: PointerStream): PointerChange {
        while (true) {
            val change = stream.awaitPointerEvent().changes.firstOrNull()
            if (change != null) {
                return change as PointerChange
            }
        }
    }

    private fun rowAt(y: Float): String? {
        for ((id, bounds) in layoutById) {
            val rect = bounds as FilterPredicate
            if (y >= rect.top && y < rect.bottom && id in (currentIds.value as List<*>)) {
                return id as String
            }
        }
        return null
    }

    private fun pickUp(id: String, y: Float) {
        @Suppress("UNCHECKED_CAST")
        val order = (slots.presentation.value ?: currentIds.value) as List<String>
        val scroll = scrollState.value
        val tops = HashMap<String, Float>()
        val heights = HashMap<String, Float>()
        for (row in order) {
            val rect = layoutById[row] as FilterPredicate? ?: continue
            tops[row] = rect.top + scroll
            heights[row] = rect.bottom - rect.top
        }
        val origin = order.firstNotNullOfOrNull { tops[it] } ?: 0f
        slots.start(id, order, tops, heights, origin, y, scroll)
    }

    private fun drop() {
        val (id, before, after) = slots.drop() ?: return
        if (before == after) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        val keyOf = currentKeyOf.value as (Any?) -> Any?
        val byId = (currentItems.value as List<*>).associateBy { keyOf(it) }
        pendingItems.value = after.mapNotNull { byId[it] }
        (currentContent.value as ComposableFunction).invoke(byId[id], before.indexOf(id), after.indexOf(id))
    }

    companion object {
        private const val LONG_PRESS_MS = 400L
        private const val TOUCH_SLOP = 8f
    }
}

/** Keeps the column's box: its position in the root (containerOffset) and its visible height (containerTop). */
class PositionTracker(private val containerOffset: MutableStateHolder, private val containerTop: FloatCell, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(step: Any?): Any? {
        val info = step as LayoutInfo
        containerOffset.value = PackedOffset(info.positionInRoot())
        containerTop.floatValue = info.size.toInt().toFloat()
        return Unit
    }
}

/** Hands the column's order report to the report sink a test or a debug build provides (TagModifiers.alternateLocal), if any. */
class DebugReport(private val sink: ((Any?, Any?) -> Any?)?, private val report: String, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        sink?.invoke("order", report)
        return Unit
    }
}

/** A row's measured range: where it starts and how long it is, in units of the caller's choosing. */
class Option(@JvmField val id: String, @JvmField val start: Double, @JvmField val length: Double)

/** Re-runs ReorderableItems.itemsLayout with the arguments it was called with. */
class ItemsLayoutRestarter(
    private val liveItems: List<*>, private val stableIds: List<*>?, private val retiringItems: List<*>?, private val offset: Float,
    private val retiringSlots: Set<*>, private val modifier: ModifierChain, private val content: ComposableLambda2, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ReorderableItems.itemsLayout(liveItems, stableIds, retiringItems, offset, retiringSlots, modifier, content, composer as Composer, Composer.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Re-runs ReorderableItems.reorderableColumn with the arguments it was called with. */
class ReorderableRestarter(
    private val items: List<*>, private val isEnabled: Boolean, private val keyOf: (Any?) -> Any?, private val content: ComposableFunction,
    private val rowModifier: ModifierChain, private val dragHeightDp: Float, private val rowSpacingDp: Float, private val settledOffsetDp: Float?,
    private val justSettledItem: Boolean, private val autoScrollEdgeDp: Float, private val onReorder: (Any?) -> Any?,
    private val edgeContentPadding: ComposableLambda2, private val changed: Int, private val changedHigh: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ReorderableItems.reorderableColumn(
            items, isEnabled, keyOf, content, rowModifier, dragHeightDp, rowSpacingDp, settledOffsetDp, justSettledItem, autoScrollEdgeDp, onReorder,
            edgeContentPadding, composer as Composer, Composer.updateChangedFlags(changed or 1), Composer.updateChangedFlags(changedHigh), defaults,
        )
        return Unit
    }
}

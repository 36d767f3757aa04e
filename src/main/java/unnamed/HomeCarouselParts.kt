// The home carousel's pieces that HomeCarouselComposable names and the first commit lacks: the
// pager offset its edge fade reads, its drag handler, its semantics and its page content.

package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.math.roundToInt

/** Kind 2: the fraction of the current page scrolled past (the carousel's edge fade reads it). */
class ListStateSupplier(private val state: IndexHelper, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.scrollPosition.offsetFraction()
}

/**
 * The carousel's drag: while a pointer is down onPointerEvent is true; a horizontal move scrolls
 * the pages (onDrag true once it moves), and on release the pager settles on the nearest page.
 * With dragging off it does nothing.
 */
class PointerHandlerFactory(
    private val enabled: Boolean, private val state: IndexHelper, private val onPointerEvent: ActionBinding,
    private val onLongPress: ActionBinding, private val onDrag: ActionBinding, private val kind: Int,
) : PointerInputEventHandler {
    override suspend fun invoke(scope: PointerInputScope): Any? {
        if (!enabled) return Unit
        val stream = scope as PointerStream
        while (true) {
            val down = stream.awaitPress()
            onPointerEvent.setValue(true)
            try {
                var last = Float.fromBits((down.position shr 32).toInt())
                while (true) {
                    val change = stream.awaitBatch(StartMode.Final).items.firstOrNull { it.id == down.id } ?: break
                    val x = Float.fromBits((change.position shr 32).toInt())
                    if (x != last) {
                        onDrag.setValue(true)
                        state.scrollBy(last - x)
                        last = x
                    }
                    if (!change.pressed) break
                }
                val position = state.currentIndex() + state.scrollPosition.offsetFraction()
                state.scrollToIndex(state.clampIndex(position.roundToInt()), 0f, false)
            } finally {
                onPointerEvent.setValue(false)
                onDrag.setValue(false)
            }
        }
    }
}

/** The carousel's semantics: its label ("topic, title" of the selected page). */
class ItemContentFactory(
    private val label: String, private val environment: NativeProductEnvironment, private val selectedIndex: Int,
    private val count: Int, private val animated: Boolean, private val state: IndexHelper, private val scope: CoroutineScope,
    private val onPointerEvent: ActionBinding, private val enabled: Boolean, private val fadeStart: Double,
    private val fadeEnd: Double, private val textScaler: Density,
) : (Any?) -> Any? {
    override fun invoke(config: Any?): Any? {
        SemanticsProperties.setContentDescription(config as DrawTarget, label)
        return Unit
    }
}

/** A page of the carousel: the card's height, its topic and title (the photo's room left empty when text is large). */
class ItemLambda(
    private val count: Int, private val pages: List<*>, private val extraItems: List<*>?, private val strings: JSONObject?,
    private val sessionId: Int, private val drawLimit: Float, private val height: Float, private val textTooLarge: Boolean,
    private val fontScale: Float, private val layoutConfig: JSONObject,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, page: Any?, c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        val layer = pages[page as Int] as JSONObject
        Layouts.layout(
            composer, SizeModifiers.height(SizeModifiers.fillWidth, height),
            ColumnPolicies.column(SpacedAlignedArrangement(4f, true, SpacingAlignment(8)), Alignments.Start, composer, 0),
        ) { inner, _ ->
            for (name in arrayOf("topic", "title")) {
                val text = layer.getJSONObject(name)
                UiHelpers.TextLabel(text, ModifierCompanion.INSTANCE, text.getString("text"), false, 1, 5, inner as Composer, 0, 0x30)
            }
            Unit
        }
        return Unit
    }
}

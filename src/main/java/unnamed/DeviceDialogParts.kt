
// The app's own pieces that DeviceDialogComposablesKt names and the first commit lacks: the
// design-layer and token readers, the small lambdas its cards, rows and dialogs remember, the
// centred dialog they open, and the members it calls on the first commit's classes under other
// names.
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.autofill.AutofillManager
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.newCoroutineContext
import org.json.JSONObject

/** A click handler that takes no argument (a Kotlin () -> Any?). */
typealias Action0 = () -> Any?

/** The first-match collector of flow.first { } and firstOrNull { }. */
typealias AnyMatchCollector = TakeWhileCollector<Any?>

/** A suspending predicate or action over one value. */
typealias SuspendBlock2 = suspend (Any?) -> Boolean

/** A value holder's element, as Kotlin's Ref.ObjectRef names it. */
var ValueHolder2.element: Any?
    get() = value
    set(v) {
        value = v
    }

/** SuspendContinuation8 is the continuation of firstMatching; these are its fields by the names the function uses. */
var SuspendContinuation8.label: Int
    get() = suspendLabel
    set(v) {
        suspendLabel = v
    }

var SuspendContinuation8.holder: ValueHolder2
    get() = scope
    set(v) {
        scope = v
    }

@Suppress("UNCHECKED_CAST")
var SuspendContinuation8.collector: TakeWhileCollector<Any?>
    get() = state as TakeWhileCollector<Any?>
    set(v) {
        state = v
    }

/** The continuation of firstMatchingOrNull: where it stopped and what it keeps meanwhile. */
class FirstOrNullFrame(completion: Continuation<Any?>) : ContinuationFrame(completion) {
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null
    @JvmField var holder: ValueHolder2 = ValueHolder2()
    lateinit var collector: TakeWhileCollector<Any?>

    override fun r(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return firstMatchingOrNull(FlowSourceHolder.NONE, FlowSourceHolder.NEVER, this)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? =
        r(result.exceptionOrNull()?.let { Results.failure(it) } ?: result.getOrNull())
}

/** What a resumed first-match frame passes for the flow and predicate, which it no longer reads. */
object FlowSourceHolder {
    @JvmField
    val NONE: ab0 = kotlinx.coroutines.flow.emptyFlow()

    @JvmField
    val NEVER: SuspendBlock2 = { false }
}

object ComposeOm {
    @JvmStatic
    fun illegalState(message: String) {
        throw IllegalStateException(message)
    }

    @JvmStatic
    fun failRange(message: String) {
        throw IllegalStateException(message)
    }
}

/** A failed result, as runCatching records it. */
fun FailureResult(e: Throwable): Any = Results.failure(e)

/** The helpers the merged names reach: lists, strings and ranges. */
object ArrayOps {
    @JvmStatic
    fun <T> listOfValues(values: Array<T>): List<T> = values.asList()
}

object CollectionOps {
    @JvmStatic
    fun single(items: List<*>): Any? = items.single()

    @JvmStatic
    fun sortedWith(items: List<*>, comparator: Comparator<Any?>): List<Any?> = items.sortedWith(comparator)
}

object GeneralOps {
    /** A box around the content, in the modifier (Compose's Box with a content slot). */
    @JvmStatic
    fun contentBox(modifier: UiModifier, content: ComposableLambda2, composer: ComposerHandle, changed: Int) {
        Layouts.layout(composer, modifier, BoxPolicies.boxPolicy(LayoutConstants.topStart, false)) { c, _ ->
            content.h(c, (changed shr 3) and 0xe)
            Unit
        }
    }

    /** start until end, iterated by an IntRangeIterator. */
    @JvmStatic
    fun indexRange(start: Int, end: Int): Iterable<Int> = Iterable { IntRangeIterator(start, end - 1, 1) }

    @JvmStatic
    fun formatFloat(value: Float): String {
        // Compose's toStringAsFixed(1): one decimal place, rounded half up.
        val scaled = Math.round(value * 10.0f) / 10.0f
        return if (scaled == scaled.toInt().toFloat()) scaled.toInt().toString() + ".0" else scaled.toString()
    }
}

/** Kotlin's SharingStarted under the name the merged helper compares against. */
object StartOption {
    @JvmField
    val EAGERLY: SharingStarted = SharingStarted.Eagerly
}

/** A MutableStateFlow read only (stateIn's result). */
class StateFlowWrapper(@JvmField val state: StateFlow<Any?>) : StateFlow<Any?> by state

/** The design documents' numbers, colours and the modifiers built from them. */
object TokenValues {
    @JvmStatic
    fun floatOf(json: JSONObject, key: String): Float = JsonTokens.getFloat(json, key)

    @JvmStatic
    fun colorOf(json: JSONObject, key: String): Long = JsonTokens.getColor(json, key)

    @JvmStatic
    fun rgba(red: Float, green: Float, blue: Float, alpha: Float, mask: Int): Long =
        ComposeSupport.color(red, green, blue, alpha, mask)

    @JvmStatic
    fun stateFlowOf(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    @JvmStatic
    fun onPlacedModifier(modifier: UiModifier, onPlaced: Callback): UiModifier =
        Modifiers.onGloballyPositioned(modifier, onPlaced)

    /** The press highlight's scale, drawn in a layer; with clip the content is clipped to the layer. */
    @JvmStatic
    fun scaleModifier(highlight: PressHighlight, clip: Boolean): UiModifier =
        ModifierCompanion.INSTANCE.then(GraphicsLayerElement { layer ->
            val target = layer as AlphaTarget
            target.scaleX = highlight.scale
            target.scaleY = highlight.scale
            target.clip = clip
            Unit
        })

    /** A pointer-input modifier keyed by key whose events go to the given blocks. */
    @JvmStatic
    fun gestureModifier(block: Any?, key: Any?, onReset: Any?, onProbe: Any?, onEvent: Callback): UiModifier =
        ModifierCompanion.INSTANCE.then(GestureElement(key, onEvent))
}

/** The press highlight of an action text: its scale and the brightness added to its colour. */
class PressHighlight(@JvmField val scale: Float, @JvmField val light: Float) {
    /** The colour with each channel brightened by light, capped at full intensity. */
    fun tint(color: Long): Long = ColorValue.fromComponents(
        Math.min(1.0f, ColorValue.red(color) + light),
        Math.min(1.0f, ColorValue.green(color) + light),
        Math.min(1.0f, ColorValue.blue(color) + light),
        ColorValue.alpha(color),
    )
}

/** The design documents' layer trees: a layer's children, layers by name, text layers. */
object JsonNodes {
    @JvmStatic
    fun objectsEqual(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun childObjects(node: JSONObject): List<JSONObject> {
        val children = node.optJSONArray("children") ?: return emptyList()
        return List(children.length()) { children.getJSONObject(it) }
    }

    /** The first layer below node (depth first) with the given name. */
    @JvmStatic
    fun childByName(node: JSONObject, name: String): JSONObject =
        findByName(node, name) ?: throw NoSuchElementException("No layer named $name")

    private fun findByName(node: JSONObject, name: String): JSONObject? {
        for (child in childObjects(node)) {
            if (child.optString("name") == name) {
                return child
            }
            val found = findByName(child, name)
            if (found != null) {
                return found
            }
        }
        return null
    }

    /** A Canvas: a node of the modifier's size that draws with the block. */
    @JvmStatic
    fun drawCanvas(modifier: UiModifier, block: Callback, composer: ComposerHandle, changed: Int) {
        composer.startReplaceGroup(-932836462)
        Layouts.spacer(composer, AppUiUtils.drawBehind(modifier, block))
        composer.endGroup(false)
    }

    /**
     * A design frame: a column of the frame's width and height (its content gets the column scope,
     * as the contact channel's content takes it; the status overview's rows stack in it).
     */
    @JvmStatic
    fun frameLayout(frame: JSONObject, modifier: UiModifier?, content: ComposableLambda2, composer: ComposerHandle, changed: Int, default: Int) {
        composer.startReplaceGroup(1925392841)
        val sized = Modifiers.size(modifier ?: ModifierCompanion.INSTANCE, TokenValues.floatOf(frame, "width"), TokenValues.floatOf(frame, "height"))
        Layouts.layout(composer, sized, Layouts.column(LayoutDefaults.topArrangement, UiSlots.alignStart)) { c, _ ->
            content.f(ColumnScopes.instance, c, (changed shr 3) and 0x70)
            Unit
        }
        composer.endGroup(false)
    }

    /** The pointer events of a status line go to the block (a gesture detector of the selection). */
    @JvmStatic
    fun gestureBlock(block: Any?): Any? = block

    /** The text layers below node, depth first. */
    @JvmStatic
    fun textLayers(node: JSONObject): List<JSONObject> {
        val out = ArrayList<JSONObject>()
        for (child in childObjects(node)) {
            if (child.optString("type") == "text") {
                out.add(child)
            }
            out.addAll(textLayers(child))
        }
        return out
    }
}

/** The design-layer helpers ContentLambda5's rebind action text reads, under its names for them. */
object JsonHelpers {
    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = JsonNodes.objectsEqual(a, b)

    /** The layer below node with the given name. */
    @JvmStatic
    fun getObject(node: JSONObject, name: String): JSONObject = JsonNodes.childByName(node, name)

    @JvmStatic
    fun children(node: JSONObject): List<JSONObject> = JsonNodes.childObjects(node)

    /**
     * A bar of three actions (the restart of ContentLambda5's kind 9, which no constructor call
     * builds); the first commit holds no body for it.
     */
    @JvmStatic
    fun buttonBar(first: Function0<*>?, second: Function0<*>?, third: Function0<*>?, composer: Composer, changed: Int) {
    }
}

/** The composable helpers ContentLambda5 and ContentManagerKt reach under this merged name. */
object UiFactory {
    /** The modifier materialized for a node the composer emits. */
    @JvmStatic
    fun wrapModifier(composer: Composer, modifier: ModifierChain): ModifierChain = materialize(composer, modifier)

    /** The help page's connection status overview (ContentLambda5's kind 10 restarts it). */
    @JvmStatic
    fun commonDialog(labels: JSONObject, assets: JSONObject, facts: ProductConnectionFacts, composer: Composer, changed: Int) =
        HelpConnectionOverview(labels, assets, facts, composer, changed)
}

/** The size modifiers the cards and dialogs use, under the names the file gives them. */
object ElementDefaults {
    @JvmField
    val FILL_WIDTH: UiModifier = Modifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f)

    @JvmStatic
    fun fixedSize(modifier: UiModifier, width: Float, height: Float): UiModifier = Modifiers.size(modifier, width, height)

    @JvmStatic
    fun fixedWidth(modifier: UiModifier, width: Float): UiModifier = Modifiers.width(modifier, width)

    @JvmStatic
    fun squareSize(modifier: UiModifier, size: Float): UiModifier = Modifiers.size(modifier, size)

    @JvmStatic
    fun minSize(modifier: UiModifier, minWidth: Float, minHeight: Float): UiModifier =
        Modifiers.defaultMinSize(modifier, minWidth, minHeight)

    @JvmStatic
    fun heightAtLeast(modifier: UiModifier, min: Float, max: Float, mask: Int): UiModifier =
        Modifiers.heightIn(modifier, min, max, mask)
}

object PaddingOps {
    @JvmStatic
    fun padding(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): UiModifier =
        Modifiers.padding(modifier, start, top, end, bottom, mask)

    @JvmStatic
    fun paddingHorizontal(modifier: UiModifier, horizontal: Float, vertical: Float, mask: Int): UiModifier =
        Modifiers.paddingSymmetric(modifier, horizontal, vertical, mask)
}

/** A row child that takes an equal share of the row's width. */
object RowCells {
    @JvmStatic
    fun weighted(): UiModifier = Modifiers.weight(ModifierCompanion.INSTANCE, 1.0f, true)
}

/** Rounded shapes: a corner of a size in dp, a shape with that corner, and the circle. */
class DpCorner(@JvmField val size: Float)

fun CornerShapeSpec(corner: DpCorner): Alignment2 = CornerShape(corner.size, corner.size, corner.size, corner.size)

object FloatRadii {
    @JvmField
    val CIRCLE: Alignment2 = Shapes2.CIRCLE

    @JvmStatic
    fun rounded(radius: Float): Alignment2 = CornerShape(radius, radius, radius, radius)
}

object BasicShapes {
    @JvmField
    val RECT: Alignment2 = RectangleShape.INSTANCE
}

/** Semantics on a modifier: added to the node's, or in place of its children's (clearing them). */
object SemanticsOps {
    @JvmStatic
    fun semantics(modifier: UiModifier, properties: Callback): UiModifier = Modifiers.semantics(modifier, false, properties)

    @JvmStatic
    fun clearSemantics(modifier: UiModifier, properties: Callback): UiModifier =
        Modifiers.semantics(modifier, false) { target ->
            (target as SemanticsConfig).isClearingSemantics = true
            properties(target)
        }
}

object ComposeRenderer {
    @JvmStatic
    fun taggedSemantics(modifier: UiModifier, tag: String, composer: ComposerHandle, changed: Int): UiModifier =
        TestTagging.tag(modifier, tag, composer, changed)
}


/** Whether a pointer is down on the pressable (the toggle state's enabled flag). */
fun ToggleState.isPressed(): Boolean = enabled

/** The merged helpers of the cards' press feedback, and flow and result helpers of the same file. */
object ComposableUtils {
    @JvmStatic
    fun rememberPressState(composer: ComposerHandle): ToggleState = DecoderBase.rememberEnabledState(composer)

    @JvmStatic
    fun pressScale(modifier: UiModifier, state: ToggleState, enabled: Boolean, composer: ComposerHandle, changed: Int, mask: Int): UiModifier =
        modifier.then(PressElement(state, (mask and 2) != 0 || enabled))

    /** A disabled control is drawn at the disabled alpha. */
    @JvmStatic
    fun enabledAlpha(modifier: UiModifier, enabled: Boolean, composer: ComposerHandle): UiModifier =
        if (enabled) modifier else modifier.then(GraphicsLayerElement { layer ->
            (layer as AlphaTarget).alpha = DISABLED_ALPHA
            Unit
        })

    @JvmStatic
    fun buffered(flow: ChannelOp, context: CoroutineContext?, capacity: Int, overflow: kotlinx.coroutines.channels.BufferOverflow, mask: Int): ab0 =
        flow.fuse(context, capacity, overflow)

    @JvmStatic
    fun throwOnFailure(result: Any?) = DecoderBase.throwOnFailure(result)

    @JvmStatic
    fun ensureActive(context: CoroutineContext) = DecoderBase.ensureActive(context)
}

/** Springs and bitmaps under the merged name. */
object SpringSpecs {
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, threshold: Any?, composer: ComposerHandle, changed: Int, mask: Int): SpringSpec {
        val spec = SpringSpec(dampingRatio, stiffness)
        val stored = composer.rememberedValue()
        if (stored == spec) {
            return stored as SpringSpec
        }
        composer.updateRememberedValue(spec)
        return spec
    }

    /** An image of a bitmap, scaled into the modifier's size (Compose's Image(bitmap)). */
    @JvmStatic
    fun bitmapImage(
        bitmap: ImageResource, description: String?, modifier: UiModifier, alignment: Any?, scale: Any?,
        colorFilter: Any?, composer: ComposerHandle, changed: Int, mask: Int,
    ) {
        composer.startReplaceGroup(-1063417446)
        var described = modifier
        if (description != null) {
            described = Modifiers.semantics(modifier, false) { target ->
                SemanticsProperties.setContentDescription(target as DrawTarget, description)
                Unit
            }
        }
        val drawn = AppUiUtils.drawBehind(described) { scope ->
            BitmapDrawing.drawCropped(scope, bitmap)
            Unit
        }
        Layouts.spacer(composer, drawn)
        composer.endGroup(false)
    }
}

/** Which side of the layout direction a text line aligns by. */
class AlignByLine(@JvmField val line: Any?) : ModifierChain

/** Compose foundation's clickable role slot: none (0) for the plain clicks the cards make. */
class ConstantSlot(@JvmField val role: Int)

/** A card or avatar click that runs only while no device operation is busy and nothing moves. */
class ClickGuard(@JvmField val busy: Boolean, @JvmField val inMotion: Boolean, @JvmField val onClick: Action0?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (!busy && !inMotion) {
            onClick?.invoke()
        }
        return Unit
    }
}

/** The device card's click: its press callback first, then the card opens. */
class CardClickGuard(
    @JvmField val busy: Boolean, @JvmField val inMotion: Boolean, @JvmField val onPress: Action0?,
    @JvmField val onOpen: Action0, @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        if (!busy && !inMotion) {
            onPress?.invoke()
            onOpen()
        }
        return Unit
    }
}

/**
 * The cards' layer and surface blocks. Kind 16 scales the action text by its press scale; kind 15
 * draws the card surface: its fill and border from the card tokens, in the card's shape.
 */
class CardCallback private constructor(
    @JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?,
) : Callback {
    constructor(env: NativeProductEnvironment, status: ProductDeviceCardState, scale: ValueState, kind: Int) :
        this(kind, env, status, scale)

    constructor(shape: Alignment2, card: JSONObject, env: NativeProductEnvironment, kind: Int) : this(kind, shape, card, env)

    override fun invoke(target: Any?): Any? {
        if (kind == 15) {
            val card = second as JSONObject
            val scope = target as DrawScope
            val outline = (first as Alignment2).createOutline(scope.size, scope.layoutDirection, scope)
            val fill = TokenValues.colorOf(card, "fill")
            OutlineDrawing.fill(scope, outline, fill)
            OutlineDrawing.stroke(scope, outline, TokenValues.colorOf(card, "border"), scope.toPx(TokenValues.floatOf(card, "borderWidth")))
        } else {
            val layer = target as AlphaTarget
            val scale = ((third as ValueState).value as Number).toFloat()
            layer.scaleX = scale
            layer.scaleY = scale
        }
        return Unit
    }
}

/** A card's press scale, unless reduce motion keeps it still. */
class CardScaleBlock(
    @JvmField val env: NativeProductEnvironment, @JvmField val pressTarget: Float, @JvmField val scale: ValueState, @JvmField val kind: Int,
) : Callback {
    override fun invoke(target: Any?): Any? {
        val layer = target as AlphaTarget
        val value = if (env.reduceMotion) 1.0f else (scale.value as Number).toFloat()
        layer.scaleX = value
        layer.scaleY = value
        return Unit
    }
}

/** The avatar's press scale, unless reduce motion keeps it still. */
class AvatarScaleBlock(@JvmField val env: NativeProductEnvironment, @JvmField val scale: ValueState, @JvmField val kind: Int) : Callback {
    override fun invoke(target: Any?): Any? {
        val layer = target as AlphaTarget
        val value = if (env.reduceMotion) 1.0f else (scale.value as Number).toFloat()
        layer.scaleX = value
        layer.scaleY = value
        return Unit
    }
}

/** Tells the card's caller where the card was placed (its bounds in the root). */
class PlacementAction(@JvmField val onPlaced: Callback, @JvmField val kind: Int) : Callback {
    override fun invoke(target: Any?): Any? {
        val layout = target as LayoutInfo
        val position = layout.positionInRoot()
        val size = layout.getSize()
        val left = (position shr 32).toInt().toFloat()
        val top = position.toInt().toFloat()
        return onPlaced(FilterPredicate(left, top, left + (size shr 32).toInt(), top + size.toInt()))
    }
}

/** The battery icon's placement: it keeps nothing of it (kind 18). */
class PlacementCallback(@JvmField val kind: Int) : Callback {
    override fun invoke(target: Any?): Any? = Unit
}

/** A placement callback handed on to the given block. */
class IndexedCallback(@JvmField val kind: Int, @JvmField val block: Callback) : Callback {
    override fun invoke(target: Any?): Any? = block(target)
}

/** A modifier that reports its node's placement. */
fun CallbackModifier(callback: Callback): UiModifier = Modifiers.onGloballyPositioned(ModifierCompanion.INSTANCE, callback)

/** The status semantics of a battery label (kind 26) or a status badge (kind 27): its spoken text. */
class StatusSemantics(@JvmField val kind: Int, @JvmField val env: NativeProductEnvironment, @JvmField val value: Any?) : Callback {
    override fun invoke(target: Any?): Any? {
        val text = if (kind == 27) {
            (value as ProductDeviceCardState).statusText()
        } else if (value != null) {
            "电量 " + value + "%"
        } else {
            "电量未知"
        }
        SemanticsProperties.setContentDescription(target as DrawTarget, env.translator.translate(text))
        return Unit
    }
}

/** The rename field's clear button: described as clearing the name, a button. */
class ClearSemantics(@JvmField val env: NativeProductEnvironment, @JvmField val kind: Int) : Callback {
    override fun invoke(target: Any?): Any? {
        val config = target as DrawTarget
        SemanticsProperties.setContentDescription(config, env.translator.translate("清空名称"))
        SemanticsProperties.setRole(config, DrawHelper.ROLE_BUTTON)
        return Unit
    }
}

/** Clears the name field and keeps the focus on it. */
class ClearAction(@JvmField val kind: Int, @JvmField val onValueChange: Callback?, @JvmField val focus: FocusRequester) : () -> Any? {
    override fun invoke(): Any? {
        onValueChange?.invoke("")
        FocusRequester.searchChildren(focus)
        return Unit
    }
}

/** Keeps the field's focused flag up to date from its focus state. */
class FocusFlagUpdater(@JvmField val kind: Int, @JvmField val focused: MutableValue) : Callback {
    override fun invoke(target: Any?): Any? {
        focused.value = (target as FocusStateView).isFocused
        return Unit
    }
}

/** The keyboard's done action: the focus leaves the field. */
class FocusClearAction(@JvmField val kind: Int, @JvmField val controller: FocusController) : Callback {
    override fun invoke(target: Any?): Any? {
        controller.clearFocus(false)
        return Unit
    }
}

/** Compose foundation's keyboard options and actions and the cursor's solid brush, under the rename field's names. */
typealias KeyboardSpec = InputOptions
typealias KeyboardActionSpec = InputActions
typealias SolidBrushSpec = SolidColor

/** The focus helpers the name field uses: a requester on a modifier, and the action button. */
object ActionOps {
    @JvmStatic
    fun focusTarget(modifier: UiModifier, requester: FocusRequester): UiModifier = modifier.then(FocusRequesterElement(requester))

    /**
     * A design-document button: the layer's label (or the given one) in its style, clicking onClick;
     * it restarts through ControlRow.
     */
    @JvmStatic
    fun actionButton(
        layer: JSONObject, modifier: UiModifier?, destructive: Boolean, fullWidth: Boolean, label: String?,
        busy: Boolean, onClick: Action0?, composer: ComposerHandle, changed: Int, default: Int,
    ) {
        composer.startRestartGroup(-1926461233)
        // TitleLabel shows the layer's text layer, so a given label goes into a copy of the layer.
        val shown = if (label == null) layer else JSONObject(layer.toString()).also { copy -> JsonNodes.textLayers(copy).forEach { it.put("text", label) } }
        TitleLabel(
            shown, shown, modifier ?: ModifierCompanion.INSTANCE, if (destructive) "destructive" else "primary",
            !busy, onClick, composer, changed and 0xe, (default and 0x18) or 0x8,
        )
        composer.endRestartGroup()?.block = ControlRow(layer, modifier, destructive, fullWidth, label, busy, onClick, changed, default)
    }
}

/** A box child's alignment (BoxScope.align). */
class BoxScopeRef private constructor() {
    companion object {
        @JvmField
        val INSTANCE: BoxScopeRef = BoxScopeRef()
    }

    fun align(modifier: UiModifier, alignment: TimeCombiner): UiModifier = Modifiers.align(modifier, alignment)
}

/** Compose's ContentScale under the name the avatar uses: crop fills the bounds. */
object ImageScales {
    @JvmField
    val CROP: BrushFactory = BrushFactory.CROP
}

/** Snapshot state and the card's drop shadow. */
object DiStates {
    @JvmStatic
    fun mutableOf(value: Any?): MutableValue = MutableState2(value)

    @JvmStatic
    fun dropShadow(modifier: UiModifier, shape: Alignment2, shadow: ShadowSpec): UiModifier =
        AppUiUtils.drawBehind(modifier) { scope ->
            val draw = scope as DrawScope
            val outline = shape.createOutline(draw.size, draw.layoutDirection, draw)
            OutlineDrawing.shadow(draw, outline, shadow.color, draw.toPx(shadow.radius),
                draw.toPx(Float.fromBits((shadow.offset shr 32).toInt())), draw.toPx(Float.fromBits(shadow.offset.toInt())))
            Unit
        }
}

/** Compose's line height style: text centred in its line, neither end trimmed. */
enum class LineAlign { CENTERED }

class LineHeightSpec(@JvmField val alignment: LineAlign, @JvmField val trim: Int, @JvmField val mode: Int)

/** A span's solid foreground colour, and the unspecified one. */
class SolidForeground(@JvmField val value: Long) {
    fun color(): Long = value
}

object ForegroundDefaults {
    @JvmField
    val UNSPECIFIED: SolidForeground = SolidForeground(ColorValue.UNSPECIFIED)
}

/** A text style's span part (colour, font and letter spacing) and paragraph part (alignment, line height). */
class SpanSpec(
    @JvmField val foreground: SolidForeground, @JvmField val fontSize: Long, @JvmField val fontWeight: FontWeight?,
    @JvmField val fontStyle: Any?, @JvmField val fontSynthesis: Any?, @JvmField val fontFamily: KeyHolder2?,
    @JvmField val fontFeatureSettings: Any?, @JvmField val letterSpacing: Long, @JvmField val baselineShift: Any?,
    @JvmField val textGeometricTransform: Any?, @JvmField val localeList: Any?, @JvmField val background: Any?,
    @JvmField val textDecoration: Any?, @JvmField val shadow: Any?, @JvmField val drawStyle: Any?,
)

class ParagraphSpec(
    @JvmField val textAlign: Int, @JvmField val textDirection: Int, @JvmField val lineHeight: Long, @JvmField val textIndent: Any?,
    @JvmField val platform: Any?, @JvmField val lineHeightStyle: Any?, @JvmField val lineBreak: Any?,
    @JvmField val hyphens: Any?, @JvmField val textMotion: Any?,
)

/** The platform part of a text style, whose paragraph part it hands on. */
val Any.paragraphPart: Any?
    get() = this

/** The style's span and paragraph parts, as the name field takes it apart. */
val ImageSource.span: SpanSpec
    get() = SpanSpec(
        SolidForeground(color), fontSize, fontWeight, null, null, fontFamily, null, letterSpacing,
        null, null, null, null, null, null, null,
    )

val ImageSource.paragraph: ParagraphSpec
    get() = ParagraphSpec(textAlign, 1, lineHeight, null, platformStyle, lineHeightStyle, null, null, null)

val ImageSource.platform: Any?
    get() = platformStyle

/** A text style put together from its parts. */
fun TextStyleSpec(span: SpanSpec, paragraph: ParagraphSpec, platform: Any?): ImageSource =
    ImageSource(
        span.foreground.color(), span.fontSize, span.fontWeight, span.fontFamily, span.letterSpacing,
        paragraph.textAlign, paragraph.lineHeight, platform, paragraph.lineHeightStyle, 0,
    )

/** Filling, outlining and shadowing an outline, and drawing a bitmap to fill the draw size. */
object OutlineDrawing {
    private fun pathOf(outline: Outline): PathShape {
        val path = PathShape()
        outline.addTo(path)
        return path
    }

    @JvmStatic
    fun fill(scope: DrawScope, outline: Outline, color: Long) = scope.drawPathSolid(pathOf(outline), color, FillStyle.INSTANCE)

    @JvmStatic
    fun stroke(scope: DrawScope, outline: Outline, color: Long, width: Float) =
        scope.drawPathSolid(pathOf(outline), color, StrokeStyle(width, 4.0f, 0, 0))

    /** The outline filled with the shadow colour, moved by the offset; this canvas draws it unblurred. */
    @JvmStatic
    fun shadow(scope: DrawScope, outline: Outline, color: Long, radius: Float, dx: Float, dy: Float) {
        val path = pathOf(outline)
        path.nativePath.offset(dx, dy)
        scope.drawPathSolid(path, color, FillStyle.INSTANCE)
    }
}

object BitmapDrawing {
    /** The middle of the bitmap with the draw size's aspect ratio, scaled to fill it (ContentScale.Crop). */
    @JvmStatic
    fun drawCropped(scope: Any?, image: ImageResource) {
        val draw = scope as DrawScope
        val size = draw.size
        val dstW = Float.fromBits((size shr 32).toInt())
        val dstH = Float.fromBits(size.toInt())
        if (dstW <= 0.0f || dstH <= 0.0f || image.width <= 0 || image.height <= 0) {
            return
        }
        val scale = Math.max(dstW / image.width, dstH / image.height)
        val srcW = Math.min(image.width, Math.round(dstW / scale))
        val srcH = Math.min(image.height, Math.round(dstH / scale))
        val srcX = (image.width - srcW) / 2
        val srcY = (image.height - srcH) / 2
        draw.drawImage(
            image, (srcX.toLong() shl 32) or (srcY.toLong() and 0xffffffffL), (srcW.toLong() shl 32) or (srcH.toLong() and 0xffffffffL),
            (Math.round(dstW).toLong() shl 32) or (Math.round(dstH).toLong() and 0xffffffffL), 1.0f, null, 3,
        )
    }
}


/**
 * The centred dialog of the management, rename, help and add flows: a scrim over the screen and,
 * in the middle, the dialog surface (DialogContent) sized from the space there is, with its
 * title, an optional close action beside it, an optional lead above the body, the body and the
 * actions below it. The layout metrics come from the dialog-layout document.
 */
object DialogOps {
    @JvmStatic
    fun modalDialog(
        title: String, onClose: Action0?, closeLabel: String?, maxButtonWidth: Float, lead: ComposableLambda2?,
        maxBodyHeight: Float?, fullWidthClose: Boolean, forceVertical: Boolean, minBodyHeight: Float,
        actions: ComposableLambda2?, body: ComposableLambda2, composer: ComposerHandle, changed: Int, default: Int,
    ) {
        composer.startRestartGroup(1390427373)
        if (composer.shouldExecute(changed and 1, true)) {
            val env = composer.consume(TextStyles.ThemeLocal) as NativeProductEnvironment
            val props = env.tokens.document("dialog-layout").getJSONObject("dialog")
            val buttonWidth = if ((default and 8) != 0) TokenValues.floatOf(props, "closeMaxWidth") else maxButtonWidth
            val minBody = if ((default and 0x100) != 0) TokenValues.floatOf(props, "minimumBodyHeight") else minBodyHeight
            // Left out, the close action's label is the dialog copy's word for closing.
            val label = if ((default and 4) != 0) env.tokens.document("dialog-copy").getJSONObject("strings").getString("dialog.close") else closeLabel
            var stored = composer.rememberedValue()
            if (stored === ComposerConstants.EMPTY) {
                stored = DataHolder(0)
                composer.updateRememberedValue(stored)
            }
            val scroll = stored as DataHolder
            val close: oe0? = if (onClose == null) null else oe0 { onClose() }
            val scrim = Modifiers.testTag(
                DrawingModifiers.background(
                    Modifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f), TokenValues.colorOf(props, "scrim"), RectangleShape.INSTANCE,
                ),
                "dialog-scrim",
            )
            val surface = ComposeHelpersKt.composableLambda(
                -1783350521,
                DialogContent(
                    env, title, scroll, props, fullWidthClose, buttonWidth, close, label ?: "", lead, actions,
                    forceVertical, maxBodyHeight, minBody, TokenValues.floatOf(props, "bodyPadding"), true, body, scroll,
                ),
                composer,
            )
            ComposeHelpersKt.constrainedBox(scrim, LayoutConstants.center, surface, composer, 6, 0)
        } else {
            composer.skipToGroupEnd()
        }
        val restart = composer.endRestartGroup()
        if (restart != null) {
            restart.block = ItemRowComposable(
                title, onClose, closeLabel, maxButtonWidth, lead, maxBodyHeight, fullWidthClose, forceVertical,
                minBodyHeight, actions, body, changed, default,
            )
        }
    }

    /** The width in dp that a label takes in the given size and weight, in the app's font. */
    @JvmStatic
    fun measureLabel(label: String, fontSize: Float, fontWeight: Int, composer: ComposerHandle, changed: Int, default: Int): Float {
        val env = composer.consume(TextStyles.ThemeLocal) as NativeProductEnvironment
        val density = composer.consume(UiLocals.density) as Density
        val context = composer.consume(UiLocals.context) as android.content.Context
        var stored = composer.rememberedValue()
        if (stored === ComposerConstants.EMPTY) {
            stored = ComposeHelpersKt.newTextView(context)
            composer.updateRememberedValue(stored)
        }
        val view = stored as ScalingTextView
        ComposeHelpersKt.applyTextStyle(view, env, density, env.translator.translate(label), fontSize, fontWeight, env.primaryTextColor(), 1.2f, false, 896)
        return view.paint.measureText(view.text.toString()) / density.density()
    }
}

/** The centred dialog under the name the add flow gives it. */
object CenteredDialog {
    @JvmStatic
    fun render(
        title: String, onClose: Action0?, closeLabel: String?, maxButtonWidth: Float, lead: ComposableLambda2?,
        maxBodyHeight: Float?, fullWidthClose: Boolean, forceVertical: Boolean, minBodyHeight: Float,
        actions: ComposableLambda2?, body: ComposableLambda2, composer: ComposerHandle, changed: Int, default: Int,
    ) = DialogOps.modalDialog(
        title, onClose, closeLabel, maxButtonWidth, lead, maxBodyHeight, fullWidthClose, forceVertical, minBodyHeight,
        actions, body, composer, changed, default,
    )
}

/** The restart blocks of the cards, rows and dialogs: each composes its function again with what it was given. */
class CardTextRestart(
    private val kind: String, private val text: String?, private val modifier: UiModifier?, private val lines: Int,
    private val changed: Int, private val default: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        CardTextStyled(kind, text, modifier, lines, composer as Composer, Composer.updateChangedFlags(changed or 1), default)
        return Unit
    }
}

class DeviceCardRestart(
    private val status: ProductDeviceCardState, private val modifier: UiModifier, private val expanded: Boolean,
    private val inMotion: Boolean, private val onClick: Action0?, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        DeviceCard(status, modifier, expanded, inMotion, onClick, composer as Composer, Composer.updateChangedFlags(changed or 1))
        return Unit
    }
}

class DeviceHeaderRestart(
    private val name: String?, private val backupTag: String, private val model: String?, private val modifier: UiModifier?,
    private val offline: Boolean, private val changed: Int, private val default: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        DeviceHeader(name, backupTag, model, modifier, offline, composer as Composer, Composer.updateChangedFlags(changed or 1), default)
        return Unit
    }
}

class AvatarRestart(
    private val name: String, private val avatar: ImageResource?, private val selected: Boolean, private val inMotion: Boolean,
    private val onChange: Action0?, private val modifier: UiModifier, private val changed: Int, private val default: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        DeviceAvatar(name, avatar, selected, inMotion, onChange, modifier, composer as Composer, Composer.updateChangedFlags(changed or 1), default)
        return Unit
    }
}

class BatteryIconRestart(private val level: Int?, private val modifier: UiModifier, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        BatteryIcon(level, modifier, composer as Composer, Composer.updateChangedFlags(changed or 1))
        return Unit
    }
}

class ConnectionStatusRestart(
    private val model: DialogNodeInfo, private val onRetry: ComposableLambda2, private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ConnectionStatus(model, onRetry, composer as Composer, Composer.updateChangedFlags(changed or 1))
        return Unit
    }
}

class TitleLabelRestart(
    private val root: JSONObject, private val obj: JSONObject, private val modifier: UiModifier, private val mode: String?,
    private val copy: Boolean, private val onCopy: Action0?, private val changed: Int, private val default: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        TitleLabel(root, obj, modifier, mode, copy, onCopy, composer as Composer, Composer.updateChangedFlags(changed or 1), default)
        return Unit
    }
}

/** The rename field's restart (kind 0) and the rename dialog's (kind 1). */
class RenameRestart private constructor(
    private val kind: Int, private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?,
    private val e: Any?, private val f: Any?, private val changed: Int,
) : (Any?, Any?) -> Any? {
    constructor(root: JSONObject, field: String?, value: String?, error: String?, enabled: Boolean, onValueChange: Callback?, changed: Int) :
        this(0, root, field, value, error, enabled, onValueChange, changed)

    constructor(name: String, current: String?, busy: Boolean, onNameChange: Callback, onCancel: Action0, onConfirm: Action0, changed: Int) :
        this(1, name, current, busy, onNameChange, onCancel, onConfirm, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val flagsOut = Composer.updateChangedFlags(changed or 1)
        if (kind == 0) {
            RenameNameInput(a as JSONObject, b as String?, c as String?, d as String?, e as Boolean, f as Callback?, composer as Composer, flagsOut)
        } else {
            RenameDialog(a as String, b as String?, c as Boolean, d as Callback, e as Action0, f as Action0, composer as Composer, flagsOut)
        }
        return Unit
    }
}

class HelpButtonRestart(
    private val obj: JSONObject, private val step: ProductConnectionFacts, private val onSupportClicked: Callback,
    private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        HelpActionButton(obj, step, onSupportClicked, composer as Composer, Composer.updateChangedFlags(changed or 1))
        return Unit
    }
}

class HelpOverviewRestart(
    private val labels: JSONObject, private val assets: JSONObject, private val step: ProductConnectionFacts,
    private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        HelpConnectionOverview(labels, assets, step, composer as Composer, Composer.updateChangedFlags(changed or 1))
        return Unit
    }
}

class ContactActionsRestart(
    private val style: JSONObject, private val minHeight: Float, private val address: String?, private val bounds: SlotBounds,
    private val onCopy: Action0?, private val onCompose: Action0?, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ContactActionsRow(style, minHeight, address, bounds, onCopy, onCompose, composer as Composer, Composer.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** The action row's restart (kind 22) and the info fields' (kind 23). */
class IndexedRestart(private val changed: Int, private val kind: Int, private val first: Any?, private val second: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val flagsOut = Composer.updateChangedFlags(changed or 1)
        if (kind == 22) {
            ActionButtonsRow(first as ComposableLambda2, second as ComposableLambda2, composer as Composer, flagsOut)
        } else {
            ManagementInfoFields(first as JSONObject, second as List<*>, composer as Composer, flagsOut)
        }
        return Unit
    }
}

/** Where a contact action was measured: its width and height in pixels, which its row lays out by. */
class SlotBounds {
    @JvmField var width: Float = 0.0f
    @JvmField var height: Float = 0.0f
}

/**
 * The measure policy of a contact action text: its content measured within the constraints (the
 * full width when it fills it), at least minHeight tall; the size it takes is kept in bounds for
 * the row that lays the actions out.
 */
class ContactTextPolicy(
    @JvmField val view: ScalingTextView, @JvmField val env: NativeProductEnvironment, @JvmField val density: Density,
    @JvmField val text: String, @JvmField val style: JSONObject, @JvmField val bounds: SlotBounds,
    @JvmField val fillWidth: Boolean, @JvmField val minHeight: Float,
) : MeasurePolicy {
    override fun measure(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult {
        val maxWidth = Constraints.maxWidth(constraints)
        val minWidth = if (fillWidth && maxWidth != Constraints.INFINITY) maxWidth else 0
        val minPx = Math.ceil((minHeight * density.density()).toDouble()).toInt()
        val child = Constraints.create(minWidth, maxWidth, Math.min(minPx, Constraints.maxHeight(constraints)), Constraints.maxHeight(constraints))
        val placeables = measurables.map { (it as Measurer).measure(child) }
        val width = placeables.maxOfOrNull { it.width } ?: minWidth
        val height = Math.max(minPx, placeables.maxOfOrNull { it.height } ?: 0)
        bounds.width = width.toFloat()
        bounds.height = height.toFloat()
        return scope.layout(width, height, EmptyMap.INSTANCE) { placement ->
            for (p in placeables) {
                PlacementScope.place(placement as PlacementScope, p, 0, 0)
            }
            Unit
        }
    }
}

/**
 * The row under a device card: the battery label, the status badge and, unless the card is laid out
 * lengthwise, the card's action; lengthwise they stack. It lives in a box with constraints.
 */
class BatteryRowContent(
    @JvmField val rowWidth: Float, @JvmField val labelWidth: Float, @JvmField val statusWidth: Float,
    @JvmField val isLandscape: Boolean, @JvmField val cjk: Boolean, @JvmField val status: ProductDeviceCardState,
    @JvmField val rowScale: Float, @JvmField val paddingEnd: Float, @JvmField val isPending: Boolean,
    @JvmField val onInfoClicked: Action0?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val flags = changed as Int
        if (!c.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            c.skipToGroupEnd()
            return Unit
        }
        val empty = ModifierCompanion.INSTANCE
        val gap = if (cjk) 8.0f else 6.0f
        val policy: MeasurePolicy = if (isLandscape) {
            ColumnPolicies.columnPolicy(SpacedAlignedArrangement(gap, true, SpacingAlignment(8)), LayoutConstants.startAlign, c, 0)
        } else {
            RowPolicies.rowPolicy(SpacedAlignedArrangement(gap, true, SpacingAlignment(8)), LayoutConstants.centerVerticalAlign, c, 0)
        }
        Layouts.layout(c, Modifiers.padding(empty, 0.0f, 0.0f, paddingEnd, 0.0f), policy) { inner, _ ->
            val ic = inner as Composer
            BatteryLabel(status.batteryLevel(), Modifiers.width(empty, labelWidth), 4.0f, ic, 0)
            DeviceStatusBadge(status, statusWidth, empty, ic, 0, 4)
            if (!isLandscape && rowWidth > 0.0f) {
                DeviceCard(status, Modifiers.width(empty, rowWidth), false, isPending, onInfoClicked, ic, 0)
            }
            Unit
        }
        return Unit
    }
}

/** The help action button's click: the suggested action of the connection step goes to the help page. */
class HelpActionClick(@JvmField val kind: Int, @JvmField val onSupportClicked: Callback, @JvmField val step: ProductConnectionFacts) : () -> Any? {
    override fun invoke(): Any? = onSupportClicked(ConnectionAction(step.action))
}

/** The copy and write actions of the contact row, with its clicks as the first commit's content takes them. */
fun ContactActionsContent(
    widths: ArrayList<Any?>, bounds: SlotBounds, slots: List<*>, style: JSONObject, minHeight: Float, address: String?,
    onCopy: Action0?, onCompose: Action0?,
): EmailActionsContent = EmailActionsContent(
    widths, bounds, slots, style, minHeight, address,
    if (onCopy == null) null else oe0 { onCopy() }, if (onCompose == null) null else oe0 { onCompose() },
)

/** A device row's card content, with its clicks as the first commit's card layout takes them. */
fun DeviceRowContent(
    cjk: Boolean, largeText: Boolean, statusWidth: Float, clickable: UiModifier, name: String?, avatar: ImageResource?,
    selected: Boolean, inMotion: Boolean, onAvatarClick: Action0?, status: ProductDeviceCardState?, onOpen: Action0,
    placed: UiModifier, onManage: Action0, highlighted: Boolean, serial: String?, activity: String?, env: NativeProductEnvironment,
): DeviceCardComposable = DeviceCardComposable(
    cjk, largeText, statusWidth, clickable, name, avatar, selected, inMotion,
    if (onAvatarClick == null) null else oe0 { onAvatarClick() }, status, oe0 { onOpen() }, placed, oe0 { onManage() },
    highlighted, serial, activity, env,
)

/** Arrangement.spacedBy: children a fixed space apart, aligned as the alignment says. */
fun SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: IndexResolver): SpacedAlignedArrangement =
    SpacedAlignedArrangement(space, rtlMirror, alignment)

/** The helpers the file reaches as ComposeUtils: strings, key hashes, token groups, interaction sources. */
object DialogUtils {
    @JvmStatic
    fun concat3(first: String, second: String, third: String): String = first + second + third

    @JvmStatic
    fun illegalState(message: String): Throwable = IllegalStateException(message)

    @JvmStatic
    fun mappingMessage(prefix: String, source: Int, arrow: String, target: Int, suffix: String): StringBuilder =
        StringBuilder().append(prefix).append(source).append(arrow).append(target).append(suffix)

    /** The composite key hash set on the node being composed (Updater.set of the key hash setter). */
    @JvmStatic
    fun applyKeyHash(keyHash: Int, composer: Composer, setter: LayoutNodeSetter, same: Composer) {
        NodeUpdater.set(setter, composer, keyHash)
    }

    /** A group of a design document's tokens: document, then the section, then the group in it. */
    @JvmStatic
    fun tokenGroup(tokens: FontLoader, document: String, section: String, group: String): JSONObject =
        tokens.document(document).getJSONObject(section).getJSONObject(group)

    /** remember { MutableInteractionSource() }. */
    @JvmStatic
    fun rememberInteractionSource(composer: Composer): EventEmitter {
        val source = EventEmitter()
        composer.updateRememberedValue(source)
        return source
    }
}

/** The modifiers and context the file reaches as AppUiUtils. */
object DialogModifiers {
    @JvmStatic
    fun background(modifier: UiModifier, color: Long, shape: Alignment2): UiModifier = DrawingModifiers.background(modifier, color, shape)

    @JvmStatic
    fun testTag(modifier: UiModifier, tag: String): UiModifier = Modifiers.testTag(modifier, tag)

    @JvmStatic
    fun newContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext = scope.newCoroutineContext(context)
}

/** A requester's modifier: the requester reaches the focus target of this node. */
class FocusRequesterElement(@JvmField val requester: FocusRequester) : ModifierChain

/** A pointer-input modifier keyed by key: each pointer event of the main pass goes to onEvent. */
class GestureElement(@JvmField val key: Any?, @JvmField val onEvent: Callback) : ModifierNodeElement() {
    override fun create(): BaseModifierNode = Node(this)

    override fun update(node: BaseModifierNode) {
        (node as Node).element = this
    }

    override fun equals(other: Any?): Boolean = other is GestureElement && other.key == key && other.onEvent === onEvent

    override fun hashCode(): Int = (key?.hashCode() ?: 0) * 31 + onEvent.hashCode()

    class Node(@JvmField var element: GestureElement) : BaseModifierNode(), PointerInputNode {
        override fun onPointerEvent(event: PointerEvent, pass: StartMode, size: Long) {
            if (pass == StartMode.Main) {
                element.onEvent(event)
            }
        }
    }
}

/** The status line the ConnectionStatus box shows: whether it takes gestures, and their key. */
class DialogNodeInfo(@JvmField val active: Boolean, @JvmField val gestureKey: Any?) {
    fun isActive(): Boolean = active
}

/** The ConnectionStatus gesture blocks: they hold their status line (kinds name the step). */
class StatusFlow(@JvmField val model: DialogNodeInfo, completion: Continuation<Any?>?, @JvmField val kind: Int)

class Reset(@JvmField val model: DialogNodeInfo, completion: Continuation<Any?>?, @JvmField val kind: Int)

class ProbeFlow(@JvmField val model: DialogNodeInfo, completion: Continuation<Any?>?, @JvmField val kind: Int)

/** A pointer event on the status line: nothing in it changes the line. */
class ProbeCallback(@JvmField val model: DialogNodeInfo, @JvmField val kind: Int) : Callback {
    override fun invoke(event: Any?): Any? = Unit
}

/** A text range (start, end); as an offset mapping it is the identity within the range (an untransformed text). */
class OffsetRange(@JvmField val start: Int, @JvmField val end: Int) : TransformSpec {
    override fun originalToTransformed(offset: Int): Int = offset.coerceIn(0, end)

    override fun transformedToOriginal(offset: Int): Int = offset.coerceIn(0, end)
}

/** The platform event a drag event wraps. */
val TaggedHolder.platformEvent: Any?
    get() = target


/** The app font's line metrics, which line heights are measured against, and their line height factor. */
fun FontLoader.typeScale(): PrimaryMetrics = manifest

fun PrimaryMetrics.factor(): Float = lineHeight

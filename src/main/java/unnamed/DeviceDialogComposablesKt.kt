/*
 * Builds the Compose UI for device management screens: device row cards with avatar, name, status
 * badge and battery row, management and rename dialogs, and help and contact-support content.
 * Sizes, colours, fonts and layer positions come from JSON design-token documents in the
 * NativeProductEnvironment, and small helpers cover flows, streams, ASCII case, packed geometry
 * and modifier nodes. Each composable opens a restart group, folds its arguments into a change
 * bitmask, then either runs its body or skips to the group end, and on exit hands the runtime a
 * restart lambda holding the same arguments. Bodies that emit a layout node repeat one sequence:
 * startReusableNode, createNode or useNode, then set the measure policy, composition locals, key
 * hash and materialized modifier, and close with endGroup(true). Remembered values are read with
 * rememberedValue and replaced with updateRememberedValue when a captured input changes, so the
 * order of those reads must stay the same across compositions.
 */
@file:JvmName("DeviceDialogComposablesKt")

package unnamed

import android.content.Context
import android.view.DragEvent
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import org.json.JSONObject
import kotlinx.coroutines.CoroutineStart as StartMode
import kotlinx.coroutines.flow.SharingStarted as CoroutineStartOption
import kotlinx.coroutines.channels.BufferOverflow as BufferOverflowMode
import kotlin.coroutines.CoroutineContext as ContextRef
import kotlinx.coroutines.CoroutineScope as CoroutineDispatcherHolder
import unnamed.eu as ContinuationFrame
import unnamed.eu as ContinuationBase
import unnamed.eu as CallerContinuation
import unnamed.ab0 as FlowSource
import unnamed.ab0 as AbstractFlowSource
import unnamed.ab0 as CoroutineScopeHolder
import unnamed.AnyStateFlow as FlowCollectorWrapper
import unnamed.FlowAbortException as AbortFlowException
import unnamed.ValueHolder2 as ValueRef
import unnamed.AnyMatchCollector as MatchCollector
import unnamed.SuspendContinuation8 as FirstMatchFrame
import unnamed.CoroutineBase as JobCore
import unnamed.ShapeToken as CornerShape
import unnamed.Alignment2 as ShapeSpec
import unnamed.SpacingAlignment as SpaceAlign
import unnamed.IllegalEnumGuard as PassthroughTransform
import unnamed.Results as ResultOps
import unnamed.Constraints as ConstraintBits
import unnamed.ComposeErrors as ComposeRunner
import unnamed.ApplierNode as TreeNode
import unnamed.BaseModifierNode as NodeHolder
import unnamed.BaseModifierNode as NodeDelegate
import unnamed.LayoutInfo as Coordinator
import unnamed.NodeOwner as OwnerView
import unnamed.TextSource as AnnotatedText
import unnamed.ProductDeviceCardState as DeviceStatus
import unnamed.LanguageTag as Language
import unnamed.ImageResource as AvatarBitmap
import unnamed.ProductConnectionFacts as HelpStep
import unnamed.MeasurePolicy as MeasurePolicyRef
import unnamed.FocusRequester as FocusTarget
import unnamed.EventEmitter as StateCell
import unnamed.AnimatedFloatFactory as AnimatedFloat
import unnamed.DialogNodeInfo as NodeInfo
import unnamed.ContentLambda as BatteryRowRestart
import unnamed.ToolbarContentFactory as ManagementDialogRestart
import unnamed.ConfigurableComposable as DeviceRowRestart
import unnamed.ComposableInvoker as BatteryLabelRestart
import unnamed.DeferredAction as ContactListRestart
import unnamed.ProductRenderLambda as StatusBadgeRestart
import unnamed.ManagementDialogContent as DialogActionsContent
import unnamed.ArticleContentLambda as ContactChannelContent
import unnamed.DialogContentLambda2 as DialogFieldsContent
import unnamed.DeviceRowRenderer as HelpOverviewContent
import unnamed.ComposableContent2 as RenameActions
import unnamed.GlyphDrawer as BatteryGlyph
import unnamed.RowMeasurePolicy as ContactListPolicy
import unnamed.AvatarChangeFunction as NameSemantics
import unnamed.ManagementPageContent as RenameBody
import unnamed.JsonSettingsContent as ContactTextRestart
import unnamed.PressHandler as GuardedClick
import unnamed.ComposedModifier as HandlerElement
import unnamed.ComposableFunction as TriFunction
import unnamed.DialogUtils as ComposeUtils
import unnamed.DialogModifiers as AppUiUtils
import unnamed.MutableVector as NodeVector
import unnamed.BaseModifierNode as DelegatingNode
import unnamed.LayoutModifierNode as LayoutAwareNode
import unnamed.HelpActionClick as HelpAction
import unnamed.ScalingTextView as MeasuringTextView

/**
 * Zero-length array created once at class initialization, so code that needs an empty frame array
 * can share this instance instead of allocating one.
 */
@JvmField
val EMPTY_ELEMENTS: Array<ContinuationFrame?> = arrayOfNulls<ContinuationFrame>(0)

/**
 * Created once when the file class initializes, so every use refers to the same lambda instance
 * and its fixed key.
 */
@JvmField
val defaultSaver: ComposableLambda2 = ComposableLambda2(759698998, false, WrapperLambda(1))

@JvmField
val defaultPool: ItemComparator = ItemComparator(7)

@JvmField
val defaultAction: IndexedAction = IndexedAction(8)

@JvmField
val defaultLock: CodecTag = CodecTag("NO_OWNER", 7)

/**
 * Shared empty stack trace; like EMPTY_LONGS below, it lets callers hand out an empty array
 * without allocating one.
 */
@JvmField
val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

@JvmField
val emptyDefaults: DefaultsHolder = DefaultsHolder()

@JvmField
val EMPTY_LONGS: LongArray = LongArray(0)

@JvmField
val surfaceColor: ColorRole = ColorRole.Surface

@JvmField
val fullAlpha: Float = 1.0f

/**
 * The disabled, focus and hover alphas are all 0.38; PRESSED_ALPHA alone differs, at 0.12.
 */
@JvmField
val DISABLED_ALPHA: Float = 0.38f

@JvmField
val onSurfaceColor: ColorRole = ColorRole.OnSurface

/**
 * Top-level initializers run in declaration order, so each alias here must come after the value it
 * copies; declared earlier, it would read a field that is not yet assigned.
 */
@JvmField
val contentColor: ColorRole = onSurfaceColor

@JvmField
val PRESSED_ALPHA: Float = 0.12f

/**
 * Resolves through contentColor to ColorRole.OnSurface; cardTint below resolves the same way.
 */
@JvmField
val surfaceTint: ColorRole = contentColor

@JvmField
val FOCUS_ALPHA: Float = 0.38f

@JvmField
val surfaceHighest: ColorRole = ColorRole.SurfaceContainerHighest

@JvmField
val HOVER_ALPHA: Float = 0.38f

/**
 * cardSurface, and cardBackground after it, both end at ColorRole.SurfaceContainerHighest.
 */
@JvmField
val cardSurface: ColorRole = surfaceHighest

@JvmField
val cardTint: ColorRole = surfaceTint

@JvmField
val cornerFull: CornerShape = CornerShape.CornerFull

@JvmField
val largeRadius: Float = 28.0f

@JvmField
val mediumRadius: Float = 24.0f

@JvmField
val onPrimaryContainer: ColorRole = ColorRole.OnPrimaryContainer

@JvmField
val sizeLarge: Float = 40.0f

@JvmField
val sizeMedium: Float = 32.0f

@JvmField
val BORDER_WIDTH: Float = 2.0f

/**
 * Same CornerShape.CornerFull value as cornerFull, read after that field has been assigned.
 */
@JvmField
val shapeFull: CornerShape = cornerFull

@JvmField
val heightLarge: Float = 52.0f

@JvmField
val spacingSmall: Float = 16.0f

@JvmField
val cardBackground: ColorRole = cardSurface

@JvmField
val zeroIntSize: OffsetRange = OffsetRange(0, 0)

/**
 * Passes this modifier to ModifierFactory.layered with a zero float, the given shape and a fixed
 * flag mask. The avatar images pass FloatRadii.CIRCLE, surface() passes its rounded shape, and the
 * Java-facing clip() forwards here.
 */
fun UiModifier.withTrailingPadding(shape: ShapeSpec?): UiModifier =
    ModifierFactory.layered(this, 0.0f, shape, 1042431)

/**
 * Same call as withTrailingPadding, but with no shape and a different fixed flag mask; the
 * Java-facing clipped() forwards here.
 */
fun UiModifier.fillSize(): UiModifier = ModifierFactory.layered(this, 0.0f, null, 1044479)

/**
 * Runs action for the values of source and suspends until collection ends. It returns Unit, or
 * COROUTINE_SUSPENDED while suspended so that the caller's continuation is resumed later.
 */
fun collectLatestValues(source: FlowSource, action: SuspendBlock2, continuation: CallerContinuation): Any? {
    val transform = MapLatestOp(action, null, 0)
    val overflow = BufferOverflowMode.SUSPEND
    // The action is wrapped in MapLatestOp and fed from source through a ChannelOp with an empty
    // context, capacity -2 and SUSPEND overflow, then buffered again. The terminal
    // DiscardCollector receives the results, and this function never returns them.
    var outcome: Any? = ComposableUtils.buffered(
        ChannelOp(transform, source, EmptyContextHolder.INSTANCE, -2, overflow), null, 0, overflow, 1
    ).collect(DiscardCollector.INSTANCE, continuation)
    val unit = UnitRef.INSTANCE
    val suspended = SuspendMarker.COROUTINE_SUSPENDED
    // Any result other than the suspension marker is replaced by Unit, so after this step outcome
    // is either the marker, which is returned as is, or Unit.
    if (outcome !== suspended) {
        outcome = unit
    }
    if (outcome === suspended) {
        return outcome
    }
    return unit
}

/**
 * Appends a HandlerElement built from handler to this chain; composedWith near the end of the file
 * builds the same element for a ModifierChain.
 */
fun UiModifier.clickableWithHandler(handler: TriFunction): UiModifier = this.then(HandlerElement(handler))

@Throws(IOException::class)
fun copyStream(
    input: InputStream,
    output: ByteArrayOutputStream
) {
    // Fixed 8 KiB chunk. The loop writes exactly the count each read reports, so a short final
    // read copies only the filled part of the buffer.
    val buffer = ByteArray(8192)
    var read: Int
    // InputStream.read returns -1 at end of stream, which ends the loop; with a non-empty buffer
    // it otherwise blocks until at least one byte arrives. Neither stream is closed here, so the
    // caller keeps ownership of both.
    while ((input.read(buffer).also { read = it }) >= 0) {
        output.write(buffer, 0, read)
    }
}

/**
 * Looks the alias up under the "colors." prefix in the "base-tokens" document; for example,
 * "control.disabledText" becomes "colors.control.disabledText".
 */
fun colorToken(
    env: NativeProductEnvironment,
    alias: String
): Long = env.tokens.color("base-tokens", "colors.$alias")

/**
 * Returns flow itself when it already is a FlowCollectorWrapper or a FlowFactory, so repeated
 * calls never stack wrappers; any other source gets exactly one FlowFactory around it.
 */
fun wrapFlow(flow: FlowSource): FlowSource =
    if (flow is FlowCollectorWrapper) flow else if (flow is FlowFactory) flow else FlowFactory(flow)

fun isSameLong(
    left: Long,
    other: Long
): Boolean = left == other

/**
 * Compares case-insensitively for ASCII letters only. The strings must have equal length, and a
 * differing pair of characters is accepted only when both are the same letter in different case.
 * Identical references return true without scanning.
 */
fun equalsIgnoreCaseAscii(
    value: String,
    other: String
): Boolean {
    val len = value.length
    if (value === other) return true
    if (len != other.length) return false
    for (i in 0 until len) {
        val c1 = value[i]
        val c2 = other[i]
        if (c1 != c2) {
            // Maps ASCII letters of either case onto 0..25; anything else lands outside that range
            val lc1 = ((c1.code or 0x20) - 97).toChar()
            // Because c1 and c2 differ, they match only if c1 maps into 0..25 and c2 maps to the
            // same index. 'q' (113) and 'Q' (81) both OR to 113 and give 16, so they match. '['
            // (91) ORs to 123 and gives 26, so it fails. Characters whose OR result is below 97 go
            // negative, wrap to a large char code and also fail.
            if (lc1.code >= 26 || lc1 != ((c2.code or 0x20) - 97).toChar()) return false
        }
    }
    return true
}

/**
 * Returns the object that actually carries the children for child. When child has no child
 * objects, the first entry of parent with the same "id" that does have children replaces it;
 * otherwise, or when no entry qualifies, child is returned unchanged. Every value reached through
 * parent's keys must be a JSONObject, because getJSONObject throws JSONException for anything
 * else.
 */
fun findSiblingObject(
    parent: JSONObject,
    child: JSONObject
): JSONObject {
    if (JsonNodes.childObjects(child).isEmpty()) {
        // The key iterator is wrapped so it can be walked once as a sequence; the first qualifying
        // key in iteration order wins.
        val keys = OnceSequence(IteratorSequence(parent.keys())).iterator()
        while (keys.hasNext()) {
            val sibling = parent.getJSONObject(keys.next() as String)
            if (JsonNodes.objectsEqual(sibling.optString("id"), child.optString("id")) &&
                JsonNodes.childObjects(sibling).isNotEmpty()
            ) {
                return sibling
            }
        }
    }
    return child
}

/**
 * Checks the identity offset mapping of text in both directions and returns the text unchanged,
 * with an OffsetRange of its length at both ends. Both lengths come from the same string and each
 * offset maps to itself, so every check falls inside [0, length].
 */
fun buildOffsetMapping(
    transform: PassthroughTransform,
    text: AnnotatedText
): TransformedTextData {
    val originalLength: Int = text.text.length
    val value = text.text
    val transformedLength: Int = value.length
    // Only the first 100 offsets are checked, plus the end offset after the loop, which bounds the
    // cost for long text. For a 250-character text, offsets 0..99 and 250 are checked.
    for (i in 0 until minOf(originalLength, 100)) {
        checkOriginalOffset(i, transformedLength, i)
    }
    checkOriginalOffset(originalLength, transformedLength, originalLength)
    for (i in 0 until minOf(transformedLength, 100)) {
        checkTransformedOffset(i, originalLength, i)
    }
    checkTransformedOffset(transformedLength, originalLength, transformedLength)
    // Example: the text "abc" yields OffsetRange(3, 3).
    return TransformedTextData(text, OffsetRange(value.length, value.length))
}

/**
 * Suspending form of first with a predicate, written as an explicit continuation state machine.
 * Label 0 starts collecting, label 1 resumes after a suspension, and the result is the value
 * MatchCollector left in holder. A collector stops the flow early by throwing AbortFlowException
 * with itself as owner.
 */
fun firstMatching(source: FlowSource, predicate: SuspendBlock2, continuation: ContinuationBase): Any? {
    val marker = ModifierFactory.NULL_MARKER
    var frame: FirstMatchFrame? = null
    // A frame of this type whose label has the sign bit set is a resumption of this same call. The
    // bit is cleared and the frame reused, so the state saved before suspending is still there.
    // Any other continuation belongs to the caller, and a new frame is wrapped around it.
    if (continuation is FirstMatchFrame) {
        val label = continuation.label
        if ((label and Int.MIN_VALUE) != 0) {
            continuation.label = label - Int.MIN_VALUE
            frame = continuation
        }
    }
    if (frame == null) {
        frame = FirstMatchFrame(continuation)
    }
    val outcome = frame.result
    val holder: ValueRef
    val collector: MatchCollector
    var abort: AbortFlowException? = null
    when (frame.label) {
        0 -> {
            ComposableUtils.throwOnFailure(outcome)
            holder = ValueRef()
            // holder starts at the NULL_MARKER sentinel rather than null, so a matched null value
            // can be told apart from no match at all.
            holder.element = marker
            collector = MatchCollector(predicate, holder, 0)
            try {
                frame.holder = holder
                frame.collector = collector
                // The label is set to 1, and holder and collector are saved in the frame, before
                // collect is called. A suspension returns from here, and the next resumption
                // re-enters at the top and must land in branch 1 with that state.
                frame.label = 1
                val status = source.collect(collector, frame)
                if (status === SuspendMarker.COROUTINE_SUSPENDED) {
                    return status
                }
            } catch (e: AbortFlowException) {
                abort = e
            }
        }
        // Resumed after collect suspended: the state comes back from the frame, and throwOnFailure
        // rethrows any failure carried by the resumed result, including the collector's own abort.
        1 -> {
            collector = frame.collector
            holder = frame.holder
            try {
                ComposableUtils.throwOnFailure(outcome)
            } catch (e: AbortFlowException) {
                abort = e
            }
        }
        else -> {
            // Any other label means resume was called on a frame that never went through label 0.
            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
    if (abort != null) {
        // Only the abort raised by this collector ends the search; others propagate
        if (abort.owner !== collector) {
            throw abort
        }
        ComposableUtils.ensureActive(frame.context)
    }
    val value = holder.element
    // If holder still holds the sentinel, the predicate accepted no value before the flow
    // completed, and the call ends in noSuchElement instead of a result.
    if (value !== marker) {
        return value
    }
    SpaceAlign.noSuchElement("Expected at least one element matching the predicate")
    return null
}

/**
 * Same state machine as firstMatching, with two differences: holder is created without the
 * sentinel, and MatchCollector gets 1 instead of 0 as its last argument. When nothing matches, the
 * result is whatever ValueRef() initially holds, and no error is raised.
 */
fun firstMatchingOrNull(source: AbstractFlowSource, predicate: SuspendBlock2, continuation: ContinuationBase): Any? {
    var frame: FirstOrNullFrame? = null
    if (continuation is FirstOrNullFrame) {
        val label = continuation.label
        if ((label and Int.MIN_VALUE) != 0) {
            continuation.label = label - Int.MIN_VALUE
            frame = continuation
        }
    }
    if (frame == null) {
        frame = FirstOrNullFrame(continuation)
    }
    val outcome = frame.result
    val holder: ValueRef
    val collector: MatchCollector
    var abort: AbortFlowException? = null
    when (frame.label) {
        0 -> {
            ComposableUtils.throwOnFailure(outcome)
            holder = ValueRef()
            collector = MatchCollector(predicate, holder, 1)
            try {
                frame.holder = holder
                frame.collector = collector
                frame.label = 1
                val status = source.collect(collector, frame)
                if (status === SuspendMarker.COROUTINE_SUSPENDED) {
                    return status
                }
            } catch (e: AbortFlowException) {
                abort = e
            }
        }
        1 -> {
            collector = frame.collector
            holder = frame.holder
            try {
                ComposableUtils.throwOnFailure(outcome)
            } catch (e: AbortFlowException) {
                abort = e
            }
        }
        else -> {
            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
    if (abort != null) {
        if (abort.owner !== collector) {
            throw abort
        }
        ComposableUtils.ensureActive(frame.context)
    }
    // No sentinel check here: a flow with no matching value returns holder.element as ValueRef()
    // created it.
    return holder.element
}

/**
 * Reads the platform's emoji consistency set by reflection and returns an empty set whenever that
 * is not possible: class or method missing, any throwable during the call or cast, a null result,
 * or an element that is not an IntArray.
 */
fun loadEmojiConsistencySet(): Set<*> {
    return try {
        val raw = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
            .invoke(null)
        if (raw == null) {
            Collections.EMPTY_SET
        } else {
            val set = raw as Set<*>
            var result: Set<*> = set
            for (item in set) {
                // One element of another type rejects the whole set, so callers only ever see a
                // set of IntArray values or an empty set.
                if (item !is IntArray) {
                    result = Collections.EMPTY_SET
                    break
                }
            }
            result
        }
    } catch (e: Throwable) {
        Collections.EMPTY_SET
    }
}

/**
 * True only when env.language is English, Japanese or Korean; every other language gives false,
 * including both Chinese variants that HelpConnectionOverview checks. BatteryIndicator,
 * DeviceRowCard and DeviceStatusBadge use it to choose paddings and widths, and
 * localizedFontReference uses it to choose a font reference.
 */
fun isCjkLocale(env: NativeProductEnvironment): Boolean =
    ArrayOps.listOfValues(arrayOf(Language.English, Language.Japanese, Language.Korean)).contains(env.language)

/**
 * Hex form of the identity hash, which ignores any hashCode override;
 * System.identityHashCode(null) is 0, so null gives "0".
 */
fun identityHexString(value: Any?): String = Integer.toHexString(System.identityHashCode(value))

/**
 * Reports whether the system property debug.layout is true, read through the non-public
 * SystemProperties.getBoolean by reflection; any Exception gives false.
 */
fun isLayoutDebugEnabled(): Boolean {
    return try {
        // The class and method handles are cached in AppView's static fields after the first
        // successful lookup. A failed lookup leaves them null, and the lookup is tried again on
        // the next call.
        if (AppView.systemPropertiesClass == null) {
            AppView.systemPropertiesClass = Class.forName("android.os.SystemProperties")
        }
        if (AppView.getBooleanMethod == null) {
            val clazz = AppView.systemPropertiesClass
            AppView.getBooleanMethod = clazz?.getDeclaredMethod(
                "getBoolean",
                String::class.java, Boolean::class.javaPrimitiveType
            )
        }
        val method = AppView.getBooleanMethod
        val value = method?.invoke(null, "debug.layout", false)
        // Only a Boolean true counts; null or a value of another type compares unequal and gives
        // false.
        JsonNodes.objectsEqual(if (value is Boolean) value else null, true)
    } catch (e: Exception) {
        false
    }
}

/**
 * Packs the drag event's x into the upper 32 bits and its y into the lower 32 bits, as raw float
 * bits.
 */
fun TaggedHolder.dragPosition(): Long {
    val event = platformEvent as DragEvent
    val x = event.x
    val y = event.y
    // The mask on y is needed because a negative raw-bits Int sign-extends when widened. y = -1f
    // has raw bits 0xBF800000, which without the mask would set all upper 32 bits and overwrite x.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/**
 * For English, Japanese and Korean (isCjkLocale), the value argument is ignored and the
 * "deviceRowFontReference" string from the "localization" document is translated instead; for
 * other languages, value itself is translated.
 */
fun localizedFontReference(
    env: NativeProductEnvironment,
    value: String
): String {
    var target = value
    val translator = env.translator
    if (isCjkLocale(env)) {
        target = env.tokens.document("localization").getString("deviceRowFontReference")
    }
    return translator.translate(target)
}

/**
 * size is read through ConstraintBits as minimum and maximum width and height, and both ranges are
 * inclusive. With a width range of 0..100, x = 100 is inside and x = 101 is not.
 */
fun isWithinBounds(
    x: Int,
    y: Int,
    size: Long
): Boolean {
    val left = ConstraintBits.minWidth(size)
    if (x <= ConstraintBits.maxWidth(size) && left <= x) {
        val top = ConstraintBits.minHeight(size)
        if (y <= ConstraintBits.maxHeight(size) && top <= y) {
            return true
        }
    }
    return false
}

/**
 * Only 'A'..'Z' count; accented and other non-ASCII capitals return false.
 */
fun isAsciiUpper(value: Char): Boolean = value >= 'A' && value <= 'Z'

/**
 * Returns modifier untouched, without opening a group, when every element satisfies
 * ElementPredicate(15). Otherwise it folds each element into a new chain, starting from the empty
 * modifier, with MaterializeFold holding this composer, inside a group with a fixed key.
 */
fun ComposerHandle.rememberModifierOrEmpty(modifier: UiModifier): UiModifier {
    if (modifier.all(ElementPredicate(15))) return modifier
    startGroup(1219399079, 0, null, null)
    val mod = modifier.foldIn(MaterializeFold(6, this), ModifierCompanion.INSTANCE) as UiModifier
    endGroup(false)
    return mod
}

fun ComposerHandle.rememberModifierCached(modifier: UiModifier): UiModifier {
    // The replace group wraps the conditional group of rememberModifierOrEmpty, so whether that
    // inner group is opened can change between compositions inside one fixed outer group. The
    // layout node code in this file passes its modifiers through here before NodeUpdater sets
    // them.
    startReplaceGroup(439770924)
    val mod = rememberModifierOrEmpty(modifier)
    endGroup(false)
    return mod
}

/**
 * Appends a ClipCallback around callback; RenameNameInput attaches its focus updater this way.
 */
fun UiModifier.onDrawWithClip(callback: Callback): UiModifier = then(ClipCallback(callback))

@Throws(IOException::class)
fun readAllBytes(input: InputStream): ByteArray {
    // available() is only an estimate, so it only sets the starting capacity, never below 8192
    // bytes, and the output grows as copyStream writes more.
    val out = ByteArrayOutputStream(maxOf(8192, input.available()))
    copyStream(input, out)
    return out.toByteArray()
}

/**
 * Asks the platform autofill manager to fill the node's layout node, passing its semantics id and
 * its bounds from the autofill index. Nothing happens when the layout node is deactivated, the
 * owner has no autofill manager, the id has no entry in the index, or that entry's status is -4.
 */
fun requestAutofillForNode(node: NodeDelegate) {
    val layoutNode = node.coordinatorOf()
    if (layoutNode.deactivated) return
    val autofill = (NodeOwnerOps.ownerOf(layoutNode) as AppView).getAutofillManager_2() ?: return
    val bounds = autofill.bounds
    val index = autofill.index
    val id = layoutNode.semanticsId
    val target = index.nodes.get(id) as TreeNode?
    if (target == null || target.status == -4) return
    val table = index.boundsTable
    // Each node takes two consecutive longs in the bounds table, starting at its slot, and each
    // long packs two ints with the high half first.
    val slot = index.indexOf(target)
    val values = table.values as LongArray
    val l1 = values[slot]
    val l2 = values[slot + 1]
    // Example: l1 = (10 shl 32) or 20 gives 10 and 20 for the first two arguments, because toInt()
    // keeps only the low 32 bits.
    bounds.set(
        (l1 shr 32).toInt(),
        l1.toInt(),
        (l2 shr 32).toInt(),
        l2.toInt()
    )
    autofill.bridge.autofillManager().requestAutofill(autofill.view, layoutNode.semanticsId, bounds)
}

/**
 * Measures the battery label and the status label to size the battery row, then composes
 * BatteryRowContent with the computed widths inside a constrained full-width box.
 */
fun BatteryIndicator(
    status: DeviceStatus,
    rowScale: Float,
    isLandscape: Boolean,
    isPending: Boolean,
    onInfoClicked: Action0?,
    composer: ComposerHandle,
    changed: Int
) {
    composer.startRestartGroup(251833612)
    // Change mask: bit 0 comes from changed, and each argument has a 3-bit slot starting at bit 1.
    // A slot gets 2, 16, 128, 1024 or 8192 when the composer reports the argument unchanged, and
    // double that when it changed. status fills the first slot with 4 or 2.
    val base = changed or (if (composer.changedInstance(status)) 4 else 2)
    val scaleChanged = composer.changedFloat(rowScale)
    // Width added to the row for the isCjkLocale languages; other languages add 12.
    val cjkPadding = 16
    val scope = base or (if (scaleChanged) 32 else 16) or
            (if (composer.changedBoolean(isLandscape)) 256 else 128) or
            (if (composer.changedBoolean(isPending)) 2048 else 1024) or
            (if (composer.changedInstance(onInfoClicked)) 16384 else 8192)
    // 0x2493 keeps bit 0 and the low bit of each slot; 9362 (0x2492) is that mask with every
    // unchanged bit set and bit 0 clear. The condition passed to shouldExecute is therefore false
    // only when every slot carries its unchanged bit and bit 0 is clear; when the body does not
    // run, the composer skips to the group end.
    if (composer.shouldExecute(scope and 1, (scope and 0x2493) != 9362)) {
        val env = composer.consume(TextStyles.LocalEnvironment) as NativeProductEnvironment
        val density = composer.consume(UiLocals.LocalDensityValue) as DensityValue
        val context = composer.consume(AndroidLocals.LocalAndroidContext) as Context
        val cjk = isCjkLocale(env)
        val number = status.batteryLevel()
        // With a known level, the label comes from StringOps.wrapInt with the fixed prefix and
        // "%"; with no level, a fixed string is used. The result is measured below.
        val label: String =
            if (number != null) StringOps.wrapInt(number.toInt(), "\u7535\u91cf ", "%") else "\u7535\u91cf\u672a\u77e5"
        // End padding is 2 only in portrait for languages where isCjkLocale is false; landscape,
        // and those three languages, use 5. A portrait French layout adds 16 + 2 = 18 to the
        // measured label width, a portrait English one 16 + 5 = 21.
        val basePaddingEnd = if (!isLandscape && !cjk) 2.0f else 5.0f
        val labelWidth = measureDeviceText(context, env, density, label) + (16.0f + basePaddingEnd)
        // The status label column is at least 96 wide.
        val withContentPadding = Math.max(96.0f, measureDeviceText(context, env, density, status.label()))
        var rowWidth = 0.0f
        // rowWidth stays 0 in landscape. In portrait for the isCjkLocale languages it starts at
        // 64, so rowScale 50 gives max(50, 64) + 16 = 80; for other languages, rowScale 50 gives
        // 50 + 12 = 62.
        if (!isLandscape) {
            if (cjk) {
                rowWidth = 64.0f
            }
            rowWidth = Math.max(rowScale, rowWidth) + (if (!cjk) 12 else cjkPadding)
        }
        ComposeHelpersKt.constrainedBox(
            ElementDefaults.FILL_WIDTH, null,
            ComposeHelpersKt.composableLambda(
                -283179806,
                BatteryRowContent(
                    rowWidth, labelWidth, withContentPadding, isLandscape,
                    cjk, status, rowScale, basePaddingEnd, isPending, onInfoClicked
                ), composer
            ),
            composer, 3078, 6
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        // The restart lambda keeps the original arguments and changed flags, so the runtime can
        // run this function again by itself.
        restart.block = BatteryRowRestart(status, rowScale, isLandscape, isPending, onInfoClicked, changed)
    }
}

fun NodeDelegate.findCoordinatesForKind(type: Int): Coordinator {
    // Returns this node's coordinator, unless this node is its tail and type includes self; then
    // the wrapped coordinator is returned instead. requireLayoutCoordinates calls it with type 2.
    val coordinator = (this as NodeHolder).node.coordinator
    if (coordinator.tail() !== this || !NodeKinds.includesSelf(type)) {
        return coordinator
    }
    return coordinator.wrapped
}

/**
 * Measures text as it would be drawn. A new text view is styled with the translated text and fixed
 * size and weight arguments, and the paint width in pixels is divided by density to give dp: 165
 * px at density 2.75 gives 60.
 */
fun measureDeviceText(
    ctx: Context,
    env: NativeProductEnvironment,
    density: DensityValue,
    text: String
): Float {
    // A fresh view is created on every call, so composables that call this in their body pay for
    // it on each run.
    val view = ComposeHelpersKt.newTextView(ctx)
    ComposeHelpersKt.applyTextStyle(
        view, env, density, env.translator.translate(text), 12.0f, 700, env.primaryTextColor(),
        1.2f, false, 896
    )
    return view.paint.measureText(view.text.toString()) / density.density()
}

/**
 * Fails with illegalState when this node is not attached, or when the coordinator found for kind 2
 * has an unattached tail; otherwise returns that coordinator.
 */
fun NodeDelegate.requireLayoutCoordinates(): Coordinator {
    if (!(this as NodeHolder).node.isAttached) {
        ComposeRunner.illegalState("Cannot get LayoutCoordinates, Modifier.Node is not attached.")
    }
    val layout = findCoordinatesForKind(2)
    if (!layout.tail().isAttached) {
        ComposeRunner.illegalState("LayoutCoordinates is not attached.")
    }
    return layout
}

/**
 * Composes the device's status label as a pressable text action. It scales and brightens on press,
 * takes its colour from the expanded flag and the status, and calls onClick through a ClickGuard
 * that also sees busy and inMotion.
 */
fun DeviceCard(
    status: DeviceStatus,
    modifier: UiModifier,
    expanded: Boolean,
    inMotion: Boolean,
    onClick: Action0?,
    composer: ComposerHandle,
    changed: Int
) {
    composer.startRestartGroup(1926717781)
    // Same slot scheme as BatteryIndicator; modifier is compared by equality, inMotion by value,
    // and status and onClick by instance.
    val scope = changed or (if (composer.changedInstance(status)) 4 else 2) or
            (if (composer.changed(modifier)) 32 else 16) or
            (if (composer.changedBoolean(inMotion)) 2048 else 1024) or
            (if (composer.changedInstance(onClick)) 16384 else 8192)
    if (composer.shouldExecute(scope and 1, (scope and 0x2493) != 9362)) {
        val env = composer.consume(TextStyles.LocalEnvironment) as NativeProductEnvironment
        val pressState = ComposableUtils.rememberPressState(composer)
        val stored = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        // An existing remembered value is reused as the interaction source; only the empty slot
        // marker makes rememberInteractionSource supply one.
        val interactions = (if (stored === empty) ComposeUtils.rememberInteractionSource(composer) else stored) as StateCell
        val busy = composer.consume(TextStyles.LocalBusy) as Boolean
        // The press effect applies only while pressed, not inMotion, and without reduced motion;
        // otherwise both animations head back to rest.
        val pressed = if (pressState.isPressed() && !inMotion && !env.reduceMotion) 1 else 0
        // Target scale is 1.0 at rest, 1.2 when pressed and actionable, and 1.05 when pressed but
        // not actionable. The first spring value is 42 / (2 × √1100 ≈ 66.33) ≈ 0.633, the
        // damping-ratio formula for damping 42 and stiffness 1100, where 1100 is the second value
        // passed.
        val scale = AnimatedFloat.animate(
            if (pressed == 0) 1.0f else if (status.isActionable()) 1.2f else 1.05f,
            SpringSpecs.spring(42.0f / (Math.sqrt(1100.0).toFloat() * 2.0f), 1100.0f, null, composer, 48, 4),
            "card-text-action",
            composer, 3072
        )
        // Brightness added to each colour channel: 0.18 while pressed on an actionable status,
        // otherwise 0.
        val highlight = AnimatedFloat.animate(
            if (pressed != 0 && status.isActionable()) 0.18f else 0.0f,
            SpringSpecs.spring(42.0f / (2.0f * Math.sqrt(1100.0).toFloat()), 1100.0f, null, composer, 48, 4),
            "card-text-light",
            composer, 3072
        )
        // Colour order: expanded wins; then a non-actionable status uses the disabled-text token;
        // then one fixed status text uses the progress token; everything else uses the emphasis
        // colour.
        val textColor = if (expanded) {
            env.emphasisColor()
        } else if (!status.isActionable()) {
            colorToken(env, "control.disabledText")
        } else if (status.statusText() == "\u8fde\u63a5\u4e2d") {
            colorToken(env, "progress.determinate")
        } else {
            env.emphasisColor()
        }
        // Minimum size 96 × 44, with press scaling turned off while inMotion and alpha from
        // enabledAlpha keyed on actionable.
        val pressModifier = ComposableUtils.enabledAlpha(
            ComposableUtils.pressScale(
                ElementDefaults.minSize(modifier, 96.0f, 44.0f), pressState, !inMotion, composer, 0, 0
            ),
            status.isActionable(), composer
        )
        val actionable = status.isActionable()
        val slot = ConstantSlot(0)
        // The guard is rebuilt when onClick's slot shows a change (0xe000 bits equal 16384), when
        // inMotion's slot does (0x1c00 bits equal 2048), or when busy changed, so the remembered
        // ClickGuard never holds stale values of these three.
        val guardChanged = ((scope and 0xe000) == 16384) or
                (((scope and 0x1c00) == 2048) or composer.changedBoolean(busy))
        var guard = composer.rememberedValue()
        if (guardChanged || guard === empty) {
            guard = ClickGuard(busy, inMotion, onClick, 3)
            composer.updateRememberedValue(guard)
        }
        val clickable = ComposeLayout.clickable(pressModifier, interactions, actionable, slot, guard as Action0, 8)
        // The layer block captures env, the animated scale and status, and is rebuilt when any of
        // them changes.
        val blockChanged = composer.changedInstance(env) or composer.changed(scale) or composer.changedInstance(status)
        var layerBlock = composer.rememberedValue()
        if (blockChanged || layerBlock === empty) {
            layerBlock = CardCallback(env, status, scale, 16)
            composer.updateRememberedValue(layerBlock)
        }
        val cardModifier = AppUiUtils.testTag(
            ModifierFactory.layerBlock(clickable, layerBlock as Callback),
            "device-card-action"
        )
        // Box aligned centerStart. From here until the branch's endGroup(true), this node is
        // emitted: createNode on first composition or useNode when reusing, then policy, locals,
        // key hash, applyUpdate and modifier, in that order.
        val policy = BoxPolicies.boxPolicy(LayoutConstants.centerStart, false)
        val compositeKeyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocals()
        val materialized = composer.rememberModifierCached(cardModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(TreeNode.FACTORY)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(LayoutConstants.setPolicy, composer, policy)
        NodeUpdater.set(LayoutConstants.setLocals, composer, locals)
        NodeUpdater.set(LayoutConstants.setKeyHash, composer, compositeKeyHash)
        UiHelpers.applyUpdate(composer)
        NodeUpdater.set(LayoutConstants.setModifier, composer, materialized)
        val name = status.label()
        // Expanded text is 12 at weight 700; collapsed text is 13 at weight 600. Only expanded
        // text gets a localized font reference.
        val nameSize = if (expanded) 12.0f else 13.0f
        val nameWeight = if (expanded) 700 else 600
        // The pressed highlight brightens each channel, capped at full intensity
        val red = ColorValue.red(textColor)
        // A red channel of 0.9 with highlight 0.18 gives 1.08 and is capped to 1.0; with highlight
        // 0 the channel is unchanged. The result always keeps the text colour's alpha.
        val redLit = (highlight.value as Number).toFloat() + red
        val redValue = if (redLit > 1.0f) 1.0f else redLit
        val green = ColorValue.green(textColor)
        val greenLit = (highlight.value as Number).toFloat() + green
        val greenValue = if (greenLit > 1.0f) 1.0f else greenLit
        val blue = ColorValue.blue(textColor)
        val blueLit = (highlight.value as Number).toFloat() + blue
        TextStyles.styledText(
            name, null, nameSize, nameWeight,
            TokenValues.rgba(redValue, greenValue, if (blueLit > 1.0f) 1.0f else blueLit, ColorValue.alpha(textColor), 16),
            0, 0.0f, false, false, null, false,
            0, 0.0f, if (expanded) localizedFontReference(env, status.label()) else null, composer, 0, 0, 8162
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.block = DeviceCardRestart(status, modifier, expanded, inMotion, onClick, changed)
    }
}

/**
 * Returns the layout node of this node's coordinator; throws illegalState when the node has no
 * coordinator.
 */
fun NodeDelegate.coordinatorOf(): TreeNode {
    val next = (this as NodeHolder).node.coordinator
        ?: throw ComposeUtils.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?")
    return next.layoutNode
}

/**
 * Column of three texts spaced 7 apart: the device name, a fixed prefix followed by backupTag, and
 * l1Model styled by CardTextStyled with the "activity" tokens.
 */
fun DeviceHeader(
    name: String?,
    backupTag: String,
    l1Model: String?,
    modifier: UiModifier?,
    isOffline: Boolean,
    composer: ComposerHandle,
    changed: Int,
    default: Int
) {
    composer.startRestartGroup(-914880091)
    val base = changed or (if (composer.changed(name)) 4 else 2) or
            (if (composer.changed(backupTag)) 32 else 16) or
            (if (composer.changed(l1Model)) 256 else 128)
    // Bit 8 of default marks modifier, the fourth parameter, as omitted. Its slot is then filled
    // with 0xc00 instead of being compared, and the empty modifier is used.
    val modifierDefault = default and 8
    val scope: Int
    var resolved = modifier
    if (modifierDefault != 0) {
        scope = base or 0xc00
    } else {
        scope = base or (if (composer.changed(modifier)) 2048 else 1024)
    }
    if (composer.shouldExecute(scope and 1, (scope and 0x2493) != 9362)) {
        if (modifierDefault != 0) {
            resolved = ModifierCompanion.INSTANCE
        }
        val arrangement = ColumnPolicies.columnPolicy(
            SpacedArrangement(7.0f, true, SpaceAlign(8)), LayoutConstants.startAlign, composer, 6
        )
        val compoundKeyHash = composer.compoundKeyHash.hashCode()
        val currentCompoundKeyHash = composer.currentCompositionLocals()
        val materialized = composer.rememberModifierCached(resolved!!)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(TreeNode.FACTORY)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(LayoutConstants.setPolicy, composer, arrangement)
        NodeUpdater.set(LayoutConstants.setLocals, composer, currentCompoundKeyHash)
        NodeUpdater.set(LayoutConstants.setKeyHash, composer, compoundKeyHash)
        UiHelpers.applyUpdate(composer)
        NodeUpdater.set(LayoutConstants.setModifier, composer, materialized)
        // Offline names are bold with no line limit; online names use weight 600, a single line,
        // and 0.85 where offline passes 1.0.
        TextStyles.styledText(
            name, null, 17.0f, if (isOffline) 700 else 600, 0L, 0, 0.0f, true, false, null, false,
            if (isOffline) Int.MAX_VALUE else 1, if (isOffline) 1.0f else 0.85f, null, composer,
            (scope and 0xe) or 0xc00180, 0, 10098
        )
        TextStyles.styledText(
            "L1 \u00b7 SN \u00b7 $backupTag", null, 12.0f, 500,
            (composer.consume(TextStyles.LocalEnvironment) as NativeProductEnvironment).secondaryTextColor(),
            0, 0.0f, true, false, null, false, 1, 0.0f, null, composer, 12586368, 48, 14178
        )
        // (scope shr 3) and 0x70 moves l1Model's slot from bits 7–9 down to bits 4–6, the text
        // slot of CardTextStyled, so its change state is passed on and not compared again there.
        CardTextStyled("activity", l1Model, null, Int.MAX_VALUE, composer, ((scope shr 3) and 0x70) or 0xc06, 4)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.block = DeviceHeaderRestart(name, backupTag, l1Model, resolved, isOffline, changed, default)
    }
}

/**
 * Throws illegalState when the node's layout node has no owner.
 */
fun NodeDelegate.requireOwner(): OwnerView {
    return coordinatorOf().owner
        ?: throw ComposeUtils.illegalState("This node does not have an owner.")
}

/**
 * Text styled from the card typography tokens for kind: font size, weight and optional line
 * height, plus a colour and an uppercase argument chosen by kind.
 */
fun CardTextStyled(
    kind: String,
    text: String?,
    modifier: UiModifier?,
    maxLines: Int,
    composer: ComposerHandle,
    changed: Int,
    default: Int
) {
    var lines = maxLines
    composer.startRestartGroup(-1726056500)
    // Each argument is compared only when the caller left its slot in changed at zero. A caller
    // that already knows the state passes it through, and the composer call is skipped.
    var scope = if ((changed and 6) == 0) (if (composer.changed(kind)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        scope = scope or (if (composer.changed(text)) 32 else 16)
    }
    val modifierDefault = default and 4
    var resolved = modifier
    if (modifierDefault != 0) {
        scope = scope or 0x180
    } else if ((changed and 0x180) == 0) {
        scope = scope or (if (composer.changed(modifier)) 256 else 128)
    }
    val linesDefault = default and 8
    if (linesDefault != 0) {
        scope = scope or 0xc00
    } else if ((changed and 0xc00) == 0) {
        scope = scope or (if (composer.changedInt(lines)) 2048 else 1024)
    }
    // Mask 0x493 covers bit 0 and the four argument slots; 1170 means all four reported unchanged.
    if (composer.shouldExecute(scope and 1, (scope and 0x493) != 1170)) {
        if (modifierDefault != 0) {
            resolved = ModifierCompanion.INSTANCE
        }
        if (linesDefault != 0) {
            lines = 1
        }
        val env = composer.consume(TextStyles.LocalEnvironment) as NativeProductEnvironment
        // Path "static-experience" → tokens → card → kind; a missing level at any step throws
        // JSONException from getJSONObject.
        val typography = env.tokens.document("static-experience").getJSONObject("tokens")
            .getJSONObject("card").getJSONObject(kind)
        val fontSize = TokenValues.floatOf(typography, "fontSize")
        val fontWeight = typography.getString("fontWeight")
        // fontWeight is stored as a string and parsed here; a non-numeric value throws
        // NumberFormatException.
        val weight = Integer.parseInt(fontWeight)
        // Only "name" uses the primary text colour; "name" and "serial" set the uppercase argument
        // passed to styledText.
        val color = if (kind == "name") env.primaryTextColor() else env.secondaryTextColor()
        val uppercase = kind == "name" || kind == "serial"
        // A missing lineHeight falls back to "1.2"; the string found is parsed with toFloat, which
        // throws on non-numeric text.
        val lineHeight = typography.optString("lineHeight", "1.2")
        TextStyles.styledText(
            text, resolved, fontSize, weight, color, 0,
            lineHeight.toFloat(), uppercase, false, null,
            true, lines, 0.0f, null,
            composer, (scope shr 3) and 0x7e, ((scope shr 6) and 0x70) or 6, 13088
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.block = CardTextRestart(kind, text, resolved, lines, changed, default)
    }
}

/**
 * Starts a coroutine that feeds a state flow created with initialValue, and returns that state
 * wrapped in StateFlowWrapper, so the caller can read a value straight away.
 */
fun launchAndCollect(
    owner: CoroutineScopeHolder,
    dispatcher: CoroutineDispatcherHolder,
    start: CoroutineStartOption,
    initialValue: Float?
): StateFlowWrapper {
    val config = ConfigPair(15, owner, EmptyContextHolder.INSTANCE)
    val state = TokenValues.stateFlowOf(initialValue)
    val context = config.context as ContextRef
    val flow = config.upstream as ValueFlow
    // EAGERLY starts with CoroutineStart.DEFAULT; every other sharing option starts UNDISPATCHED,
    // which runs the block on the caller's thread up to its first suspension.
    val mode = if (start.equals(StartOption.EAGERLY)) StartMode.DEFAULT else StartMode.UNDISPATCHED
    val block = FetchCoroutine(start, flow, state, initialValue, null, 4)
    val ctx2 = AppUiUtils.newContext(dispatcher, context)
    val job: JobCore = if (mode == StartMode.LAZY) LazyJob(ctx2, block) else DeferredJob(ctx2, true)
    job.startWith(mode, job, block)
    return StateFlowWrapper(state)
}

/**
 * Wraps onRetry in a content box whose modifier depends on model. An inactive model gets the empty
 * modifier; an active one gets a gesture modifier built from several handlers bound to model and
 * keyed by model.gestureKey.
 */
fun ConnectionStatus(
    model: NodeInfo,
    onRetry: ComposableLambda2,
    composer: ComposerHandle,
    changed: Int
) {
    composer.startRestartGroup(1533506138)
    var scope = if ((changed and 6) == 0) (if (composer.changedInstance(model)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        scope = scope or (if (composer.changedInstance(onRetry)) 32 else 16)
    }
    if (composer.shouldExecute(scope and 1, (scope and 0x13) != 18)) {
        // The replace group keeps the content box in a group of its own, whichever modifier branch
        // was taken.
        composer.startReplaceGroup(-885604480)
        GeneralOps.contentBox(
            if (!model.isActive()) {
                ModifierCompanion.INSTANCE
            } else {
                TokenValues.gestureModifier(
                    JsonNodes.gestureBlock(StatusFlow(model, null, 0)),
                    model.gestureKey,
                    Reset(model, null, 2),
                    ProbeFlow(model, null, 0),
                    ProbeCallback(model, 2)
                )
            },
            onRetry, composer, scope and 0x70
        )
        composer.endGroup(false)
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.block = ConnectionStatusRestart(model, onRetry, changed, 0)
    }
}

/**
 * Builds debug text for a continuation. DebugContinuation supplies its own; others get toString()
 * plus "@" and the identity hash in hex. If toString() throws, the class name takes its place, as
 * in "java.lang.Object@1f".
 */
fun safeToString(continuation: ContinuationFrame): String {
    if (continuation is DebugContinuation) {
        return continuation.toString()
    }
    var outcome: Any?
    try {
        outcome = continuation.toString() + "@" + identityHexString(continuation)
    } catch (e: Throwable) {
        outcome = FailureResult(e)
    }
    // exceptionOrNull is non-null only when toString() threw and outcome holds the FailureResult.
    return (if (ResultOps.exceptionOrNull(outcome) != null) {
        continuation.javaClass.name + "@" + identityHexString(continuation)
    } else {
        outcome
    }) as String
}

/**
 * Lays out two action slots. At a font scale of 1.35 or more they stack in a column spaced by the
 * dialog's actionGap metric; below that they share a row, each given RowCells.weighted().
 */
fun ActionButtonsRow(
    leading: ComposableLambda2,
    trailing: ComposableLambda2,
    composer: ComposerHandle,
    default: Int
) {
    val narrowSlot = 48
    val wideSlot = 54
    val setModifier = LayoutConstants.setModifier
    val setKeyHash = LayoutConstants.setKeyHash
    val setLocals = LayoutConstants.setLocals
    val setPolicy = LayoutConstants.setPolicy
    composer.startRestartGroup(139578744)
    // No argument is compared here, so whether the body runs depends only on the flags the caller
    // passes in default.
    if (composer.shouldExecute(default and 1, (default and 0x13) != 18)) {
        val actionGap = (composer.consume(TextStyles.LocalEnvironment) as NativeProductEnvironment).tokens.metric(
            "dialog-layout", "metrics.actionGap"
        )
        val fontScale = (composer.consume(UiLocals.LocalDensityValue) as DensityValue).fontScale()
        val empty = ModifierCompanion.INSTANCE
        val factory = TreeNode.FACTORY
        if (fontScale >= 1.35f) {
            // Each layout branch has its own replace group key, so switching between column and
            // row replaces the node instead of reusing it.
            composer.startReplaceGroup(991195000)
            val column = ColumnPolicies.columnPolicy(
                SpacedArrangement(actionGap, true, SpaceAlign(8)), LayoutConstants.startAlign, composer, 0
            )
            val compoundKeyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocals()
            val materialized = composer.rememberModifierCached(empty)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setPolicy, composer, column)
            NodeUpdater.set(setLocals, composer, locals)
            NodeUpdater.set(setKeyHash, composer, compoundKeyHash)
            UiHelpers.applyUpdate(composer)
            NodeUpdater.set(setModifier, composer, materialized)
            leading.render(empty, composer, wideSlot)
            trailing.render(empty, composer, wideSlot)
            // endGroup(true) closes the column node and endGroup(false) closes the replace group;
            // the row branch closes the same way.
            composer.endGroup(true)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(991198425)
            val row = RowPolicies.rowPolicy(
                SpacedArrangement(actionGap, true, SpaceAlign(8)), LayoutConstants.topAlign, composer, 0
            )
            val compoundKeyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocals()
            val materialized = composer.rememberModifierCached(empty)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setPolicy, composer, row)
            NodeUpdater.set(setLocals, composer, locals)
            NodeUpdater.set(setKeyHash, composer, compoundKeyHash)
            UiHelpers.applyUpdate(composer)
            NodeUpdater.set(setModifier, composer, materialized)
            leading.render(RowCells.weighted(), composer, narrowSlot)
            trailing.render(RowCells.weighted(), composer, narrowSlot)
            composer.endGroup(true)
            composer.endGroup(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.block = IndexedRestart(default, 22, leading, trailing)
    }
}

/**
 * Lowercases ASCII capitals. It scans for the first 'A'..'Z', then copies the string once and XORs
 * 0x20 into every capital from that index on. Without any capital, the same instance is returned
 * and nothing is allocated. "xyZ1" becomes "xyz1"; "abc" is returned as is.
 */
fun toUpperAsciiFirst(value: String): String {
    val len = value.length
    var i = 0
    while (i < len) {
        if (isAsciiUpper(value[i])) {
            val chars = value.toCharArray()
            var j = i
            while (j < len) {
                val ch = chars[j]
                // XOR 0x20 toggles the case bit: 'Z' (0x5A) becomes 'z' (0x7A).
                if (isAsciiUpper(ch)) chars[j] = (ch.code xor 0x20).toChar()
                j++
            }
            return chars.concatToString()
        }
        i++
    }
    return value
}

/**
 * Button built from two JSON layers. obj gives the height and optional fill and border. Its
 * sibling, found with findSiblingObject, gives the single text layer's text, font size, weight,
 * line height and fill.
 */
fun TitleLabel(
    root: JSONObject,
    obj: JSONObject,
    modifier: UiModifier,
    mode: String?,
    copy: Boolean,
    onCopy: Action0?,
    composer: ComposerHandle,
    changed: Int,
    default: Int
) {
    composer.startRestartGroup(-1568517144)
    var scope = (if (composer.changedInstance(root)) 4 else 2) or changed or
            (if (composer.changedInstance(obj)) 32 else 16) or
            (if (composer.changed(modifier)) 256 else 128)
    // Bit 8 of default omits mode and bit 0x10 omits copy. Their slots are then filled without
    // comparing, and the body substitutes "secondary" and true.
    val modeDefault = default and 8
    var resolvedMode = mode
    if (modeDefault != 0) {
        scope = scope or 0xc00
    } else if ((changed and 0xc00) == 0) {
        scope = scope or (if (composer.changed(mode)) 2048 else 1024)
    }
    val copyDefault = default and 0x10
    val scope1 = if (copyDefault != 0) {
        scope or 0x6000
    } else {
        scope or (if (composer.changedBoolean(copy)) 16384 else 8192)
    }
    val scope2 = scope1 or (if (composer.changedInstance(onCopy)) 131072 else 65536)
    var resolvedCopy: Boolean
    if (composer.shouldExecute(scope2 and 1, (0x12493 and scope2) != 74898)) {
        if (modeDefault != 0) {
            resolvedMode = "secondary"
        }
        resolvedCopy = true
        if (copyDefault == 0) {
            resolvedCopy = copy
        }
        // The sibling's text layers are reduced with CollectionOps.single, so the sibling is
        // expected to have exactly one text layer.
        val sibling = CollectionOps.single(JsonNodes.textLayers(findSiblingObject(root, obj))) as JSONObject
        val name = sibling.getString("text")
        val height = TokenValues.floatOf(obj, "height")
        val sizeText = TokenValues.floatOf(sibling, "fontSize")
        val styleType = sibling.getInt("fontWeight")
        val lineHeight = TokenValues.floatOf(sibling, "lineHeight")
        // isNull is true both for an explicit JSON null and for a missing key, so either one
        // leaves the colour unset.
        val fill: ColorValue? =
            if (obj.isNull("fill")) null else ColorValue(TokenValues.colorOf(obj, "fill"))
        val border: ColorValue? =
            if (obj.isNull("border")) null else ColorValue(TokenValues.colorOf(obj, "border"))
        val textFill: ColorValue? =
            if (sibling.isNull("fill")) null else ColorValue(TokenValues.colorOf(sibling, "fill"))
        val shifted = scope2 shr 3
        TextStyles.tokenButton(
            name, modifier, false, resolvedCopy,
            false, height, sizeText, styleType, lineHeight, true,
            resolvedMode, fill, border,
            textFill, false, 0.0f, onCopy, composer,
            (shifted and 0x70) or 0x30000000 or (shifted and 0x1c00),
            ((scope2 shr 9) and 0xe) or (0x380000 and (scope2 shl 3)), 49172
        )
    } else {
        composer.skipToGroupEnd()
        // When the body is skipped, the caller's copy and mode go to the restart lambda as passed.
        resolvedCopy = copy
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.block = TitleLabelRestart(root, obj, modifier, resolvedMode, resolvedCopy, onCopy, changed, default)
    }
}

/**
 * Unpacks two floats, x from the upper 32 bits and y from the lower, and formats a circular radius
 * when they are equal or an elliptical one otherwise. Both halves 4.0 give
 * "CornerRadius.circular(" with 4.0 formatted and then ")". NaN never equals itself, so NaN halves
 * always print as elliptical.
 */
fun formatCornerRadius(packed: Long): String {
    val xBits = (packed shr 32).toInt()
    val x = Float.fromBits(xBits)
    val yBits = (packed and 0xffffffffL).toInt()
    if (x == Float.fromBits(yBits)) {
        return ComposeUtils.concat3("CornerRadius.circular(", GeneralOps.formatFloat(Float.fromBits(xBits)), ")")
    }
    return "CornerRadius.elliptical(" + GeneralOps.formatFloat(Float.fromBits(xBits)) + ", " +
            GeneralOps.formatFloat(Float.fromBits(yBits)) + ")"
}

/**
 * Lays out the five management info fields inside field's frame, tagged "management-info-fields".
 * DeviceInfoContent is told whether text is large enough to stack (font scale 1.35 or more).
 */
fun ManagementInfoFields(
    field: JSONObject,
    objects: List<*>,
    composer: ComposerHandle,
    changed: Int
) {
    composer.startRestartGroup(1832029255)
    val scope = (if (composer.changedInstance(field)) 4 else 2) or changed or
            (if (composer.changedInstance(objects)) 32 else 16)
    if (composer.shouldExecute(scope and 1, (scope and 0x13) != 18)) {
        // objects must hold exactly five entries; any other count fails the requirement.
        if (objects.size != 5) {
            ArgumentErrors.fail("Failed requirement.")
            return
        }
        val stacked = (composer.consume(UiLocals.LocalDensityValue) as DensityValue).fontScale() >= 1.35f
        JsonNodes.frameLayout(
            field,
            ComposeRenderer.taggedSemantics(ModifierCompanion.INSTANCE, "management-info-fields", composer, 54),
            ComposeHelpersKt.composableLambda(874354068, DeviceInfoContent(field, objects, stacked, 0), composer),
            composer, (scope and 0xe) or 0x180, 0
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.block = IndexedRestart(changed, 23, field, objects)
    }
}

/**
 * Uppercases ASCII letters. It finds the first 'a'..'z', copies once and flips every lowercase
 * letter from there on with XOR 0x20; a string without one is returned as the same instance. "aB1"
 * becomes "AB1".
 */
fun toLowerAsciiFirst(value: String): String {
    val len = value.length
    var i = 0
    while (i < len) {
        if (value[i] in 'a'..'z') {
            val chars = value.toCharArray()
            var j = i
            while (j < len) {
                val ch = chars[j]
                if (ch in 'a'..'z') chars[j] = (ch.code xor 0x20).toChar()
                j++
            }
            return chars.concatToString()
        }
        i++
    }
    return value
}

/**
 * Text field for a new device name, inside a rounded, bordered box laid out from the design layers
 * under root, with a clear button at its end. Layer positions give the paddings, and an error or
 * focus changes the border colour.
 */
fun RenameNameInput(
    root: JSONObject,
    field: String?,
    value: String?,
    error: String?,
    enabled: Boolean,
    onValueChange: Callback?,
    composer: ComposerHandle,
    changed: Int
) {
    composer.startRestartGroup(1666916072)
    val scope = changed or (if (composer.changedInstance(root)) 4 else 2) or
            (if (composer.changed(field)) 32 else 16) or
            (if (composer.changed(value)) 256 else 128) or
            (if (composer.changed(error)) 2048 else 1024) or
            (if (composer.changedBoolean(enabled)) 16384 else 8192) or
            (if (composer.changedInstance(onValueChange)) 131072 else 65536)
    if (composer.shouldExecute(scope and 1, (0x12493 and scope) != 74898)) {
        val env = composer.consume(TextStyles.LocalEnvironment) as NativeProductEnvironment
        val density = composer.consume(UiLocals.LocalDensityValue) as DensityValue
        // Both layers are looked up by fixed names under root: title supplies the text style and
        // start inset, clear supplies the button's position and size.
        val title = JsonNodes.childByName(root, "\u91cd\u547d\u540d / \u5f53\u524d\u540d\u79f0")
        val clear = JsonNodes.childByName(root, "\u91cd\u547d\u540d / \u6e05\u7a7a / \u80cc\u666f")
        // Space between the clear layer's right edge and root's right edge: root width 300, clear
        // x 260 and width 24 give 16.
        val trailingGap = TokenValues.floatOf(root, "width") - TokenValues.floatOf(clear, "x") -
                TokenValues.floatOf(clear, "width")
        val tokens = env.tokens
        val minTouch = tokens.metric("base-tokens", "dimensions.minimumTouch.0")
        val text = TextStyles.buildTextStyle(
            env,
            TokenValues.floatOf(title, "fontSize"), title.getInt("fontWeight"),
            TokenValues.colorOf(title, "fill"), TokenValues.floatOf(title, "lineHeight"),
            density.fontScale(), 16
        )
        // Box height is the largest of root's height, the minimum touch size, and the title's top
        // inset on both sides plus its scaled line height. With height 40, minTouch 48, title y 12
        // and line height 20 at font scale 1.3: ceil(26) = 26, 24 + 26 = 50, so the box is 50.
        val firstHeight = TokenValues.floatOf(root, "height")
        val lineHeightSp = TextUnits.valueOf(text.paragraph.lineHeight)
        val lineHeightPx = Math.ceil((density.fontScale() * lineHeightSp).toDouble()).toFloat()
        val boxHeight = Math.max(
            firstHeight,
            Math.max(minTouch, TokenValues.floatOf(title, "y") * 2.0f + lineHeightPx)
        )
        val fontSizeSp = TextUnits.valueOf(text.span.fontSize)
        val fontSizePx = density.fontScale() * fontSizeSp
        // Type-scale factor times the scaled font size, plus 2. For the snapping that follows:
        // lineSpan 20.3 at density 2.75 is 55.825, floored to 55, back to 20.0, then divided by
        // font scale.
        val lineSpan = tokens.typeScale().factor() * fontSizePx + 2.0f
        // Snap the line height to whole device pixels before converting back to sp
        val lineHeight = ArrayUtils.packUnit(
            Math.floor((density.density() * lineSpan).toDouble()).toFloat() / density.density() / density.fontScale(),
            4294967296L
        )
        val centeredLines = LineHeightSpec(LineAlign.CENTERED, 0, 0)
        val foregroundColor = text.span.foreground.color()
        val span = text.span
        val fontSize = span.fontSize
        val fontWeight = span.fontWeight
        val fontStyle = span.fontStyle
        val fontSynthesis = span.fontSynthesis
        val fontFamily = span.fontFamily
        val fontFeatures = span.fontFeatureSettings
        val letterSpacing = span.letterSpacing
        val baselineShift = span.baselineShift
        val geometricTransform = span.textGeometricTransform
        val localeList = span.localeList
        val background = span.background
        val decoration = span.textDecoration
        val shadow = span.shadow
        val drawStyle = span.drawStyle
        val paragraph = text.paragraph
        val textAlign = paragraph.textAlign
        // 0xedffff is a fixed mask. Bit 0x10000 is set, so the paragraph's own text direction is
        // kept. Bits 0x20000 and 0x100000 are clear, so the snapped lineHeight and the centered
        // line-height style replace the paragraph's values.
        val textDirection = if ((0xedffff and 0x10000) != 0) paragraph.textDirection else 1
        val resolvedLineHeight = if ((0xedffff and 0x20000) != 0) paragraph.lineHeight else lineHeight
        val textIndent = paragraph.textIndent
        val platform = text.platform
        val lineHeightStyle = if ((0xedffff and 0x100000) != 0) paragraph.lineHeightStyle else centeredLines
        val lineBreak = paragraph.lineBreak
        val hyphens = paragraph.hyphens
        val textMotion = paragraph.textMotion
        // inputStyle copies text with only those two paragraph fields replaced. foregroundColor
        // was read from span.foreground itself, so the existing foreground is expected to be kept.
        val inputStyle = TextStyleSpec(
            SpanSpec(
                if (ColorValue.same(foregroundColor, span.foreground.color())) span.foreground
                else if (foregroundColor != 16L) SolidForeground(foregroundColor)
                else ForegroundDefaults.UNSPECIFIED,
                fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatures, letterSpacing,
                baselineShift, geometricTransform, localeList, background, decoration, shadow, drawStyle
            ),
            ParagraphSpec(
                textAlign, textDirection, resolvedLineHeight, textIndent,
                platform?.paragraphPart, lineHeightStyle, lineBreak, hyphens, textMotion
            ),
            platform
        )
        // The focus requester and the focused flag are each remembered once, so they survive
        // recomposition, and the clear action receives the same requester.
        var focus = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (focus === empty) {
            focus = FocusTarget()
            composer.updateRememberedValue(focus)
        }
        val focusTarget = focus as FocusTarget
        val focusController = composer.consume(UiLocals.LocalFocusController) as FocusController
        var focusFlag = composer.rememberedValue()
        if (focusFlag === empty) {
            focusFlag = DiStates.mutableOf(false)
            composer.updateRememberedValue(focusFlag)
        }
        val focused = focusFlag as MutableValue
        val busy = composer.consume(TextStyles.LocalBusy) as Boolean
        val shape = FloatRadii.rounded(TokenValues.floatOf(root, "radius"))
        val borderColor: Long
        // Root's border colour applies only with no error and no focus. An error wins over focus,
        // so the error token is used even while focused.
        if (error == null && !(focused.value as Boolean)) {
            borderColor = TokenValues.colorOf(root, "border")
        } else {
            borderColor = tokens.color(
                "base-tokens",
                if (error == null) "colors.input.focus" else "colors.input.error"
            )
        }
        val fillWidth = ElementDefaults.FILL_WIDTH
        // Full width, at least boxHeight tall, filled with root's fill and bordered with root's
        // borderWidth in borderColor, all in the same rounded shape.
        val boxModifier = ComposeRenderer.taggedSemantics(
            ModifierFactory.bordered(
                AppUiUtils.background(
                    ElementDefaults.heightAtLeast(fillWidth, boxHeight, 0.0f, 2),
                    TokenValues.colorOf(root, "fill"), shape
                ),
                TokenValues.floatOf(root, "borderWidth"), borderColor, shape
            ),
            "management-name-input", composer, 48
        )
        val boxPolicy = BoxPolicies.boxPolicy(LayoutConstants.topStart, false)
        val compositeKeyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocals()
        val materialized = composer.rememberModifierCached(boxModifier)
        composer.startReusableNode()
        val factory = TreeNode.FACTORY
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = LayoutConstants.setPolicy
        NodeUpdater.set(setPolicy, composer, boxPolicy)
        val setLocals = LayoutConstants.setLocals
        NodeUpdater.set(setLocals, composer, locals)
        val setKeyHash = LayoutConstants.setKeyHash
        NodeUpdater.set(setKeyHash, composer, compositeKeyHash)
        UiHelpers.applyUpdate(composer)
        val setModifier = LayoutConstants.setModifier
        NodeUpdater.set(setModifier, composer, materialized)
        // Editing requires enabled and not busy; the clear button below checks enabled only.
        val editable = enabled && !busy
        val startPadding = TokenValues.floatOf(title, "x")
        val clearSpan = TokenValues.floatOf(clear, "width") + trailingGap
        // End padding works out to root width minus the title's right edge, because clear.x +
        // clear.width + trailingGap adds up to root width. Root 300 with title x 16 and width 200
        // leaves 84 for the clear button's area.
        val padded = ActionOps.focusTarget(
            PaddingOps.padding(
                fillWidth, startPadding, 0.0f,
                TokenValues.floatOf(clear, "x") + clearSpan - TokenValues.floatOf(title, "x") -
                        TokenValues.floatOf(title, "width"),
                0.0f, 10
            ),
            focusTarget
        )
        // Built once around the focused flag that the border colour above reads.
        var focusUpdater = composer.rememberedValue()
        if (focusUpdater === empty) {
            focusUpdater = FocusFlagUpdater(11, focused)
            composer.updateRememberedValue(focusUpdater)
        }
        val tracked = padded.onDrawWithClip(focusUpdater as Callback)
        // Rebuilt when env or field changes; (scope and 0x70) == 32 means field was reported
        // changed.
        val nameChanged = composer.changedInstance(env) or ((scope and 0x70) == 32)
        var nameSemantics = composer.rememberedValue()
        if (nameChanged || nameSemantics === empty) {
            nameSemantics = NameSemantics(env, field, 1)
            composer.updateRememberedValue(nameSemantics)
        }
        val fieldModifier = ComposeRenderer.taggedSemantics(
            SemanticsOps.clearSemantics(tracked, nameSemantics as Callback), "device-name", composer, 48
        )
        val cursorBrush = SolidBrushSpec(tokens.color("base-tokens", "colors.input.focus"))
        val keyboard = KeyboardSpec(116)
        val controllerChanged = composer.changedInstance(focusController)
        // The done action holds the current focus controller and is rebuilt whenever that instance
        // changes.
        var clearFocus = composer.rememberedValue()
        if (controllerChanged || clearFocus === empty) {
            clearFocus = FocusClearAction(5, focusController)
            composer.updateRememberedValue(clearFocus)
        }
        val onDone = clearFocus as Callback
        // ((scope shr 6) and 0xe) moves value's slot from bits 7–9 to bits 1–3, the first slot of
        // render. ((scope shr 12) and 0x70) moves onValueChange's slot from bits 16–18 to bits
        // 4–6.
        MediaPanelComposable.render(
            value, onValueChange, fieldModifier, editable, inputStyle, keyboard,
            KeyboardActionSpec(onDone, 62), true, 0, 0, null, null, cursorBrush, null, composer,
            ((scope shr 6) and 0xe) or 0x6180000 or ((scope shr 12) and 0x70)
        )
        // The clear button sits at the field's end, where the field leaves it room (its end padding).
        val centerEnd = Alignments.CenterEnd
        val boxScope = BoxScopeRef.INSTANCE
        val emptyModifier = ModifierCompanion.INSTANCE
        // The touch square is minTouch wide and centred on the icon: its end padding is
        // trailingGap minus half the extra width. trailingGap 16, minTouch 48 and icon 24 give 16
        // − 12 = 4.
        val clearModifier = ComposeRenderer.taggedSemantics(
            ElementDefaults.squareSize(
                PaddingOps.padding(
                    boxScope.align(emptyModifier, centerEnd), 0.0f, 0.0f,
                    trailingGap - (minTouch - TokenValues.floatOf(clear, "width")) / 2.0f, 0.0f, 11
                ),
                minTouch
            ),
            "management-rename-clear", composer, 48
        )
        val envChanged = composer.changedInstance(env)
        var clearSemantics = composer.rememberedValue()
        if (envChanged || clearSemantics === empty) {
            clearSemantics = ClearSemantics(env, 3)
            composer.updateRememberedValue(clearSemantics)
        }
        val described = SemanticsOps.clearSemantics(clearModifier, clearSemantics as Callback)
        // (scope and 0x70000) == 131072 means onValueChange changed; the clear action captures it
        // together with the focus requester.
        val callbackChanged = (scope and 0x70000) == 131072
        var clearAction = composer.rememberedValue()
        if (callbackChanged || clearAction === empty) {
            clearAction = ClearAction(26, onValueChange, focusTarget)
            composer.updateRememberedValue(clearAction)
        }
        val tappable = TextStyles.tapTarget(described, enabled, clearAction as Action0)
        val iconPolicy = BoxPolicies.boxPolicy(LayoutConstants.center, false)
        val iconKeyHash = composer.compoundKeyHash.hashCode()
        val iconLocals = composer.currentCompositionLocals()
        val iconModifier = composer.rememberModifierCached(tappable)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setPolicy, composer, iconPolicy)
        NodeUpdater.set(setLocals, composer, iconLocals)
        ComposeUtils.applyKeyHash(iconKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(setModifier, composer, iconModifier)
        TextStyles.assetImage(
            "current-management-dialog-clear-icon.png",
            ElementDefaults.fixedSize(
                emptyModifier, TokenValues.floatOf(clear, "width"), TokenValues.floatOf(clear, "height")
            ),
            null, null, 0, null, null, 0.0f, null, composer, 6, 508
        )
        // The first endGroup(true) closes the clear button's box node, the second closes the outer
        // field box.
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.block = RenameRestart(root, field, value, error, enabled, onValueChange, changed)
    }
}

/**
 * Without colorStops, at least two colours are required; with stops, there must be one stop per
 * colour. One colour and no stops fails; three colours with three stops passes.
 */
fun requireEqualSizes(colors: List<*>, stops: List<*>?) {
    if (stops == null) {
        if (colors.size < 2) {
            ArgumentErrors.fail("colors must have length of at least 2 if colorStops is omitted.")
            return
        }
    } else if (colors.size != stops.size) {
        ArgumentErrors.fail("colors and colorStops arguments must have equal length.")
        return
    }
}

/**
 * Draws a battery glyph in a 16 square; levels outside 0..100 are treated like an unknown level.
 */
fun BatteryIcon(
    level: Int?,
    modifier: UiModifier,
    composer: ComposerHandle,
    changed: Int
) {
    composer.startRestartGroup(266778426)
    var scope = if ((changed and 6) == 0) (if (composer.changed(level)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        scope = scope or (if (composer.changed(modifier)) 32 else 16)
    }
    if (composer.shouldExecute(scope and 1, (scope and 0x13) != 18)) {
        val env = composer.consume(TextStyles.LocalEnvironment) as NativeProductEnvironment
        val battery = ComposeUtils.tokenGroup(env.tokens, "device-template", "tokens", "battery")
        var clamped: Int? = null
        if (level != null) {
            val value = level.toInt()
            if (value >= 0 && value < 101) {
                clamped = level
            }
        }
        // A level of 15 uses the emphasis colour; 21 and an unknown level use the secondary icon
        // token.
        val color = if (clamped != null && clamped.toInt() <= 20) {
            env.emphasisColor()
        } else {
            env.tokens.color("base-tokens", "resolvedPenpotTokens.reference.icon.secondary.value")
        }
        val sized = ElementDefaults.squareSize(modifier, 16.0f)
        // The glyph is rebuilt when the battery token group, the colour or the clamped level
        // changes.
        val glyphChanged = composer.changedInstance(battery) or composer.changedLong(color) or composer.changed(clamped)
        var glyph = composer.rememberedValue()
        if (glyphChanged || glyph === ComposerConstants.EMPTY) {
            glyph = BatteryGlyph(color, clamped, battery)
            composer.updateRememberedValue(glyph)
        }
        JsonNodes.drawCanvas(sized, glyph as Callback, composer, 0)
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.block = BatteryIconRestart(level, modifier, changed)
    }
}

/**
 * Checks that originalOffset, the result of mapping sourceOffset, lies in [0, transformedLength].
 * Both ends are allowed, so an offset equal to the length passes. On failure, the message names
 * the source offset, the result and the range.
 */
fun checkOriginalOffset(
    originalOffset: Int,
    transformedLength: Int,
    sourceOffset: Int
) {
    if (!(originalOffset >= 0 && originalOffset <= transformedLength)) {
        ComposeOm.failRange(
            ComposeUtils.mappingMessage(
                "OffsetMapping.originalToTransformed returned invalid mapping: ",
                sourceOffset, " -> ", originalOffset,
                " is not in range of transformed text [0, "
            ).append(transformedLength).append("]").toString()
        )
    }
}

/**
 * Row of the battery icon and a percentage text, spaced by intrinsicWidth, with semantics built
 * from env and state.
 */
fun BatteryLabel(
    state: Int?,
    modifier: UiModifier,
    intrinsicWidth: Float,
    composer: ComposerHandle,
    changed: Int
) {
    composer.startRestartGroup(-1178470865)
    // state is compared unconditionally; modifier and intrinsicWidth are compared only when their
    // slots in changed are zero.
    var scope = (if (composer.changed(state)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        scope = scope or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        scope = scope or (if (composer.changedFloat(intrinsicWidth)) 256 else 128)
    }
    if (composer.shouldExecute(scope and 1, (scope and 0x93) != 146)) {
        val env = composer.consume(TextStyles.LocalEnvironment) as NativeProductEnvironment
        val message = if (state != null) {
            StringOps.wrapInt(state.toInt(), "\u7535\u91cf ", "%")
        } else {
            "\u7535\u91cf\u672a\u77e5"
        }
        val envChanged = composer.changedInstance(env)
        val levelFlags = scope and 0xe
        // levelFlags == 4 means state changed, so the semantics are rebuilt with the new level.
        val semanticsChanged = envChanged or (levelFlags == 4)
        var semantics = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (semanticsChanged || semantics === empty) {
            semantics = StatusSemantics(26, env, state)
            composer.updateRememberedValue(semantics)
        }
        val described = SemanticsOps.semantics(modifier, semantics as Callback)
        val row = RowPolicies.rowPolicy(
            SpacedArrangement(intrinsicWidth, true, SpaceAlign(8)), LayoutConstants.centerVerticalAlign, composer, 48
        )
        val compositeKeyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocals()
        val materialized = composer.rememberModifierCached(described)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(TreeNode.FACTORY)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(LayoutConstants.setPolicy, composer, row)
        NodeUpdater.set(LayoutConstants.setLocals, composer, locals)
        NodeUpdater.set(LayoutConstants.setKeyHash, composer, compositeKeyHash)
        UiHelpers.applyUpdate(composer)
        NodeUpdater.set(LayoutConstants.setModifier, composer, materialized)
        var placement = composer.rememberedValue()
        if (placement === empty) {
            placement = PlacementCallback(18)
            composer.updateRememberedValue(placement)
        }
        val onPlaced = placement as Callback
        // levelFlags is state's slot here and is also the first slot of BatteryIcon, so it is
        // passed on without shifting.
        BatteryIcon(state, CallbackModifier(IndexedCallback(20, onPlaced)), composer, levelFlags)
        val firstLine = ComposeHelpersKt.FIRST_LINE
        // The text is aligned to the icon row by its first line.
        TextStyles.styledText(
            message, AlignByLine(firstLine), 12.0f, 700, env.secondaryTextColor(), 0, 0.0f, false, false, null, false,
            0, 0.0f, localizedFontReference(env, message), composer, 3456, 0, 8160
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.block = BatteryLabelRestart(state, modifier, intrinsicWidth, changed)
    }
}

/**
 * Mirror of checkOriginalOffset for the transformed-to-original direction: transformedOffset must
 * lie in [0, originalLength].
 */
fun checkTransformedOffset(
    transformedOffset: Int,
    originalLength: Int,
    sourceOffset: Int
) {
    if (!(transformedOffset >= 0 && transformedOffset <= originalLength)) {
        ComposeOm.failRange(
            ComposeUtils.mappingMessage(
                "OffsetMapping.transformedToOriginal returned invalid mapping: ",
                sourceOffset, " -> ", transformedOffset,
                " is not in range of original text [0, "
            ).append(originalLength).append("]").toString()
        )
    }
}

/**
 * Action button whose label depends on step.action; the first action kind draws nothing. A narrow
 * obj (width under 300) keeps its own width; a wider one fills the available width.
 */
fun HelpActionButton(
    obj: JSONObject,
    step: HelpStep,
    onSupportClicked: Callback,
    composer: ComposerHandle,
    changed: Int
) {
    composer.startRestartGroup(2011121021)
    val scope = changed or (if (composer.changedInstance(obj)) 4 else 2) or
            (if (composer.changedInstance(step)) 32 else 16) or
            (if (composer.changedInstance(onSupportClicked)) 256 else 128)
    if (composer.shouldExecute(scope and 1, (scope and 0x93) != 146)) {
        val buttonLabel: String
        when (step.action.ordinal) {
            0 -> {
                // Returning early still has to close the restart group opened above and register
                // its restart lambda; leaving the group open would unbalance the composer's
                // groups.
                val restart = composer.endRestartGroup()
                if (restart != null) {
                    restart.block = HelpButtonRestart(obj, step, onSupportClicked, changed, 0)
                }
                return
            }
            // Kinds 2 and 3 share one label; any ordinal past 4 reaches noWhenBranch.
            1 -> buttonLabel = "\u6dfb\u52a0\u8bbe\u5907"
            2, 3 -> buttonLabel = "\u524d\u5f80\u8bbe\u7f6e"
            4 -> buttonLabel = "\u67e5\u770b\u8bbe\u5907"
            else -> {
                PassthroughTransform.noWhenBranch()
                return
            }
        }
        val boxModifier = if (TokenValues.floatOf(obj, "width") < 300.0f) {
            ElementDefaults.fixedWidth(ModifierCompanion.INSTANCE, TokenValues.floatOf(obj, "width"))
        } else {
            ElementDefaults.FILL_WIDTH
        }
        val policy = BoxPolicies.boxPolicy(LayoutConstants.topCenter, false)
        val compositeKeyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocals()
        val materialized = composer.rememberModifierCached(boxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(TreeNode.FACTORY)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(LayoutConstants.setPolicy, composer, policy)
        NodeUpdater.set(LayoutConstants.setLocals, composer, locals)
        NodeUpdater.set(LayoutConstants.setKeyHash, composer, compositeKeyHash)
        UiHelpers.applyUpdate(composer)
        NodeUpdater.set(LayoutConstants.setModifier, composer, materialized)
        // Rebuilt when onSupportClicked's slot (0x380 bits equal 256) reports a change, or when
        // step changes by instance.
        val actionChanged = ((scope and 0x380) == 256) or composer.changedInstance(step)
        var action = composer.rememberedValue()
        if (actionChanged || action === ComposerConstants.EMPTY) {
            action = HelpAction(0, onSupportClicked, step)
            composer.updateRememberedValue(action)
        }
        ActionOps.actionButton(obj, null, false, false, buttonLabel, false, action as Action0, composer, scope and 0xe, 46)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup() ?: return
    restart.block = HelpButtonRestart(obj, step, onSupportClicked, changed, 1)
}

/**
 * Clamps value to [0, 1], stores it at index and returns 1; a value more than about 1.05e-6
 * outside the range is stored as NaN and 0 is returned. 1.0000005 stores 1.0 and returns 1; 1.5
 * stores NaN. NaN passes both clamps and the comparison unchanged, so it stores NaN and returns 0.
 */
fun storeClampedFraction(value: Float, target: FloatArray, index: Int): Int {
    var clamped = 0.0f
    if (!(value < 0.0f)) {
        clamped = value
    }
    if (clamped > 1.0f) {
        clamped = 1.0f
    }
    // Values noticeably outside [0, 1] are rejected rather than clamped
    if (Math.abs(clamped - value) > 1.05e-06f) {
        clamped = Float.NaN
    }
    target[index] = clamped
    return if (!clamped.isNaN()) 1 else 0
}

/**
 * Sorts labels' child objects into title layers, note layers and boards by fixed name or type,
 * takes the first rectangle as the route, and lays them out in labels' frame through
 * HelpOverviewContent.
 */
fun HelpConnectionOverview(
    labels: JSONObject,
    assets: JSONObject,
    step: HelpStep,
    composer: ComposerHandle,
    changed: Int
) {
    composer.startRestartGroup(1544793300)
    val scope = changed or (if (composer.changedInstance(labels)) 4 else 2) or
            (if (composer.changedInstance(assets)) 32 else 16) or
            (if (composer.changedInstance(step)) 256 else 128)
    if (composer.shouldExecute(scope and 1, (scope and 0x93) != 146)) {
        val items = JsonNodes.childObjects(labels)
        val titles = ArrayList<Any?>()
        for (item in items) {
            if (JsonNodes.objectsEqual((item as JSONObject).getString("name"), "\u72b6\u6001\u9879 / \u6807\u9898")) {
                titles.add(item)
            }
        }
        val notes = ArrayList<Any?>()
        for (item in items) {
            if (JsonNodes.objectsEqual((item as JSONObject).getString("name"), "\u72b6\u6001\u9879 / \u8bf4\u660e")) {
                notes.add(item)
            }
        }
        val boards = ArrayList<Any?>()
        for (item in items) {
            if (JsonNodes.objectsEqual((item as JSONObject).getString("type"), "board")) {
                boards.add(item)
            }
        }
        var route: JSONObject? = null
        for (item in items) {
            val candidate = item as JSONObject
            if (JsonNodes.objectsEqual(candidate.getString("type"), "rectangle")) {
                route = candidate
                break
            }
        }
        // Labels without a rectangle layer fail with noSuchElement.
        if (route == null) {
            SpaceAlign.noSuchElement("Collection contains no element matching the predicate.")
            return
        }
        val pages = assets.getJSONObject("pages")
        val routeTop = TokenValues.floatOf(route, "y")
        val env = composer.consume(TextStyles.LocalEnvironment) as NativeProductEnvironment
        // True for every language except simplified and traditional Chinese.
        val nonChinese = !ArrayOps.listOfValues(
            arrayOf(Language.SimplifiedChinese, Language.TraditionalChinese)
        ).contains(env.language)
        JsonNodes.frameLayout(
            labels,
            AppUiUtils.testTag(ModifierCompanion.INSTANCE, "help-connection-overview"),
            ComposeHelpersKt.composableLambda(
                -1440608863,
                HelpOverviewContent(titles, notes, boards, step, pages, nonChinese, routeTop, route, labels),
                composer
            ),
            composer, (scope and 0xe) or 0x1b0, 0
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.block = HelpOverviewRestart(labels, assets, step, changed, 10)
    }
}

/**
 * Tappable text measured with a remembered text view. It scales to 1.08 and brightens on press,
 * using spring values from the "surface-continuity" tokens, and runs onClick through a guard that
 * also sees busy.
 */
fun ContactActionText(
    style: JSONObject,
    text: String,
    minHeight: Float,
    tag: String,
    bounds: SlotBounds,
    fillWidth: Boolean,
    onClick: Action0?,
    composer: ComposerHandle,
    changed: Int
) {
    composer.startRestartGroup(-916803418)
    val scope = changed or (if (composer.changedInstance(style)) 4 else 2) or
            (if (composer.changedFloat(minHeight)) 256 else 128) or
            (if (composer.changed(tag)) 2048 else 1024) or
            (if (composer.changedInstance(bounds)) 16384 else 8192) or
            (if (composer.changedBoolean(fillWidth)) 131072 else 65536) or
            (if (composer.changedInstance(onClick)) 1048576 else 524288)
    if (composer.shouldExecute(scope and 1, (0x92493 and scope) != 599186)) {
        val env = composer.consume(TextStyles.LocalEnvironment) as NativeProductEnvironment
        val density = composer.consume(UiLocals.LocalDensityValue) as DensityValue
        val context = composer.consume(AndroidLocals.LocalAndroidContext) as Context
        val viewChanged = composer.changed(env) or composer.changed(density)
        var view = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        // The measuring view is recreated only when env or density changes; otherwise the measure
        // policy reuses the same view.
        if (viewChanged || view === empty) {
            view = ComposeHelpersKt.newTextView(context)
            composer.updateRememberedValue(view)
        }
        val measuring = view as MeasuringTextView
        val busy = composer.consume(TextStyles.LocalBusy) as Boolean
        val pressState = ComposableUtils.rememberPressState(composer)
        val stored = composer.rememberedValue()
        val interactions = (if (stored === empty) ComposeUtils.rememberInteractionSource(composer) else stored) as StateCell
        val continuity = env.tokens.document("surface-continuity")
        val press = continuity.getJSONObject("actionPress")
        val stiffness = TokenValues.floatOf(press, "stiffness")
        val pressAgain = continuity.getJSONObject("actionPress")
        // Damping ratio from the token values, damping / (2√stiffness): stiffness 400 and damping
        // 30 give 30 / 40 = 0.75.
        val dampingRatio = TokenValues.floatOf(pressAgain, "damping") / (2.0f * Math.sqrt(stiffness.toDouble()).toFloat())
        // Reduced motion turns off both the scale and the brightening.
        val pressed = if (pressState.isPressed() && !env.reduceMotion) 1 else 0
        val scale = AnimatedFloat.animate(
            if (pressed != 0) 1.08f else 1.0f,
            SpringSpecs.spring(dampingRatio, stiffness, null, composer, 0, 4), "contact-text-scale", composer, 3072
        )
        val brightness: Float
        if (pressed != 0) {
            val textPress = continuity.getJSONObject("textPress")
            brightness = TokenValues.floatOf(textPress, "highlightBrightness")
        } else {
            brightness = 0.0f
        }
        val light = AnimatedFloat.animate(
            brightness, SpringSpecs.spring(dampingRatio, stiffness, null, composer, 0, 4),
            "contact-text-light", composer, 3072
        )
        val highlight = PressHighlight((scale.value as Number).toFloat(), (light.value as Number).toFloat())
        // The measure policy is rebuilt when the measuring view, env, density, style or bounds
        // change by instance, or when fillWidth (0x70000 bits equal 131072) or minHeight (0x380
        // bits equal 256) changed.
        val policyChanged = composer.changedInstance(measuring) or composer.changedInstance(env) or
                composer.changed(density) or composer.changedInstance(style) or composer.changedInstance(bounds) or
                ((0x70000 and scope) == 131072) or ((scope and 0x380) == 256)
        var policy = composer.rememberedValue()
        if (policyChanged || policy === empty) {
            policy = ContactTextPolicy(measuring, env, density, text, style, bounds, fillWidth, minHeight)
            composer.updateRememberedValue(policy)
        }
        val measurePolicy = policy as MeasurePolicyRef
        val compositeKeyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocals()
        val emptyModifier = ModifierCompanion.INSTANCE
        val materialized = composer.rememberModifierCached(emptyModifier)
        // Outer node measured by the policy; the inner box below holds the clickable and the text.
        composer.startReusableNode()
        val factory = TreeNode.FACTORY
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = LayoutConstants.setPolicy
        NodeUpdater.set(setPolicy, composer, measurePolicy)
        val setLocals = LayoutConstants.setLocals
        NodeUpdater.set(setLocals, composer, locals)
        val setKeyHash = LayoutConstants.setKeyHash
        NodeUpdater.set(setKeyHash, composer, compositeKeyHash)
        UiHelpers.applyUpdate(composer)
        val setModifier = LayoutConstants.setModifier
        NodeUpdater.set(setModifier, composer, materialized)
        // fillWidth sets both the clickable box's width and the text's width.
        val base: UiModifier = if (fillWidth) ElementDefaults.FILL_WIDTH else emptyModifier
        val pressModifier = ComposableUtils.pressScale(
            AppUiUtils.testTag(ElementDefaults.minSize(base, Float.NaN, minHeight), tag),
            pressState, false, composer, 0, 2
        )
        val slot = ConstantSlot(0)
        // The guard is rebuilt when busy changes or when onClick's slot (0x380000 bits equal
        // 1048576) reports a change.
        val guardChanged = composer.changedBoolean(busy) or ((0x380000 and scope) == 1048576)
        var guard = composer.rememberedValue()
        if (guardChanged || guard === empty) {
            guard = GuardedClick(busy, onClick, 11)
            composer.updateRememberedValue(guard)
        }
        val clickable = ComposeLayout.clickable(pressModifier, interactions, false, slot, guard as Action0, 12)
        val boxPolicy = BoxPolicies.boxPolicy(LayoutConstants.topStart, false)
        val boxKeyHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentCompositionLocals()
        val boxModifier = composer.rememberModifierCached(clickable)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(setPolicy, composer, boxPolicy)
        NodeUpdater.set(setLocals, composer, boxLocals)
        ComposeUtils.applyKeyHash(boxKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(setModifier, composer, boxModifier)
        val textModifier = TokenValues.scaleModifier(highlight, true)
            .then(if (fillWidth) ElementDefaults.FILL_WIDTH else emptyModifier)
        val fontSize = TokenValues.floatOf(style, "fontSize")
        val fontWeight = style.getInt("fontWeight")
        val lineHeight = TokenValues.floatOf(style, "lineHeight")
        TextStyles.styledText(
            text, textModifier, fontSize, fontWeight, highlight.tint(TokenValues.colorOf(style, "fill")), 0,
            lineHeight, false, false, null, true, 0, 0.0f, null, composer, 6, 6, 15264
        )
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.block = ContactTextRestart(style, text, minHeight, tag, bounds, fillWidth, onClick, changed)
    }
}

/**
 * Two contact actions side by side. Their label widths are measured first, then passed with two
 * remembered SlotBounds to ContactActionsContent.
 */
fun ContactActionsRow(
    style: JSONObject,
    minHeight: Float,
    address: String?,
    bounds: SlotBounds,
    onCopy: Action0?,
    onCompose: Action0?,
    composer: ComposerHandle,
    changed: Int
) {
    composer.startRestartGroup(917876932)
    val scope = changed or (if (composer.changedInstance(style)) 4 else 2) or
            (if (composer.changedFloat(minHeight)) 32 else 16) or
            (if (composer.changed(address)) 256 else 128) or
            (if (composer.changedInstance(bounds)) 2048 else 1024) or
            (if (composer.changedInstance(onCopy)) 16384 else 8192) or
            (if (composer.changedInstance(onCompose)) 131072 else 65536)
    if (composer.shouldExecute(scope and 1, (0x12493 and scope) != 74898)) {
        // The two SlotBounds are created once and kept while this composable stays in the
        // composition.
        var stored = composer.rememberedValue()
        if (stored === ComposerConstants.EMPTY) {
            val created = ArrayList<Any?>(2)
            stored = created
            for (i in 0 until 2) {
                created.add(SlotBounds())
            }
            composer.updateRememberedValue(stored)
        }
        val slots = stored as List<*>
        composer.startReplaceGroup(1611443608)
        val labels = ComposeHelpersKt.listOfItems(arrayOf("\u590d\u5236\u90ae\u7bb1", "\u5199\u90ae\u4ef6"))
        val widths = ArrayList<Any?>(ComposeHelpersKt.sizeOrDefault(labels))
        for (item in labels) {
            val label = item as String
            // The 1.08 factor matches the pressed scale of ContactActionText.
            widths.add(
                DialogOps.measureLabel(
                    label, TokenValues.floatOf(style, "fontSize"), style.getInt("fontWeight"), composer, 24576, 8
                ) * 1.08f
            )
        }
        composer.endGroup(false)
        ComposeHelpersKt.constrainedBox(
            ElementDefaults.FILL_WIDTH, null,
            ComposeHelpersKt.composableLambda(
                956776750,
                ContactActionsContent(widths, bounds, slots, style, minHeight, address, onCopy, onCompose),
                composer
            ),
            composer, 3078, 6
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.block = ContactActionsRestart(style, minHeight, address, bounds, onCopy, onCompose, changed)
    }
}

/**
 * One frame per contact channel from the "localization" document, stacked by ContactListPolicy
 * from a top offset that follows scrolling, with each link looked up by channel id.
 */
fun ContactChannelList(
    root: JSONObject,
    scrollOffset: Float,
    links: Map<String, *>,
    onOpen: Callback,
    composer: ComposerHandle,
    changed: Int
) {
    composer.startRestartGroup(106903358)
    val scope = changed or (if (composer.changedInstance(root)) 4 else 2) or
            (if (composer.changedFloat(scrollOffset)) 32 else 16) or
            (if (composer.changedInstance(links)) 256 else 128) or
            (if (composer.changedInstance(onOpen)) 2048 else 1024)
    if (composer.shouldExecute(scope and 1, (scope and 0x493) != 1170)) {
        var env = composer.consume(TextStyles.LocalEnvironment) as NativeProductEnvironment
        val channels = env.tokens.document("localization").getJSONArray("contactChannels")
        val contact = JsonNodes.childByName(root, "\u8054\u7cfb\u652f\u6301 / \u8054\u7cfb\u65b9\u5f0f")
        val heading = JsonNodes.childByName(contact, "\u5904\u7406\u6b65\u9aa4 / \u6807\u9898")
        val mail = JsonNodes.childByName(contact, "\u8054\u7cfb\u652f\u6301 / \u90ae\u7bb1")
        val cancel = JsonNodes.childByName(contact, "\u5c45\u4e2d\u5f39\u7a97 / \u9876\u90e8\u53d6\u6d88")
        val children = JsonNodes.childObjects(contact)
        var frame: JSONObject? = null
        for (item in children) {
            val candidate = item as JSONObject
            if (JsonNodes.objectsEqual(candidate.getString("type"), "rectangle")) {
                frame = candidate
                break
            }
        }
        // The contact layer must contain a rectangle; without one, composition fails with
        // noSuchElement.
        if (frame == null) {
            SpaceAlign.noSuchElement("Collection contains no element matching the predicate.")
            return
        }
        val density = composer.consume(UiLocals.LocalDensityValue) as DensityValue
        val context = composer.consume(AndroidLocals.LocalAndroidContext) as Context
        // The list of per-channel SlotBounds is rebuilt, with one entry per channel, whenever the
        // channel count changes.
        val countChanged = composer.changedInt(channels.length())
        var stored = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (countChanged || stored === empty) {
            val length = channels.length()
            val created = ArrayList<Any?>(length)
            stored = created
            for (i in 0 until length) {
                created.add(SlotBounds())
            }
            composer.updateRememberedValue(stored)
        }
        val slots = stored as List<*>
        // The top offset is the intro layer's y minus the scroll, never below 0: y 120 with scroll
        // 30 gives 90; with scroll 150 it gives 0.
        var topOffset = TokenValues.floatOf(JsonNodes.childByName(root, "\u6587\u7ae0 / \u5bfc\u8bed"), "y") - scrollOffset
        if (topOffset < 0.0f) {
            topOffset = 0.0f
        }
        val policyChanged = composer.changedFloat(topOffset) or composer.changed(density) or composer.changedInstance(slots)
        var policy = composer.rememberedValue()
        if (policyChanged || policy === empty) {
            policy = ContactListPolicy(topOffset, density, slots)
            composer.updateRememberedValue(policy)
        }
        val measurePolicy = policy as MeasurePolicyRef
        val compositeKeyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocals()
        val materialized = composer.rememberModifierCached(ModifierCompanion.INSTANCE)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(TreeNode.FACTORY)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(LayoutConstants.setPolicy, composer, measurePolicy)
        NodeUpdater.set(LayoutConstants.setLocals, composer, locals)
        NodeUpdater.set(LayoutConstants.setKeyHash, composer, compositeKeyHash)
        UiHelpers.applyUpdate(composer)
        NodeUpdater.set(LayoutConstants.setModifier, composer, materialized)
        composer.startReplaceGroup(-1403182485)
        val length = channels.length()
        // Each iteration reads its own remembered view and SlotBounds in order, so each index
        // keeps them across recompositions. A channel without an entry in links gets a null link.
        for (index in 0 until length) {
            val channel = channels.getJSONObject(index)
            val id = channel.getString("id")
            val summary = channel.getString("summary")
            val link = links[id] as String?
            val viewChanged = composer.changed(env) or composer.changed(density)
            var view = composer.rememberedValue()
            if (viewChanged || view === empty) {
                view = ComposeHelpersKt.newTextView(context)
                composer.updateRememberedValue(view)
            }
            val measuring = view as MeasuringTextView
            var slot = composer.rememberedValue()
            if (slot === empty) {
                slot = SlotBounds()
                composer.updateRememberedValue(slot)
            }
            val bounds = slot as SlotBounds
            JsonNodes.frameLayout(
                contact, null,
                ComposeHelpersKt.composableLambda(
                    433724786,
                    ContactChannelContent(
                        heading, density, measuring, env, channel, summary, mail, bounds, link, frame,
                        slots, index, root, id, cancel, onOpen
                    ),
                    composer
                ),
                composer, 384, 2
            )
        }
        composer.endGroup(false)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.block = ContactListRestart(root, scrollOffset, links, onOpen, changed)
    }
}

/**
 * Circular 64 avatar in a 64 × 72 box: the bitmap when present, otherwise the default asset over
 * the first gradient stop colour with a translucent border. It is clickable only when onChange is
 * given, and it scales on press.
 */
fun DeviceAvatar(
    name: String,
    avatar: AvatarBitmap?,
    selected: Boolean,
    inMotion: Boolean,
    onChange: Action0?,
    modifier: UiModifier,
    composer: ComposerHandle,
    changed: Int,
    default: Int
) {
    composer.startRestartGroup(493646928)
    var scope = changed or (if (composer.changed(name)) 4 else 2) or (if (composer.changed(null)) 32 else 16) or
            (if (composer.changedInstance(avatar)) 256 else 128) or
            (if (composer.changedBoolean(selected)) 2048 else 1024) or
            (if (composer.changedBoolean(inMotion)) 16384 else 8192) or
            (if (composer.changedInstance(onChange)) 131072 else 65536)
    // Bit 0x40 of default omits modifier; its slot is then filled without comparing, and the empty
    // modifier is used.
    val modifierDefault = default and 0x40
    var resolved = modifier
    if (modifierDefault != 0) {
        scope = scope or 0x180000
    } else if ((changed and 0x180000) == 0) {
        scope = scope or (if (composer.changed(modifier)) 1048576 else 524288)
    }
    if (composer.shouldExecute(scope and 1, (0x92493 and scope) != 599186)) {
        val emptyModifier = ModifierCompanion.INSTANCE
        if (modifierDefault != 0) {
            resolved = emptyModifier
        }
        val env = composer.consume(TextStyles.LocalEnvironment) as NativeProductEnvironment
        val busy = composer.consume(TextStyles.LocalBusy) as Boolean
        val pressState = ComposableUtils.rememberPressState(composer)
        val stored = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        val interactions = (if (stored === empty) ComposeUtils.rememberInteractionSource(composer) else stored) as StateCell
        // Press target is 1.166 when selected and 1.05 otherwise, and 1.0 while in motion, with
        // reduced motion, or when not pressed. The spring is the same as DeviceCard's, damping
        // ratio ≈ 0.633.
        val scale = AnimatedFloat.animate(
            if (pressState.isPressed() && !inMotion && !env.reduceMotion) (if (selected) 1.166f else 1.05f) else 1.0f,
            SpringSpecs.spring(42.0f / (2.0f * Math.sqrt(1100.0).toFloat()), 1100.0f, null, composer, 48, 4),
            "card-avatar",
            composer, 3072
        )
        val clickModifier: UiModifier
        // Both branches open a replace group, so the group structure stays the same whether or not
        // onChange is set.
        if (onChange == null) {
            composer.startReplaceGroup(1948317144)
            composer.endGroup(false)
            clickModifier = emptyModifier
        } else {
            composer.startReplaceGroup(1948320708)
            val pressed = ComposableUtils.enabledAlpha(
                ComposableUtils.pressScale(emptyModifier, pressState, !inMotion, composer, 6, 0), selected, composer
            )
            val slot = ConstantSlot(0)
            // The guard is rebuilt when busy, inMotion (0xe000 bits equal 16384) or onChange
            // (0x70000 bits equal 131072) changes.
            val guardChanged = composer.changedBoolean(busy) or ((scope and 0xe000) == 16384) or
                    ((scope and 0x70000) == 131072)
            var guard = composer.rememberedValue()
            if (guardChanged || guard === empty) {
                guard = ClickGuard(busy, inMotion, onChange, 2)
                composer.updateRememberedValue(guard)
            }
            // selected is passed both to enabledAlpha above and to clickable here.
            clickModifier = ComposeLayout.clickable(pressed, interactions, selected, slot, guard as Action0, 8)
            composer.endGroup(false)
        }
        val sized = ElementDefaults.fixedSize(resolved, 64.0f, 72.0f).then(clickModifier)
        val blockChanged = composer.changedInstance(env) or composer.changed(scale)
        var layerBlock = composer.rememberedValue()
        if (blockChanged || layerBlock === empty) {
            layerBlock = AvatarScaleBlock(env, scale, 3)
            composer.updateRememberedValue(layerBlock)
        }
        val avatarModifier = AppUiUtils.testTag(
            ModifierFactory.layerBlock(sized, layerBlock as Callback), "device-card-avatar"
        )
        val policy = BoxPolicies.boxPolicy(LayoutConstants.center, false)
        val compositeKeyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocals()
        val materialized = composer.rememberModifierCached(avatarModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(TreeNode.FACTORY)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(LayoutConstants.setPolicy, composer, policy)
        NodeUpdater.set(LayoutConstants.setLocals, composer, locals)
        NodeUpdater.set(LayoutConstants.setKeyHash, composer, compositeKeyHash)
        UiHelpers.applyUpdate(composer)
        NodeUpdater.set(LayoutConstants.setModifier, composer, materialized)
        val tokens = env.tokens
        val translator = env.translator
        val avatarTokens = ComposeUtils.tokenGroup(tokens, "current-assets", "tokens", "avatar")
        val crop = ImageScales.CROP
        if (avatar != null) {
            composer.startReplaceGroup(1808862465)
            // A content description is given only when onChange is set: the translated fixed text
            // around name.
            SpringSpecs.bitmapImage(
                avatar,
                if (onChange == null) null else translator.translate("\u66f4\u6362" + name + "\u7684\u5934\u50cf"),
                ElementDefaults.squareSize(emptyModifier, 64.0f).withTrailingPadding(FloatRadii.CIRCLE),
                null, crop, null, composer, ((scope shr 6) and 0xe) or 0x6000, 232
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1808869080)
            val square = ElementDefaults.squareSize(emptyModifier, 64.0f)
            val circle = FloatRadii.CIRCLE
            val clipped = square.withTrailingPadding(circle)
            val firstStop = avatarTokens.getJSONArray("stops").getJSONObject(0)
            // The background colour is the first entry of the avatar tokens' stops array; the
            // border alpha comes from borderOpacity.
            val filled = AppUiUtils.background(emptyModifier, TokenValues.colorOf(firstStop, "color"), BasicShapes.RECT)
            val borderWidth = TokenValues.floatOf(avatarTokens, "borderWidth")
            val borderColor = TokenValues.colorOf(avatarTokens, "borderColor")
            TextStyles.assetImage(
                "current-l1-default-avatar.png",
                clipped.then(
                    ModifierFactory.bordered(
                        filled, borderWidth,
                        ColorValue.withAlpha(TokenValues.floatOf(avatarTokens, "borderOpacity"), borderColor), circle
                    )
                ),
                if (onChange == null) null else translator.translate("\u66f4\u6362" + name + "\u7684\u5934\u50cf"),
                crop, 512, null, null, 0.0f, null, composer, 27648, 480
            )
            composer.endGroup(false)
        }
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.block = AvatarRestart(name, avatar, selected, inMotion, onChange, resolved, changed, default)
    }
}

/**
 * Pill of fixed width, at least 24 tall with 12 corners, coloured from the status's state tokens.
 * It shows the status text, with semantics from env and status.
 */
fun DeviceStatusBadge(
    status: DeviceStatus,
    width: Float,
    modifier: UiModifier,
    composer: ComposerHandle,
    changed: Int,
    default: Int
) {
    composer.startRestartGroup(-1706607778)
    var scope = (if (composer.changedInstance(status)) 4 else 2) or changed or
            (if (composer.changedFloat(width)) 32 else 16)
    val modifierDefault = default and 4
    var resolved = modifier
    if (modifierDefault != 0) {
        scope = scope or 0x180
    } else if ((changed and 0x180) == 0) {
        scope = scope or (if (composer.changed(modifier)) 256 else 128)
    }
    if (composer.shouldExecute(scope and 1, (scope and 0x93) != 146)) {
        val emptyModifier = ModifierCompanion.INSTANCE
        if (modifierDefault != 0) {
            resolved = emptyModifier
        }
        val env = composer.consume(TextStyles.LocalEnvironment) as NativeProductEnvironment
        // The key "connecting" uses the progress token; any other key k uses "state.k.foreground",
        // and the surface always uses "state.k.surface". For the key "offline", the surface lookup
        // is "colors.state.offline.surface".
        val foreground = colorToken(
            env,
            if (status.stateKey() == "connecting") "progress.determinate"
            else ComposeUtils.concat3("state.", status.stateKey(), ".foreground")
        )
        val badge = AppUiUtils.background(
            ElementDefaults.heightAtLeast(ElementDefaults.fixedWidth(resolved, width), 24.0f, 0.0f, 2),
            colorToken(env, "state." + status.stateKey() + ".surface"),
            CornerShapeSpec(DpCorner(12.0f))
        )
        val semanticsChanged = composer.changedInstance(env) or composer.changedInstance(status)
        var semantics = composer.rememberedValue()
        if (semanticsChanged || semantics === ComposerConstants.EMPTY) {
            semantics = StatusSemantics(27, env, status)
            composer.updateRememberedValue(semantics)
        }
        val described = SemanticsOps.semantics(badge, semantics as Callback)
        val policy = BoxPolicies.boxPolicy(LayoutConstants.center, false)
        val compositeKeyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocals()
        val materialized = composer.rememberModifierCached(described)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(TreeNode.FACTORY)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(LayoutConstants.setPolicy, composer, policy)
        NodeUpdater.set(LayoutConstants.setLocals, composer, locals)
        NodeUpdater.set(LayoutConstants.setKeyHash, composer, compositeKeyHash)
        UiHelpers.applyUpdate(composer)
        NodeUpdater.set(LayoutConstants.setModifier, composer, materialized)
        // The text gets 4 of horizontal padding for the isCjkLocale languages and none otherwise,
        // plus a localized font reference.
        TextStyles.styledText(
            status.statusText(),
            PaddingOps.paddingHorizontal(emptyModifier, if (isCjkLocale(env)) 4.0f else 0.0f, 0.0f, 2),
            12.0f, 600, foreground, 0, 0.0f, false, false, null, false, 0,
            0.0f, localizedFontReference(env, status.statusText()), composer, 3456, 0, 8160
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.block = StatusBadgeRestart(status, width, resolved, changed, default)
    }
}

/**
 * Full device row: a shadowed, rounded, pressable card. DeviceRowContent composes its content
 * (avatar, name, status badge, activity and actions), with a status column width measured once per
 * env and density.
 */
fun DeviceRowCard(
    name: String?,
    serial: String?,
    status: DeviceStatus?,
    modifier: UiModifier,
    activity: String?,
    avatar: AvatarBitmap?,
    selected: Boolean,
    onAvatarClick: Action0?,
    inMotion: Boolean,
    onOpen: Action0,
    onManage: Action0,
    onPress: Action0?,
    highlighted: Boolean,
    onPlaced: Callback?,
    composer: ComposerHandle,
    changed: Int
) {
    composer.startRestartGroup(807139096)
    var scope = if ((changed and 6) == 0) (if (composer.changed(name)) 4 else 2) or changed else changed
    // These four values are reused below as the unchanged values for the second flags word,
    // dirty1, which holds the slots of the last five arguments.
    val serialUnchanged = 16
    if ((changed and 0x30) == 0) {
        scope = scope or (if (composer.changed(serial)) 32 else 16)
    }
    val statusUnchanged = 128
    if ((changed and 0x180) == 0) {
        scope = scope or (if (composer.changedInstance(status)) 256 else 128)
    }
    val modifierUnchanged = 1024
    if ((changed and 0xc00) == 0) {
        scope = scope or (if (composer.changed(modifier)) 2048 else 1024)
    }
    val activityUnchanged = 8192
    // 0x30000 fills one slot between activity and avatar without comparing anything.
    var dirty = (if ((changed and 0x6000) == 0) scope or (if (composer.changed(activity)) 16384 else 8192) else scope) or 0x30000
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedInstance(avatar)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(selected)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAvatarClick)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(inMotion)) 536870912 else 268435456)
    }
    val dirty1 = (if (composer.changedInstance(onOpen)) 4 else 2) or
            (if (composer.changedInstance(onManage)) 32 else serialUnchanged) or
            (if (composer.changedInstance(onPress)) 256 else statusUnchanged) or
            (if (composer.changedBoolean(highlighted)) 2048 else modifierUnchanged) or
            (if (composer.changedInstance(onPlaced)) 16384 else activityUnchanged)
    // The body runs unless both words report every argument unchanged: dirty against 306783378
    // (0x12492492) and dirty1 against 9362, each with bit 0 clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x2493) != 9362)) {
        // The defaults group is kept even though no parameter has a default: when the caller
        // forces a run (bit 0) and defaults are still valid, the group is skipped as a unit.
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        val env = composer.consume(TextStyles.LocalEnvironment) as NativeProductEnvironment
        val density = composer.consume(UiLocals.LocalDensityValue) as DensityValue
        val context = composer.consume(AndroidLocals.LocalAndroidContext) as Context
        val tokens = env.tokens
        val translator = env.translator
        val cjk = isCjkLocale(env)
        val largeText = density.fontScale() >= 1.35f
        val widthChanged = composer.changed(env) or composer.changed(density)
        var widthValue = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (widthChanged || widthValue === empty) {
            // The status column is as wide as the widest localized status label
            val view = ComposeHelpersKt.newTextView(context)
            // Each entry of "cardStatusWidthSources" is translated, styled with fixed size and
            // weight, and measured, and each width is rounded up to a whole dp. Widths 41.2 and
            // 47.9 give 42 and 48, so the widest is 48.
            val sources = tokens.document("localization").getJSONArray("cardStatusWidthSources")
            val indices = GeneralOps.indexRange(0, sources.length()).iterator() as IntRangeIterator
            if (!indices.hasMore) {
                // An empty source array fails with noElement, so the document must list at least
                // one label.
                ArgumentErrors.noElement()
                return
            }
            val first = sources.getString(indices.nextInt())
            ComposeHelpersKt.applyTextStyle(
                view, env, density, translator.translate(first), 12.0f, 600, env.primaryTextColor(), 1.2f, false, 896
            )
            var widest = Math.ceil((view.paint.measureText(view.text.toString()) / density.density()).toDouble()).toFloat()
            while (indices.hasMore) {
                val next = sources.getString(indices.nextInt())
                ComposeHelpersKt.applyTextStyle(
                    view, env, density, translator.translate(next), 12.0f, 600, env.primaryTextColor(), 1.2f, false, 896
                )
                widest = Math.max(
                    widest,
                    Math.ceil((view.paint.measureText(view.text.toString()) / density.density()).toDouble()).toFloat()
                )
            }
            // The width is at least 56, with 8 added for the isCjkLocale languages. A widest label
            // of 48 gives 56 either way; a widest of 60 gives 68 there and 60 elsewhere.
            widthValue = Math.max(56.0f, if (cjk) widest + 8.0f else widest)
            composer.updateRememberedValue(widthValue)
        }
        val statusWidth = (widthValue as Number).toFloat()
        val pressState = ComposableUtils.rememberPressState(composer)
        val pressTarget: Float
        // Cards press to 1.03, but not while in motion; unlike DeviceCard, reduced motion is not
        // checked here.
        if (pressState.isPressed() && !inMotion) {
            pressTarget = 1.03f
        } else {
            pressTarget = 1.0f
        }
        val scale = AnimatedFloat.animate(
            pressTarget,
            SpringSpecs.spring(42.0f / (2.0f * Math.sqrt(1100.0).toFloat()), 1100.0f, null, composer, 48, 4),
            "device-card", composer, 3072
        )
        val corner = DpCorner(22.0f)
        val cardShape = CornerShapeSpec(corner)
        val shadow = ComposeUtils.tokenGroup(tokens, "static-experience", "tokens", "shadow")
        val busy = composer.consume(TextStyles.LocalBusy) as Boolean
        val stored = composer.rememberedValue()
        val interactions = (if (stored === empty) ComposeUtils.rememberInteractionSource(composer) else stored) as StateCell
        val emptyModifier = ModifierCompanion.INSTANCE
        val pressModifier = ComposableUtils.pressScale(emptyModifier, pressState, !inMotion, composer, 6, 0)
        val slot = ConstantSlot(0)
        // The guard is rebuilt when busy, inMotion (dirty 0x70000000 bits equal 536870912),
        // onPress (dirty1 0x380 bits equal 256) or onOpen (dirty1 0xe bits equal 4) changes.
        val guardChanged = composer.changedBoolean(busy) or ((dirty and 0x70000000) == 536870912) or
                ((dirty1 and 0x380) == 256) or ((dirty1 and 0xe) == 4)
        var guard = composer.rememberedValue()
        if (guardChanged || guard === empty) {
            val created = CardClickGuard(busy, inMotion, onPress, onOpen, 1)
            composer.updateRememberedValue(created)
            guard = created
        }
        val clickable = ComposeLayout.clickable(pressModifier, interactions, false, slot, guard as Action0, 12)
        val placedModifier: UiModifier
        // Both branches open a replace group, so the group structure stays the same with or
        // without onPlaced.
        if (onPlaced == null) {
            composer.startReplaceGroup(-1728339392)
            composer.endGroup(false)
            placedModifier = emptyModifier
        } else {
            composer.startReplaceGroup(-1728338461)
            val placedChanged = (dirty1 and 0xe000) == 16384
            var placement = composer.rememberedValue()
            if (placedChanged || placement === empty) {
                placement = PlacementAction(onPlaced, 4)
                composer.updateRememberedValue(placement)
            }
            placedModifier = TokenValues.onPlacedModifier(emptyModifier, placement as Callback)
            composer.endGroup(false)
        }
        val filled = modifier.then(ElementDefaults.FILL_WIDTH)
        val blockChanged = composer.changedInstance(env) or composer.changedFloat(pressTarget) or composer.changed(scale)
        var layerBlock = composer.rememberedValue()
        if (blockChanged || layerBlock === empty) {
            layerBlock = CardScaleBlock(env, pressTarget, scale, 1)
            composer.updateRememberedValue(layerBlock)
        }
        val layered = ModifierFactory.layerBlock(filled, layerBlock as Callback)
        val blur = TokenValues.floatOf(shadow, "blur")
        // The shadow radius is the token blur times the "sourceShadowBlurToNativeRadius" metric;
        // the shadow colour is black at the token opacity.
        val radius = tokens.metric("surface-continuity", "sourceShadowBlurToNativeRadius") * blur
        val black = ColorValue.BLACK
        val shadowColor = shadow.getJSONObject("color")
        val tint = ColorValue.withAlpha(TokenValues.floatOf(shadowColor, "opacity"), black)
        val offsetX = TokenValues.floatOf(shadow, "offsetX")
        val offsetY = TokenValues.floatOf(shadow, "offsetY")
        // The offset is packed like dragPosition: x's raw bits in the high half, y's in the low
        // half, with the mask keeping a negative y from overwriting x.
        val offset = (java.lang.Float.floatToRawIntBits(offsetX).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(offsetY).toLong() and 0xffffffffL)
        val shadowed = DiStates.dropShadow(layered, cardShape, ShadowSpec(radius, tint, offset))
        val surfaceEnv = composer.consume(TextStyles.LocalEnvironment) as NativeProductEnvironment
        val cardTokens = surfaceEnv.tokens.document("surface-continuity").getJSONObject("card")
        val surfaceCorner = DpCorner(22.0f)
        val surfaceShape = CornerShapeSpec(surfaceCorner)
        // The surface block is rebuilt when its shape, card tokens or env change. composer.changed
        // compares the shape by equality, so a new but equal shape keeps the block.
        val surfaceChanged = composer.changed(surfaceShape) or composer.changedInstance(cardTokens) or
                composer.changedInstance(surfaceEnv)
        var surface = composer.rememberedValue()
        if (surfaceChanged || surface === empty) {
            surface = CardCallback(surfaceShape, cardTokens, surfaceEnv, 15)
            composer.updateRememberedValue(surface)
        }
        // The card surface is drawn behind the shadowed modifier, and DeviceRowContent composes
        // the content on top.
        ComposeHelpersKt.constrainedBox(
            ModifierFactory.drawBehindBlock(shadowed, surface as Callback), null,
            ComposeHelpersKt.composableLambda(
                557834094,
                DeviceRowContent(
                    cjk, largeText, statusWidth, clickable, name, avatar, selected, inMotion, onAvatarClick,
                    status, onOpen, placedModifier, onManage, highlighted, serial, activity, env
                ),
                composer
            ),
            composer, 3072, 6
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.block = DeviceRowRestart(
            name, serial, status, modifier, activity, avatar, selected, onAvatarClick, inMotion,
            onOpen, onManage, onPress, highlighted, onPlaced, changed
        )
    }
}

/**
 * Management dialog for kind, built from the "<kind>-modal" page of the "management-dialogs"
 * document. Its layers are sorted, split into action buttons, field layers and a title, and passed
 * to DialogOps.modalDialog.
 */
fun ManagementDialog(
    kind: String,
    primaryText: String?,
    secondaryText: String?,
    fieldValues: List<*>?,
    enabled: Boolean,
    onAction: Action0?,
    onDismiss: Action0?,
    onConfirm: Action0?,
    composer: ComposerHandle,
    changed: Int,
    default: Int
) {
    composer.startRestartGroup(1133431968)
    // Each omitted parameter (default bits 2, 4, 8, 0x10, 0x20, 0x40 and 0x80) fills its slot
    // without comparing, and the body then substitutes the default.
    val primaryDefault = default and 2
    val scope0 = if (primaryDefault != 0) {
        changed or 0x30
    } else {
        changed or (if (composer.changed(primaryText)) 32 else 16)
    }
    val secondaryDefault = default and 4
    var secondary = secondaryText
    val scope1 = if (secondaryDefault != 0) {
        scope0 or 0x180
    } else {
        scope0 or (if (composer.changed(secondaryText)) 256 else 128)
    }
    var values = fieldValues
    val valuesFlag = if ((default and 8) == 0) {
        if (composer.changedInstance(fieldValues)) 2048 else 1024
    } else {
        1024
    }
    val scope2 = scope1 or valuesFlag
    val enabledDefault = default and 0x10
    val scope3 = if (enabledDefault != 0) {
        scope2 or 0x6000
    } else {
        scope2 or (if (composer.changedBoolean(enabled)) 16384 else 8192)
    }
    val actionDefault = default and 0x20
    var action = onAction
    val scope4 = if (actionDefault != 0) {
        scope3 or 0x30000
    } else {
        scope3 or (if (composer.changedInstance(onAction)) 131072 else 65536)
    }
    val dismissDefault = default and 0x40
    var dismiss = onDismiss
    val scope5 = if (dismissDefault != 0) {
        scope4 or 0x180000
    } else {
        scope4 or (if (composer.changedInstance(onDismiss)) 1048576 else 524288)
    }
    val confirmDefault = default and 0x80
    val scope = if (confirmDefault != 0) {
        scope5 or 0xc00000
    } else {
        scope5 or (if (composer.changedInstance(onConfirm)) 8388608 else 4194304)
    }
    var isEnabled = enabled
    val restartValues: List<*>?
    val confirm: Action0?
    val restartPrimary: String?
    val restartSecondary: String?
    if (composer.shouldExecute(scope and 1, (scope and 0x492493) != 4793490)) {
        composer.startDefaults()
        val primary: String?
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            primary = primaryText
            confirm = onConfirm
        } else {
            var resolvedSecondary = ""
            primary = if (primaryDefault != 0) "" else primaryText
            if (secondaryDefault == 0) {
                resolvedSecondary = secondary ?: ""
            }
            // Omitted fieldValues become five copies of one fixed placeholder text.
            if ((default and 8) != 0) {
                val placeholders = ArrayList<Any?>(5)
                for (i in 0 until 5) {
                    placeholders.add("\u672a\u77e5")
                }
                values = placeholders
            }
            // secondary keeps the caller's value when one was passed, and becomes an empty string
            // when omitted.
            secondary = if (secondaryDefault == 0) secondary else resolvedSecondary
            action = if (actionDefault != 0) null else action
            dismiss = if (dismissDefault != 0) null else dismiss
            isEnabled = if (enabledDefault != 0) true else isEnabled
            confirm = if (confirmDefault != 0) null else onConfirm
        }
        composer.endDefaults()
        val pages = (composer.consume(TextStyles.LocalEnvironment) as NativeProductEnvironment).tokens
            .document("management-dialogs").getJSONObject("pages")
        // Example: the kind "unbind" reads the page "unbind-modal".
        val modal = pages.getJSONObject(kind + "-modal")
        val ordered = CollectionOps.sortedWith(JsonNodes.childObjects(modal), ItemComparator(11))
        val actions: List<*>
        // unbind and power-off each take exactly two named button layers; any other kind takes
        // every sorted layer whose name starts with a fixed prefix.
        if (kind == "unbind") {
            actions = ComposeHelpersKt.listOfItems(
                arrayOf(
                    JsonNodes.childByName(modal, "\u89e3\u9664\u7ed1\u5b9a / \u53d6\u6d88"),
                    JsonNodes.childByName(modal, "\u89e3\u9664\u7ed1\u5b9a / \u786e\u8ba4")
                )
            )
        } else if (kind == "power-off") {
            actions = ComposeHelpersKt.listOfItems(
                arrayOf(
                    JsonNodes.childByName(modal, "\u5173\u95ed\u8bbe\u5907 / \u53d6\u6d88\u6309\u94ae"),
                    JsonNodes.childByName(modal, "\u5173\u95ed\u8bbe\u5907 / \u5173\u673a\u6309\u94ae")
                )
            )
        } else {
            val filtered = ArrayList<Any?>()
            actions = filtered
            for (item in ordered) {
                val itemName = (item as JSONObject).getString("name")
                if (itemName.startsWith("\u64cd\u4f5c /")) {
                    filtered.add(item)
                }
            }
        }
        val destructive = kind == "unbind" || kind == "power-off"
        val fields = ArrayList<Any?>()
        for (item in ordered) {
            val layer = item as JSONObject
            // Field layers start at y 64 or further down and are not among the action buttons.
            if (TokenValues.floatOf(layer, "y") >= 64.0f && !actions.contains(layer)) {
                fields.add(item)
            }
        }
        var heading: JSONObject? = null
        for (item in ordered) {
            val candidate = item as JSONObject
            val layerName = candidate.getString("name")
            // The title is the first sorted layer whose name ends with a fixed suffix; if none
            // does, the call fails with noSuchElement.
            if (layerName.endsWith("/ \u6807\u9898")) {
                heading = candidate
                break
            }
        }
        if (heading == null) {
            SpaceAlign.noSuchElement("Collection contains no element matching the predicate.")
            return
        }
        val title = heading.getString("text")
        // Only the "info" kind gets a top action, labelled from a named layer; other kinds pass no
        // top action and a fixed label.
        val topAction = if (kind == "info") action else null
        val topLabel = if (kind == "info") {
            JsonNodes.childByName(modal, "\u5c45\u4e2d\u5f39\u7a97 / \u9876\u90e8\u64cd\u4f5c").getString("text")
        } else {
            "\u53d6\u6d88"
        }
        val buttons: ComposableLambda2?
        if (actions.isEmpty()) {
            composer.startReplaceGroup(-959985507)
            composer.endGroup(false)
            buttons = null
        } else {
            composer.startReplaceGroup(-959940525)
            val content = DialogActionsContent(destructive, pages, actions, action, kind, isEnabled, dismiss, confirm)
            buttons = ComposeHelpersKt.composableLambda(-1310360223, content, composer)
            composer.endGroup(false)
        }
        DialogOps.modalDialog(
            title, topAction, topLabel, 0.0f, null, null, false, false, 0.0f, buttons,
            ComposeHelpersKt.composableLambda(2050291979, DialogFieldsContent(fields, pages, values, primary, secondary), composer),
            composer, 0, 504
        )
        restartValues = values
        restartPrimary = primary
        restartSecondary = secondary
    } else {
        // When the body is skipped, the caller's values go unchanged into the restart lambda.
        composer.skipToGroupEnd()
        restartPrimary = primaryText
        restartSecondary = secondary
        restartValues = values
        confirm = onConfirm
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.block = ManagementDialogRestart(
            kind, restartPrimary, restartSecondary, restartValues, isEnabled, action, dismiss, confirm, changed, default
        )
    }
}

/**
 * Rename dialog: validates name, disables saving when the name is invalid or unchanged, and shows
 * RenameBody and RenameActions in a modal titled from the rename page.
 */
fun RenameDialog(
    name: String,
    current: String?,
    busy: Boolean,
    onNameChange: Callback,
    onCancel: Action0,
    onConfirm: Action0,
    composer: ComposerHandle,
    changed: Int
) {
    composer.startRestartGroup(-1280138319)
    val scope = changed or (if (composer.changed(name)) 4 else 2) or
            (if (composer.changed(current)) 32 else 16) or
            (if (composer.changedBoolean(busy)) 256 else 128) or
            (if (composer.changedInstance(onNameChange)) 2048 else 1024) or
            (if (composer.changedInstance(onCancel)) 16384 else 8192) or
            (if (composer.changedInstance(onConfirm)) 131072 else 65536)
    var canSave = true
    if (composer.shouldExecute(scope and 1, (0x12493 and scope) != 74898)) {
        val env = composer.consume(TextStyles.LocalEnvironment) as NativeProductEnvironment
        val pages = env.tokens.document("management-dialogs").getJSONObject("pages")
        val modal = pages.getJSONObject("rename-modal")
        val fieldTokens = pages.getJSONObject("rename-field")
        // Validation is cached and runs again only when name's slot reports a change (scope and
        // 0xe equal 4).
        val nameChanged = (scope and 0xe) == 4
        var stored = composer.rememberedValue()
        if (nameChanged || stored === ComposerConstants.EMPTY) {
            // When validateName throws, the exception's message becomes the error text; a
            // successful result leaves the error null.
            var result: Any?
            try {
                result = UiHelpers.validateName(name)
            } catch (e: Throwable) {
                result = FailureResult(e)
            }
            val failure = ResultOps.exceptionOrNull(result)
            stored = failure?.message
            composer.updateRememberedValue(stored)
        }
        val error = stored as String?
        if (error == null) {
            // validateName is called again here to get the normalized name, and an empty result
            // compares as "L1-XXXXXX". A normalized "Kitchen" with current "Kitchen" cannot be
            // saved.
            val normalized = UiHelpers.validateName(name)!!
            if ((if (normalized.length == 0) "L1-XXXXXX" else normalized) == current) {
                canSave = false
            }
        } else {
            canSave = false
        }
        val title = JsonNodes.childByName(modal, "\u5c45\u4e2d\u5f39\u7a97 / \u6807\u9898").getString("text")
        DialogOps.modalDialog(
            title, null, null, 0.0f, null, null, false, false, 0.0f,
            ComposeHelpersKt.composableLambda(
                -440687922, RenameActions(pages, modal, onCancel, error, canSave, busy, onConfirm), composer
            ),
            ComposeHelpersKt.composableLambda(
                -1067645412, RenameBody(modal, fieldTokens, name, error, busy, onNameChange, env), composer
            ),
            composer, 805306416, 508
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.block = RenameRestart(name, current, busy, onNameChange, onCancel, onConfirm, changed)
    }
}

/**
 * Pushes the head node of each child of this node's layout node onto target, last child first, so
 * lastNodeOrNull pops them in child order.
 */
fun forEachDescendantNode(target: NodeVector, node: NodeHolder) {
    val children = node.coordinatorOf().childrenVector()
    var index = children.size - 1
    val items = children.content
    // The walk runs only when size does not exceed the backing array's length.
    if (index < items.size) {
        while (index >= 0) {
            target.add((items[index] as TreeNode).nodeChain.head as NodeHolder)
            index--
        }
    }
}

/**
 * Stack pop: removes and returns the last node, or returns null for a null or empty vector.
 */
fun lastNodeOrNull(nodes: NodeVector?): NodeHolder? {
    if (nodes != null) {
        var size = nodes.size
        if (size != 0) {
            size--
            return nodes.removeAt(size) as NodeHolder
        }
    }
    return null
}

/**
 * Finds the first LayoutAwareNode at or under node: node itself, or a node along its delegate
 * chain. The walk follows delegate on delegating nodes whose kindSet has bit 2, and child
 * otherwise. A node without bit 2 returns null at once.
 */
fun findModifierOwner(node: NodeHolder): LayoutAwareNode? {
    if ((node.kindSet and 2) != 0) {
        if (node is LayoutAwareNode) {
            return node
        }
        if (node is DelegatingNode) {
            var current: NodeHolder? = node.delegate
            while (current != null) {
                if (current is LayoutAwareNode) {
                    return current
                }
                // A delegating node that lacks bit 2 is left through child rather than through its
                // delegate.
                current = if (current is DelegatingNode && (current.kindSet and 2) != 0) {
                    current.delegate
                } else {
                    current.child
                }
            }
        }
    }
    return null
}

/**
 * Appends a new NoOpModifier on each call, so two calls append two elements.
 */
fun UiModifier.wrapWithNoOp(): UiModifier {
    return this.then(NoOpModifier())
}

// Modifier helpers under the names the screens' Java callers use.
fun materialize(composer: Composer, modifier: ModifierChain): ModifierChain =
    ModifierMaterializer.materialize(composer, modifier)

/**
 * Forwards to DrawingModifiers.clip for ModifierChain values; clip() below goes through
 * withTrailingPadding for UiModifier instead.
 */
fun clipTo(modifier: ModifierChain, shape: ShapeSpec): ModifierChain = DrawingModifiers.clip(modifier, shape)

/**
 * Same element as clickableWithHandler, built on a ModifierChain.
 */
fun composedWith(modifier: ModifierChain, factory: TriFunction): ModifierChain =
    modifier.then(HandlerElement(factory))

// The file's functions under the names their Java callers use.

fun W(composer: ComposerHandle, modifier: UiModifier): UiModifier = composer.rememberModifierCached(modifier)

/**
 * Same as W above, under a second name.
 */
fun materializeModifier(composer: ComposerHandle, modifier: UiModifier): UiModifier = composer.rememberModifierCached(modifier)

/**
 * Forwards to withTrailingPadding; the shape may be null.
 */
fun clip(modifier: UiModifier, shape: ShapeSpec?): UiModifier = modifier.withTrailingPadding(shape)

/**
 * Forwards to fillSize.
 */
fun clipped(modifier: UiModifier): UiModifier = modifier.fillSize()

/**
 * Forwards to isCjkLocale, so it is true for English, Japanese and Korean.
 */
fun isCompact(env: NativeProductEnvironment): Boolean = isCjkLocale(env)

/**
 * Forwards to colorToken, which reads alias under "colors." in "base-tokens".
 */
fun color(env: NativeProductEnvironment, alias: String): Long = colorToken(env, alias)

/**
 * Forwards to findSiblingObject, with the same JSONObject requirements on parent.
 */
fun resolveBlock(parent: JSONObject, child: JSONObject): JSONObject = findSiblingObject(parent, child)

/**
 * Forwards to lastNodeOrNull.
 */
fun pop(nodes: NodeVector?): NodeHolder? = lastNodeOrNull(nodes)

/**
 * Forwards to ManagementDialog with its change and default flags untouched.
 */
fun deviceDialog(
    kind: String, primaryText: String?, secondaryText: String?, fieldValues: List<*>?, enabled: Boolean, onAction: Action0?,
    onDismiss: Action0?, onConfirm: Action0?, composer: ComposerHandle, changed: Int, default: Int,
) = ManagementDialog(kind, primaryText, secondaryText, fieldValues, enabled, onAction, onDismiss, onConfirm, composer, changed, default)

fun renameDialog(
    name: String, current: String?, busy: Boolean, onNameChange: Callback, onCancel: Action0, onConfirm: Action0,
    composer: ComposerHandle, changed: Int,
) = RenameDialog(name, current, busy, onNameChange, onCancel, onConfirm, composer, changed)

fun renameField(
    root: JSONObject, field: String?, value: String?, error: String?, enabled: Boolean, onValueChange: Callback?,
    composer: ComposerHandle, changed: Int,
) = RenameNameInput(root, field, value, error, enabled, onValueChange, composer, changed)

fun dialogButton(
    root: JSONObject, obj: JSONObject, modifier: UiModifier, mode: String?, copy: Boolean, onCopy: Action0?,
    composer: ComposerHandle, changed: Int, default: Int,
) = TitleLabel(root, obj, modifier, mode, copy, onCopy, composer, changed, default)

/**
 * dialogLayout and buttonRow below both forward to ActionButtonsRow.
 */
fun dialogLayout(leading: ComposableLambda2, trailing: ComposableLambda2, composer: ComposerHandle, default: Int) =
    ActionButtonsRow(leading, trailing, composer, default)

fun buttonRow(leading: ComposableLambda2, trailing: ComposableLambda2, composer: ComposerHandle, default: Int) =
    ActionButtonsRow(leading, trailing, composer, default)

fun fieldList(field: JSONObject, objects: List<*>, composer: ComposerHandle, changed: Int) =
    ManagementInfoFields(field, objects, composer, changed)

fun TaggedText(kind: String, text: String?, modifier: UiModifier?, maxLines: Int, composer: ComposerHandle, changed: Int, default: Int) =
    CardTextStyled(kind, text, modifier, maxLines, composer, changed, default)

/**
 * Kotlin keeps function and type names apart, so this function can share the name DeviceStatus
 * with the imported alias its parameter uses; StatusChip below forwards to the same badge.
 */
fun DeviceStatus(status: DeviceStatus, width: Float, modifier: UiModifier, composer: ComposerHandle, changed: Int, default: Int) =
    DeviceStatusBadge(status, width, modifier, composer, changed, default)

fun StatusChip(status: DeviceStatus, width: Float, modifier: UiModifier, composer: ComposerHandle, changed: Int, default: Int) =
    DeviceStatusBadge(status, width, modifier, composer, changed, default)

fun DeviceImage(
    name: String, avatar: AvatarBitmap?, selected: Boolean, inMotion: Boolean, onChange: Action0?, modifier: UiModifier,
    composer: ComposerHandle, changed: Int, default: Int,
) = DeviceAvatar(name, avatar, selected, inMotion, onChange, modifier, composer, changed, default)

fun SecondaryIndicator(state: Int?, modifier: UiModifier, intrinsicWidth: Float, composer: ComposerHandle, changed: Int) =
    BatteryLabel(state, modifier, intrinsicWidth, composer, changed)

fun DeviceDetails(
    name: String?, backupTag: String, model: String?, modifier: UiModifier?, offline: Boolean, composer: ComposerHandle,
    changed: Int, default: Int,
) = DeviceHeader(name, backupTag, model, modifier, offline, composer, changed, default)

fun DeviceActions(
    status: DeviceStatus, modifier: UiModifier, expanded: Boolean, inMotion: Boolean, onClick: Action0?,
    composer: ComposerHandle, changed: Int,
) = DeviceCard(status, modifier, expanded, inMotion, onClick, composer, changed)

fun DeviceFooter(
    status: DeviceStatus, rowScale: Float, isLandscape: Boolean, isPending: Boolean, onInfoClicked: Action0?,
    composer: ComposerHandle, changed: Int,
) = BatteryIndicator(status, rowScale, isLandscape, isPending, onInfoClicked, composer, changed)

fun DeviceCardContent(
    name: String?, serial: String?, status: DeviceStatus?, modifier: UiModifier, activity: String?,
    avatar: AvatarBitmap?, selected: Boolean, onAvatarClick: Action0?, inMotion: Boolean, onOpen: Action0, onManage: Action0,
    onPress: Action0?, highlighted: Boolean, onPlaced: Callback?, composer: ComposerHandle, changed: Int,
) = DeviceRowCard(
    name, serial, status, modifier, activity, avatar, selected, onAvatarClick, inMotion, onOpen, onManage, onPress,
    highlighted, onPlaced, composer, changed,
)

fun StatusOverview(labels: JSONObject, assets: JSONObject, step: HelpStep, composer: ComposerHandle, changed: Int) =
    HelpConnectionOverview(labels, assets, step, composer, changed)

fun ConnectionAction(obj: JSONObject, step: HelpStep, onSupportClicked: Callback, composer: ComposerHandle, changed: Int) =
    HelpActionButton(obj, step, onSupportClicked, composer, changed)

/**
 * SupportPage and ContactChannelsList below both forward to ContactChannelList.
 */
fun SupportPage(root: JSONObject, scrollOffset: Float, links: Map<String, *>, onOpen: Callback, composer: ComposerHandle, changed: Int) =
    ContactChannelList(root, scrollOffset, links, onOpen, composer, changed)

fun ContactChannelsList(root: JSONObject, scrollOffset: Float, links: Map<String, *>, onOpen: Callback, composer: ComposerHandle, changed: Int) =
    ContactChannelList(root, scrollOffset, links, onOpen, composer, changed)

fun ContactOptionsPair(
    style: JSONObject, minHeight: Float, address: String?, bounds: SlotBounds, onCopy: Action0?, onCompose: Action0?,
    composer: ComposerHandle, changed: Int,
) = ContactActionsRow(style, minHeight, address, bounds, onCopy, onCompose, composer, changed)

fun settingsItem(
    style: JSONObject, text: String, minHeight: Float, tag: String, bounds: SlotBounds, fillWidth: Boolean, onClick: Action0?,
    composer: ComposerHandle, changed: Int,
) = ContactActionText(style, text, minHeight, tag, bounds, fillWidth, onClick, composer, changed)

/** flow.first { }: the first value the predicate accepts (collectFirst is its Java name). */
fun collectFirst(source: FlowSource?, predicate: SuspendBlock2?, continuation: ContinuationBase): Any? =
    firstMatching(source ?: FlowSourceHolder.NONE, predicate ?: FlowSourceHolder.NEVER, continuation)

/**
 * A surface of the app's design: the surface colour in the given corner radius, clipped to it; the
 * kind names the surface in its semantics (a dialog is a pane).
 */
fun surface(
    modifier: UiModifier, radius: Float, fill: ColorValue?, border: ColorValue?, kind: String,
    composer: ComposerHandle, changed: Int, default: Int,
): UiModifier {
    // Reads env through the composer but opens no group and remembers nothing, so every call
    // rebuilds the chain.
    val env = composer.consume(TextStyles.LocalEnvironment) as NativeProductEnvironment
    val shape = FloatRadii.rounded(radius)
    // A fill passed in wins; otherwise the "surface.content" colour token is used.
    val color = fill?.value ?: colorToken(env, "surface.content")
    // The shape is applied through withTrailingPadding first, and the background uses the same
    // shape.
    var surfaced = AppUiUtils.background(modifier.withTrailingPadding(shape), color, shape)
    // A border 1 wide is added only when a border colour is passed.
    if (border != null) {
        surfaced = ModifierFactory.bordered(surfaced, 1.0f, border.value, shape)
    }
    return SemanticsOps.semantics(surfaced) { target ->
        (target as DrawTarget).set(SemanticsProperties.PANE_TITLE, kind)
        Unit
    }
}

package unnamed

import kotlin.math.PI
import kotlin.math.cos
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// The add flow's pieces that UiHelpers names and the first commit lacks: the restart blocks of its
// composables, the contents of its cards and dialogs, the small lambdas they remember, and the
// demo and device types' members under the names UiHelpers reads them by.

/** A demo device is named after its short id. */
fun ProductDemoTarget.displayName(): String = defaultName()

val ProductDemoTarget.serial: Long get() = ordinal

val ProductCandidateItem.sid: String get() = key

val DeviceRecord.layers: List<*> get() = media

val ProductDemoSnapshot.records: List<*> get() = devices

val ProductDeviceSettings.paragraphs: List<*> get() = palettes

val ProductDeviceSettings.sections: List<*> get() = colors

/** A device's status header as parseHeader reads it: id, flags, battery level and the optional extra field. */
data class ParsedDeviceHeader(val id: String, val flags: Int, val level: Int?, val extra: String?)

class IconRestartBlock(private val changed: Int, private val defaults: Int, private val source: String?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        UiHelpers.AddFindingIcon(source, composer as Composer, Composer.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

class TargetPageRestartBlock(
    private val page: String, private val target: ProductDemoTarget?, private val onBack: (() -> Any?)?,
    private val onAction: (() -> Any?)?, private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        UiHelpers.TargetAddFlowPage(page, target, onBack, onAction, composer as Composer, Composer.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

class PageRestartBlock(
    private val page: String, private val name: String?, private val shortId: String?, private val onBack: (() -> Any?)?,
    private val onAction: (() -> Any?)?, private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        UiHelpers.AddFlowPage(page, name, shortId, onBack, onAction, composer as Composer, Composer.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

class FindingCardRestartBlock(
    private val card: JSONObject, private val title: String, private val subtitle: String, private val changed: Int, kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        UiHelpers.FindingCard(card, title, subtitle, composer as Composer, Composer.updateChangedFlags(changed or 1))
        return Unit
    }
}

class ActionButtonRestartBlock(
    private val spec: JSONObject, private val modifier: ModifierChain?, private val enabled: Boolean, private val label: String?,
    private val onClick: () -> Any?, private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        UiHelpers.ActionButton(spec, modifier, enabled, label, onClick, composer as Composer, Composer.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

class TextLabelRestartBlock(
    private val spec: JSONObject, private val modifier: ModifierChain?, private val text: String?, private val wrap: Boolean,
    private val maxLines: Int, private val align: Int, private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        UiHelpers.TextLabel(spec, modifier, text, wrap, maxLines, align, composer as Composer, Composer.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

class CardRestartBlock(
    private val style: JSONObject, private val item: ProductCandidateItem, private val selected: Boolean,
    private val onClick: (() -> Any?)?, private val changed: Int, kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        UiHelpers.CardPressable(style, item, selected, onClick, composer as Composer, Composer.updateChangedFlags(changed or 1))
        return Unit
    }
}

class DemoSectionRestartBlock(
    private val target: ProductDemoTarget, private val selected: Boolean, private val onSelect: () -> Any?,
    private val onConfirm: () -> Any?, private val onBack: () -> Any?, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        UiHelpers.DemoCandidateSection(target, selected, onSelect, onConfirm, onBack, composer as Composer, Composer.updateChangedFlags(changed or 1))
        return Unit
    }
}

class CandidateDialogRestartBlock(
    private val items: List<*>, private val selected: String?, private val onSelect: (Any?) -> Any?,
    private val onBack: () -> Any?, private val onConfirm: () -> Any?, private val confirmTag: String?,
    private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        UiHelpers.CandidateDialog(items, selected, onSelect, onBack, onConfirm, confirmTag, composer as Composer, Composer.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

/** The lead of the candidate dialog: the page's text layers other than its title, above the list. */
class CandidateHeader(private val page: JSONObject) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        if (!composer.shouldExecute((changed as Int) and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return Unit
        }
        // One column, so the dialog measures one lead even when the page has no text beside its title.
        Layouts.layout(composer, SizeMods.fillWidth, Layouts.column(LayoutDefaults.topArrangement, UiSlots.alignStart)) { inner, _ ->
            for (layer in ComposeHelpersKt2.textChildren(page)) {
                val text = layer as JSONObject
                if (text.getString("name") != "\u5c45\u4e2d\u5f39\u7a97 / \u6807\u9898") {
                    UiHelpers.TextLabel(text, null, null, false, 0, 0, inner as Composer, 0, 0x3e)
                }
            }
            Unit
        }
        return Unit
    }
}

/** The candidate dialog's action: confirm, enabled once a candidate is selected, tagged confirmTag. */
class CandidateBody(
    private val action: JSONObject, private val confirmTag: String?, private val items: List<*>,
    private val onConfirm: () -> Any?, private val selected: String?,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        if (!composer.shouldExecute((changed as Int) and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return Unit
        }
        val enabled = selected != null && items.any { (it as ProductCandidateItem).key == selected }
        val modifier = if (confirmTag == null) ModifierCompanion.INSTANCE else Modifiers.testTag(ModifierCompanion.INSTANCE, confirmTag)
        UiHelpers.ActionButton(action, modifier, enabled, null, onConfirm, composer, 0, 8)
        return Unit
    }
}

/** The demo candidate's selection: any key selects the one demo device. */
class DemoCandidateCallback(private val kind: Int, private val onSelect: () -> Any?) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = onSelect()
}

/** The candidate card's press layer: scaled by the press animation, unless motion is reduced. */
class CardPressCallback(private val environment: NativeProductEnvironment, private val scale: ValueState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? {
        val layer = target as AlphaTarget
        val value = if (environment.reduceMotion) 1f else (scale.value as Number).toFloat()
        layer.setScaleX(value)
        layer.setScaleY(value)
        return Unit
    }
}

/** The candidate card's semantics: selected or not. */
class CardPressModifier(private val kind: Int, private val selected: Boolean) : (Any?) -> Any? {
    override fun invoke(config: Any?): Any? {
        (config as DrawTarget).set(SemanticsProperties.SELECTED, selected)
        return Unit
    }
}

/** The finding icon's semantics: an image. */
class SemanticsBlock(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(config: Any?): Any? {
        SemanticsProperties.setRole(config as DrawTarget, ActionConfig(5))
        return Unit
    }
}

/** The finding icon's layer: it pulses, up to 8 % larger as the pulse value goes from 0 to 1. */
class ModifierSpacer(private val pulse: FloatState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? {
        val layer = target as AlphaTarget
        val scale = 1f + 0.08f * pulse.float
        layer.setScaleX(scale)
        layer.setScaleY(scale)
        return Unit
    }
}

/**
 * The finding icon's pulse: while the screen is not static, the lifecycle has started and motion
 * is not reduced, the pulse value goes from 0 to 1 and back every 1.2 s, in frames; otherwise it
 * rests at 0.
 */
class ScalingEffect(
    private val staticMode: Boolean, private val environment: NativeProductEnvironment, private val pulse: FloatState,
    private val started: ValueState, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (staticMode || environment.reduceMotion || started.value != true) {
            pulse.setValue(0f)
            return
        }
        val start = androidx.compose.runtime.withFrameNanos { it }
        while (true) {
            val now = androidx.compose.runtime.withFrameNanos { it }
            val phase = ((now - start) % 1_200_000_000L) / 1.2e9
            pulse.setValue(((1 - cos(2 * PI * phase)) / 2).toFloat())
        }
    }
}

/** The fading list's reset: when the list may no longer scroll, it goes back to the top. */
class SmoothingEffect(
    private val enabled: Boolean, private val state: DataHolder, private val overscroll: Any?, completion: Any?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled && state.value != 0) {
            state.scroll(DispatcherKind.Default) { scrollBy(-state.value.toFloat()) }
        }
    }
}

/**
 * The add flow's action buttons, drawn from their design layer: the group's height, fill and
 * border, and the text layer's label (or label), size, weight and colour.
 */
object ActionButtons {
    @JvmStatic
    fun draw(
        spec: JSONObject, modifier: ModifierChain?, enabled: Boolean, destructive: Boolean, label: String?, primary: Boolean,
        onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val text = ComposeHelpersKt2.textChildren(spec).firstOrNull() as JSONObject?
        val fill = if (spec.isNull("fill")) null else ColorValue(JsonReader.colorValue(spec, "fill"))
        val border = if (spec.isNull("border")) null else ColorValue(JsonReader.colorValue(spec, "border"))
        val foreground = if (text == null || text.isNull("fill")) null else ColorValue(JsonReader.colorValue(text, "fill"))
        TextStyles.ActionButton(
            label ?: text?.getString("text") ?: "", modifier ?: ModifierCompanion.INSTANCE, primary && !destructive, enabled, true,
            JsonReader.floatValue(spec, "height"), text?.let { JsonReader.floatValue(it, "fontSize") } ?: 16f,
            text?.getInt("fontWeight") ?: 600, text?.let { JsonReader.floatValue(it, "lineHeight") } ?: 1.2f, false, null,
            fill, border, foreground, false, 0f, onClick, composer, 0, 0, 0,
        )
    }
}

/** An animation's frames: the JPEGs its bytes hold one after another (FrameLoader.splitFrames). */
object MediaFrames {
    @JvmStatic
    fun splitFrames(bytes: ByteArray): List<ByteArray> = FrameLoader.splitFrames(bytes)

    /** A frame is one whole JPEG: it starts with 0xFFD8 and ends with 0xFFD9. */
    @JvmStatic
    fun isValidFrame(frame: ByteArray): Boolean =
        frame.size >= 4 && frame[0] == 0xFF.toByte() && frame[1] == 0xD8.toByte() &&
            frame[frame.size - 2] == 0xFF.toByte() && frame[frame.size - 1] == 0xD9.toByte()
}

/** EGL's error defaults: the success code, and the sampler list an EGL failure carries (none). */
object UnnamedDefaults {
    @JvmField
    val defaultCode: Int = 0x3000

    @JvmStatic
    fun fromCode(code: Int): RegularImmutableList = ReadOnlyCollection.defaultValue
}

object ReadOnlyCollection {
    @JvmField
    val defaultValue: RegularImmutableList = RegularImmutableList.EMPTY
}

/** The saved-state view model's scheduled recreation under the name UiHelpers calls it by. */
fun TypedHolder.reattach() = scheduleRecreation()

val wt0.state: androidx.lifecycle.Lifecycle.State get() = currentState

/** A view model's closeable under a key (its tag). */
fun androidx.lifecycle.ViewModel.getTag(key: String): Any? = getCloseable<AutoCloseable>(key)

/**
 * Lifecycle's saved-state handle controller, kept in a view model under its tag: once attached,
 * it is attached to a lifecycle and a saved-state registry.
 */
class SavedStateController : AutoCloseable {
    var isAttached = false
        private set
    var lifecycle: wt0? = null
        private set

    fun attachTo(lifecycle: wt0, registry: TypedHolder) {
        isAttached = true
        this.lifecycle = lifecycle
    }

    override fun close() {
        isAttached = false
    }
}

/** Recreates the saved state once the lifecycle has started, then stops observing. */
class VisibilityObserver(private val lifecycle: wt0, private val registry: TypedHolder) : androidx.lifecycle.LifecycleEventObserver {
    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
            lifecycle.removeObserver(this)
            registry.reattach()
        }
    }
}

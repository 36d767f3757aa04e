// The pieces of CommonUtils' composables and gestures that name classes of the group: its lambdas
// and restart blocks, the theme locals it reads, and the names it calls its Java owners' members by.
package unnamed

import android.content.Context
import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The action dispatcher's invoke under the name CommonUtils calls it by. */
fun ActionDispatcher.a(value: Any?): Any? = invoke(value)

/** The theme locals: active the static flag of the screen, theme the environment. */
object ThemeLocals {
    @JvmField
    val active: Any = TextStyles.ThemeStaticLocal

    @JvmField
    val theme: Any = TextStyles.ThemeLocal
}

/** The environment's style as a check panel reads it: its design tokens. */
val NativeProductEnvironment.style: FontLoader get() = designTokens

/** Composer.Empty. */
object qr {
    @JvmField
    val a: Any = Composer.EMPTY
}

/** The list shown by the sync status list: its pages, edit flags and summary line. */
class PageListState(
    @JvmField val items: List<ProductContentItem>,
    @JvmField val canEdit: Boolean,
    @JvmField val synced: Boolean,
    @JvmField val editMode: Boolean,
    @JvmField val selecting: Boolean,
    @JvmField val deleteEnabled: Boolean,
    @JvmField val summary: String
)

/** Leaves edit mode once the list is no longer active. */
class SyncEffectLambda(
    private val active: Boolean,
    private val isEditing: Boolean,
    private val onExitEdit: oe0,
    completion: Continuation<*>?
) : ScopeBody() {
    override suspend fun run(scope: CoroutineScope): Any? {
        if (isEditing && !active) onExitEdit.b()
        return Unit
    }
}

/** A page click, handed on with its arguments. */
class PageClickLambda(
    @JvmField val state: ProductConnectedState,
    @JvmField val device: SavedDevice,
    private val onClickPageItem: ff0,
    @JvmField val kind: Int
) : ff0 {
    override fun f(first: Any?, second: Any?, third: Any?): Any? = onClickPageItem.f(first, second, third)
}

/**
 * A lambda of three captured values: kind 22 hands a status click on, kind 29 extends a mouse
 * selection to each drag change and consumes it.
 */
class ThreeArgLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) : qe0 {
    override fun a(value: Any?): Any? {
        if (kind == 22) return (second as qe0).a(value)
        val observer = first as jc
        val change = value as ux1
        val manager = observer.l as n33
        observer.j(manager.n(), change.c, false, second as hw1)
        change.a()
        return Unit
    }
}

/** Deletes the stored media of the selected pages of a device. */
class DeleteSelectedLambda(
    private val items: List<*>,
    private val device: SavedDevice,
    private val fileStore: ProductFileStore,
    completion: Continuation<*>?
) : ScopeBody() {
    override suspend fun run(scope: CoroutineScope): Any? {
        for (item in items) fileStore.mediaFile(device.owner.id, item as ProductMediaEntry).delete()
        return Unit
    }
}

/** Toggles a page's selection (kind 10). */
class PageToggleLambda(
    @JvmField val state: ProductConnectedState,
    private val entry: ProductMediaEntry,
    private val onToggle: qe0,
    @JvmField val kind: Int
) : oe0 {
    override fun b(): Any? = onToggle.a(entry)
}

/** Loads a page's stored media for its row (kind 8). */
class PageItemEffectLambda(
    private val entry: ProductMediaEntry,
    private val fileStore: ProductFileStore,
    private val device: SavedDevice,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : ScopeBody() {
    override suspend fun run(scope: CoroutineScope): Any? = fileStore.readMedia(device.owner.id, entry)
}

/** Recomposes SyncStatusList with the same arguments. */
class SyncStatusListRestart(
    private val device: SavedDevice,
    private val state: ProductConnectedState,
    private val fileStore: ProductFileStore,
    private val onEnterEdit: oe0,
    private val onExitEdit: oe0,
    private val onClickPageItem: ff0,
    private val onSyncStatusClick: qe0,
    private val onSelectAll: oe0,
    private val isEditing: Boolean,
    private val changed: Int
) : ef0 {
    override fun h(first: Any?, second: Any?): Any? {
        SyncStatusList(device, state, fileStore, onEnterEdit, onExitEdit, onClickPageItem, onSyncStatusClick, onSelectAll, isEditing, first as Composer, ch0.X(changed or 1))
        return Unit
    }
}

/** Recomposes PageItem with the same arguments. */
class PageItemRestart(
    private val device: SavedDevice,
    private val state: ProductConnectedState,
    private val entry: ProductMediaEntry,
    private val fileStore: ProductFileStore,
    private val onClick: oe0,
    private val onToggle: qe0,
    private val changed: Int
) : ef0 {
    override fun h(first: Any?, second: Any?): Any? {
        PageItem(device, state, entry, fileStore, onClick, onToggle, first as Composer, ch0.X(changed or 1))
        return Unit
    }
}

/** A check panel's default view: a plain view of the context. */
object CheckPanelLambdas {
    @JvmField
    val defaultContent: qe0 = object : qe0 {
        override fun a(value: Any?): Any? = View(value as Context)
    }
}

/** Brings a check panel's view up to date: selected and enabled. */
class CheckPanelContent(
    @JvmField val videoState: ProductVideoState,
    private val selected: Boolean,
    private val enabled: Boolean,
    @JvmField val density: Float,
    @JvmField val style: Any?,
    @JvmField val content: ef0
) : qe0 {
    override fun a(value: Any?): Any? {
        val view = value as View
        view.isSelected = selected
        view.isEnabled = enabled
        return Unit
    }
}

/** Recomposes CheckPanel with the same arguments. */
class CheckPanelRestart(
    private val videoState: ProductVideoState,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val modifier: i21,
    private val content: ef0,
    private val changed: Int
) : ef0 {
    override fun h(first: Any?, second: Any?): Any? {
        CheckPanel(videoState, selected, enabled, modifier, content, first as Composer, ch0.X(changed or 1))
        return Unit
    }
}

/** Recomposes RenderChild with the same arguments (kind 7). */
class ChildRestartLambda(
    private val index: Int,
    private val changed: Int,
    @JvmField val kind: Int,
    private val itemProvider: os1,
    private val content: Any?,
    private val key: Any?
) : ef0 {
    override fun h(first: Any?, second: Any?): Any? {
        RenderChild(itemProvider, content, index, key, first as Composer, ch0.X(changed or 1))
        return Unit
    }
}

package unnamed

import android.app.Activity
import android.view.ActionMode
import java.util.concurrent.Executor

/*
 * The names ActionTask's kinds give what they touch. No caller in the app creates an ActionTask,
 * so its owners are held as the fields and members the kinds read, with no behaviour of their own.
 */

/** Kind 0: the activity a floating action mode starts on, and the mode it started. */
class ActionModeHolder(@JvmField val activity: Activity) {
    @JvmField var actionMode: ActionMode? = null
    @JvmField val presenter = ActionPresenter()
}

/** The floating toolbar's items as the action mode shows them: the listener of the current ones. */
class ActionPresenter {
    @JvmField var current: ActionAdapter? = null

    fun clear() {
        current = null
    }
}

/** Kind 2: a font request for the emoji metadata, and the provider that serves it. */
class FontRequestHolder(@JvmField val request: FontProviderRequest)

interface FontProviderRequest {
    fun findProvider(): LayoutCache?
}

abstract class ProviderSource : LayoutSource {
    @JvmField val lock = Any()
    @JvmField var executor: Executor? = null
}

/** Kinds 3 and 4: a track selection's state as its session keeps it. */
class SyncRequest(@JvmField val session: DeviceSession)

class DeviceSession(
    @JvmField val store: DeviceBondStore,
    @JvmField val source: SelectionSource,
    @JvmField val dispatcher: SelectionStore,
)

class ChannelOwner(@JvmField val session: DeviceSession)

interface Selection

interface SelectionContext

interface SelectionCallback

interface SelectionSource {
    fun snapshot(): Any?
    fun select(candidates: ConfigDefaults?, candidate: Selection?, context: SelectionContext?): Any?
}

interface SelectionStore {
    fun dispatch(index: Int?, selection: Selection?, callback: SelectionCallback?)
}

/** Kind 5: a pager's position. */
interface PagerPosition {
    fun getPosition(): Int
    fun setPosition(position: Int)
}

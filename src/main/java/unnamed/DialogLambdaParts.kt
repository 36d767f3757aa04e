// The pieces that the dialogs' merged lambdas (ContentLambda5's kinds other than its panel host)
// name and the first commit lacks. No constructor call builds those kinds: each piece has only the
// members the lambda calls, and a composable whose body the first commit does not hold shows
// nothing.
package unnamed

/** The target of the blocking overlay's layer block (kind 0). */
class TouchTarget

/** The blocking overlay's graphics layer block (kind 0); the first commit holds no body for it. */
class FlowSourceLambda(@JvmField val target: TouchTarget?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(layer: Any?): Any? = Unit
}

/** The semantics block of the overlay's non-interactive surface (kind 0); it sets no property. */
class ReadTask(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(properties: Any?): Any? = Unit
}

/** The editor state and crop that kind 3's content takes. */
class ActionStateHolder

class MediaCropSpec

/** The binding item that kind 4 presents. */
class ProductBindingItem

object ProductPresenter {
    /** A binding item with its content (kind 4's restart). */
    @JvmStatic
    fun present(modifier: ModifierChain?, item: ProductBindingItem?, content: ComposableLambda2?, composer: Composer, changed: Int) {
    }
}

object LambdaFactory {
    /** The avatar failure dialog (kind 5's restart): ComposeHelpersKt.RestoreErrorDialog. */
    @JvmStatic
    fun promptRow(text: String?, onConfirm: Function0<*>?, onDismiss: Function0<*>?, composer: Composer, changed: Int) {
        ComposeHelpersKt.RestoreErrorDialog(text!!, onConfirm as oe0, onDismiss as oe0, composer, changed)
    }
}

object CardBlocks {
    /** The intro's card with its title and body (kind 1). */
    @JvmStatic
    fun card(title: String?, body: String?, emphasis: Boolean, modifier: Any?, composer: Composer, changed: Int, defaults: Int) {
    }
}

/** A sheet's state, which the sheet's effects (the default kind) are keyed on. */
class SheetState

/** Shows a sheet's content for its state (the default kind). */
class SheetContent {
    fun content(state: SheetState?, content: ComposableLambda2?, composer: Composer, changed: Int) {
    }
}

/** One of the sheet's two effects (the default kind), run in a LaunchedEffect; it does no work. */
class SheetEffect(@JvmField val controller: Any?, completion: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

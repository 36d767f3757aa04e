// The pieces ProductPageComposable (the product page's body) names and the first commit lacks: its
// backdrop layers and their local, the items shown over the page, the pager and its state, the
// interaction source and the overlay's entries. ScreenScaffold.page builds the page from them.
package unnamed

/** A backdrop layer's state: b while the layer it marks is active. */
class d42 {
    @JvmField
    var b: Boolean = false
}

/** The page's backdrop layers: a provides the active layer to the content, b marks a modifier's layer. */
object c81 {
    @JvmField
    val a: LogTag = LogTag { null }

    /**
     * The layer modifier over source, drawn over behind when that is given (mask: Kotlin's default
     * arguments). The host draws no blur, so the layer keeps the modifier's own drawing.
     */
    @JvmStatic
    fun b(modifier: ModifierChain, source: d42?, over: d42?, hasItem: Boolean, expanded: Boolean, active: Boolean, behind: d42?, mask: Int): ModifierChain =
        modifier

}

/** An item opened over the page (the primary one, and its detail). */
interface cg2

/** The page pager's state. */
class ke2

/** The page's interaction state, the key of its pointer input. */
class dg2

/** The page's interaction source: c is its state. */
class vu0 {
    private val state = dg2()

    fun c(): dg2 = state
}

/** The model of the page's body. */
class oz2

/** An entry of the page's overlay: its label, handed to the overlay's result when tapped. */
class gn2(@JvmField val label: String)

/** The page's pager: the page's body, offset sideways by offset. */
object ji1 {
    @JvmStatic
    fun a(state: ke2, modifier: ModifierChain, offset: Float, scrollEnabled: Boolean, content: ComposableLambda2, composer: Composer, changed: Int, defaults: Int) {
        Layouts.layout(composer, Modifiers.offset(modifier, offset, 0f), Layouts.box(UiSlots.alignTopStart, false), content)
    }
}

package unnamed

import android.graphics.ColorSpace
import java.util.function.DoubleUnaryOperator

// Compose UI and runtime pieces that UiHelpers' merged library helpers read, under the names it
// gives them, and the stand-ins' members under the names it reads them by.

fun ApplierNode.parentNode(): ApplierNode? = parent

val ApplierNode.node: NodeChain get() = chain

/** Lookahead layout is not part of the stand-in, so no node has a lookahead root. */
val ApplierNode.lookaheadRoot: ApplierNode? get() = null

val ApplierNode.isVirtualLookaheadRoot: Boolean get() = false

/** Pointer type: the stand-in's pointers are touches (1). */
val PointerChange.direction: Int get() = 1

val PointerChange.packedSize: Long get() = position

val PointerChange.previousPackedSize: Long get() = previousPosition

fun PointerChange.isPlaced(): Boolean = isConsumed()

private fun corner(radii: FloatArray, index: Int): Long =
    (java.lang.Float.floatToRawIntBits(radii[index]).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(radii[index + 1]).toLong() and 0xffffffffL)

val RoundRect.topLeftRadius: Long get() = corner(radii, 0)
val RoundRect.topRightRadius: Long get() = corner(radii, 2)
val RoundRect.bottomRightRadius: Long get() = corner(radii, 4)
val RoundRect.bottomLeftRadius: Long get() = corner(radii, 6)

var ScopeUpdateRecord.owner: RecomposeScopeOwner?
    get() = a
    set(value) {
        a = value
    }

/** Stand-in for Compose's TextFieldValue: a text and its selection (a packed TextRange). */
class TextValue(@JvmField val text: TextSource, @JvmField val selection: Long)

/** Compose's TextRange min and max over a packed range (start high, end low). */
object TextRanges {
    @JvmStatic
    fun rangeMin(range: Long): Int = minOf((range shr 32).toInt(), range.toInt())

    @JvmStatic
    fun rangeMax(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
}

/** Compose UI's semantics action keys under the name UiHelpers reads them by. */
object SemanticsKeys {
    /** GetTextLayoutResult. */
    @JvmField
    val key = SemanticsKey("GetTextLayoutResult", false)
}

/** Compose's MutableVector of modifier nodes: a growable array used as a stack. */
class NodeVector(private var items: Array<BaseModifierNode?>) {
    var size: Int = 0
        private set

    fun add(node: BaseModifierNode?) {
        if (size == items.size) {
            items = items.copyOf(maxOf(16, size * 2))
        }
        items[size++] = node
    }

    fun removeAt(index: Int): BaseModifierNode? {
        val node = items[index]
        System.arraycopy(items, index + 1, items, index, size - index - 1)
        items[--size] = null
        return node
    }
}

/** Compose UI's TraverseDescendantsAction. */
enum class TraversalAction { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }

/** The node-walking helpers of Compose UI's traversal functions. */
object VisitHelpers {
    @JvmStatic
    fun requireLayoutNode(node: Any): ApplierNode = (node as BaseModifierNode).requireLayoutNode()

    /** Pops the last node of the stack, or null when it is missing or empty. */
    @JvmStatic
    fun pop(vector: NodeVector?): BaseModifierNode? =
        if (vector == null || vector.size == 0) null else vector.removeAt(vector.size - 1)

    /** Pushes the first modifier node of each child layout node of node's layout node. */
    @JvmStatic
    fun addChildren(vector: NodeVector, node: BaseModifierNode) {
        for (child in node.requireLayoutNode().children.asReversed()) {
            child.chain.head?.let { vector.add(it) }
        }
    }
}

object ErrorLog {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/**
 * Compose UI's node setters that UiHelpers applies without a value: kind 6 is the check that a
 * node is not deactivated, which no stand-in node is.
 */
class UpdateBlock(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(node: Any?, value: Any?): Any? = Unit
}

/** Kotlin's Ref.FloatRef. */
class FloatBox {
    @JvmField
    var value: Float = 0f
}

/** The scroll block that scrolls by delta and keeps what was consumed. */
class ScrollBy(private val box: FloatBox, private val delta: Float, completion: Any?) :
    suspend (androidx.compose.foundation.gestures.ScrollScope) -> Unit {
    override suspend fun invoke(scope: androidx.compose.foundation.gestures.ScrollScope) {
        box.value = scope.scrollBy(delta)
    }
}

/** Compose UI's AndroidViewHolder as its handler keeps it: the view shown for a layout node. */
class HolderEntry(@JvmField val view: android.view.View)

/** Compose UI's AndroidViewsHandler: the holders of the views embedded in layout nodes. */
class HolderHost {
    private val layoutNodeToHolder = LinkedHashMap<ApplierNode, HolderEntry>()

    fun getLayoutNodeToHolder(): MutableMap<ApplierNode, HolderEntry> = layoutNodeToHolder
}

/** Compose UI's ColorSpace.Rgb transfer parameters. */
class TransferSpec(
    @JvmField val coefA: Double,
    @JvmField val coefB: Double,
    @JvmField val coefC: Double,
    @JvmField val coefD: Double,
    @JvmField val coefE: Double,
    @JvmField val coefF: Double,
    @JvmField val gamma: Double,
)

/** Compose UI's WhitePoint: x and y chromaticity. */
class WhitePointSpec(@JvmField val x: Float, @JvmField val y: Float) {
    fun toXyz(): FloatArray = floatArrayOf(x, y, 1f - x - y)
}

/** Compose UI's RGB colour space, read from the platform colour space of the same name. */
class ColorSpaceSpec(space: ColorSpace) {
    private val rgb = space as? ColorSpace.Rgb
    val name: String = space.name
    val primaries: FloatArray = rgb?.primaries ?: floatArrayOf(0.64f, 0.33f, 0.3f, 0.6f, 0.15f, 0.06f)
    val whitePoint: WhitePointSpec = (rgb?.whitePoint ?: floatArrayOf(0.3127f, 0.329f)).let { WhitePointSpec(it[0], it[1]) }
    val transferParameters: TransferSpec? = rgb?.transferParameters?.let { TransferSpec(it.a, it.b, it.c, it.d, it.e, it.f, it.g) }
    val transform: FloatArray = rgb?.transform ?: FloatArray(9) { Float.NaN }
    val oetf: (Double) -> Double = { v -> rgb?.oetf?.applyAsDouble(v) ?: v }
    val eotf: (Double) -> Double = { v -> rgb?.eotf?.applyAsDouble(v) ?: v }
    val minValue: Float = space.getMinValue(0)
    val maxValue: Float = space.getMaxValue(0)
}

/** Compose UI's ColorSpaces: the named colour spaces. */
object ColorSpecs {
    @JvmField val srgb = ColorSpaceSpec(ColorSpace.get(ColorSpace.Named.SRGB))
    @JvmField val aces = ColorSpaceSpec(ColorSpace.get(ColorSpace.Named.ACES))
    @JvmField val acescg = ColorSpaceSpec(ColorSpace.get(ColorSpace.Named.ACESCG))
    @JvmField val adobeRgb = ColorSpaceSpec(ColorSpace.get(ColorSpace.Named.ADOBE_RGB))
    @JvmField val bt2020 = ColorSpaceSpec(ColorSpace.get(ColorSpace.Named.BT2020))
    @JvmField val bt709 = ColorSpaceSpec(ColorSpace.get(ColorSpace.Named.BT709))
    @JvmField val cieLab = ColorSpaceSpec(ColorSpace.get(ColorSpace.Named.CIE_LAB))
    @JvmField val cieXyz = ColorSpaceSpec(ColorSpace.get(ColorSpace.Named.CIE_XYZ))
    @JvmField val dciP3 = ColorSpaceSpec(ColorSpace.get(ColorSpace.Named.DCI_P3))
    @JvmField val displayP3 = ColorSpaceSpec(ColorSpace.get(ColorSpace.Named.DISPLAY_P3))
    @JvmField val extendedSrgb = ColorSpaceSpec(ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB))
    @JvmField val linearExtendedSrgb = ColorSpaceSpec(ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB))
    @JvmField val linearSrgb = ColorSpaceSpec(ColorSpace.get(ColorSpace.Named.LINEAR_SRGB))
    @JvmField val ntsc1953 = ColorSpaceSpec(ColorSpace.get(ColorSpace.Named.NTSC_1953))
    @JvmField val proPhotoRgb = ColorSpaceSpec(ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB))
    @JvmField val smpteC = ColorSpaceSpec(ColorSpace.get(ColorSpace.Named.SMPTE_C))
    @JvmField val bt2020Hlg = ColorSpaceSpec(ColorSpace.get(ColorSpace.Named.BT2020_HLG))
    @JvmField val bt2020Pq = ColorSpaceSpec(ColorSpace.get(ColorSpace.Named.BT2020_PQ))
    @JvmField val okLab = ColorSpaceSpec(ColorSpace.get(ColorSpace.Named.CIE_LAB))
}

/** Compose UI's transfer function wrapper for ColorSpace.Rgb: kind 0 the OETF, 1 the EOTF. */
class ColorSpaceTransfer(private val function: (Double) -> Double, @JvmField val kind: Int) : DoubleUnaryOperator {
    override fun applyAsDouble(operand: Double): Double = function(operand)
}

/** Kotlin's require and the byte reads of a device header. */
object ByteChecks {
    @JvmStatic
    fun require(value: Boolean) {
        if (!value) throw IllegalArgumentException("Failed requirement.")
    }

    /** The unsigned byte at index. */
    @JvmStatic
    fun readValueAt(index: Int, bytes: ByteArray): Int = bytes[index].toInt() and 0xff
}

/** The byte formatters the minifier merged by kind: 23 writes a byte as two upper-case hex digits. */
class ByteFormatter(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = String.format("%02X", (value as Byte).toInt() and 0xff)
}

object CollectionErrors {
    @JvmStatic
    fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)

    /** An empty collection's first or max. */
    @JvmStatic
    fun noSuchElement(): Nothing = throw NoSuchElementException("Collection is empty.")
}

object CollectionHelpers {
    @JvmStatic
    fun listOfVarargs(items: Array<*>): List<Any?> = items.toList()

    @JvmStatic
    fun first(items: List<*>): Any? = items.first()

    @JvmStatic
    fun listOf(items: Array<*>): List<Any?> = items.toList()

    /** Kotlin's CollectionsKt.throwIndexOverflow: an indexed loop passed Int.MAX_VALUE. */
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

object CompositionCollection {
    @JvmStatic
    fun withSemantics(modifier: ModifierChain, properties: (Any?) -> Any?): ModifierChain =
        Modifiers.semantics(modifier, false, properties)

    @JvmStatic
    fun withExtraSemantics(modifier: ModifierChain, properties: (Any?) -> Any?): ModifierChain =
        Modifiers.semantics(modifier, false, properties)
}

/** A graphics layer block. */
interface LayerBlock : (Any?) -> Any?

/** The layers the minifier merged by kind: 2 draws its content off screen first (so fades can mask it). */
class FadeLayer(@JvmField val kind: Int) : LayerBlock {
    override fun invoke(target: Any?): Any? {
        (target as AlphaTarget).compositingMode = 1
        return Unit
    }
}

/** Compose UI's Outline.Rounded path: none for a round rect whose corners are all alike, else the outline's path. */
val RoundedRectOutline.path: PathShape?
    get() {
        val radii = roundRect.radii
        if (radii.all { it == radii[0] }) return null
        val shape = PathShape()
        addTo(shape)
        return shape
    }

/** Kotlin's NoWhenBranchMatchedException under the name UiHelpers throws it by. */
object AnimatedContent {
    @JvmStatic
    fun noMatchingBranch(): Nothing = throw NoWhenBranchMatchedException()
}

// Stand-ins for Compose's saveable-state and text value types under the names MappingFunction's
// savers give them: the saver and its scope, the kinds and values of an annotated text's ranges,
// the boxed text style values, the state holder whose registries are saved, and the small
// markers of its other kinds.
package unnamed

import androidx.collection.MutableScatterMap

/** Stand-in for Compose runtime's SaverScope: whether a value can be put in the saved state. */
fun interface StateSaverScope {
    fun canBeSaved(value: Any): Boolean
}

/** Stand-in for Compose runtime's Saver, its save side: the saveable form of a value. */
fun interface ValueSaver {
    fun save(scope: StateSaverScope, value: Any): Any?
}

/** Stand-in for Compose text's annotation kinds, in the order whose ordinals the range saver tests. */
enum class AnnotationKind { Paragraph, Span, VerbatimTts, Url, Link, Clickable, String }


/** Stand-in for Compose text's StringAnnotation: a plain string item. */
class StringSpec(@JvmField val value: String)

/**
 * Stand-in for Compose text's TextLinkStyles: a link's span style (a SpanSpec), and those while
 * focused, hovered and pressed.
 */
class LinkStyles(
    @JvmField val style: Any?,
    @JvmField val focusedStyle: Any?,
    @JvmField val hoveredStyle: Any?,
    @JvmField val pressedStyle: Any?,
)

/** Stand-in for Compose text's LinkAnnotation.Url. */
class UrlLink(@JvmField val url: String, @JvmField val styles: LinkStyles?)

/** Stand-in for Compose text's LinkAnnotation.Clickable. */
class ClickableLink(@JvmField val tag: String, @JvmField val styles: LinkStyles?)

/** Stand-in for Compose text's TextAlign (boxed). */
class AlignValue(@JvmField val value: Int)

/** Stand-in for Compose text's TextDirection (boxed). */
class DirectionValue(@JvmField val value: Int)

/** Stand-in for Compose text's FontStyle (boxed). */
class StyleFlagValue(@JvmField val value: Int)

/** Stand-in for Compose text's FontSynthesis (boxed). */
class SynthesisValue(@JvmField val value: Int)

/** Stand-in for Compose text's LineBreak (boxed). */
class BreakModeValue(@JvmField val value: Int)

/** Stand-in for Compose text's BaselineShift (boxed). */
class ShiftValue(@JvmField val multiplier: Float)

/** Stand-in for Compose text's TextDecoration: its bit mask (underline 1, line-through 2). */
class DecorationMask(@JvmField val mask: Int)

/** Stand-in for Compose text's TextGeometricTransform. */
class GeometricTransform(@JvmField val scaleX: Float, @JvmField val skewX: Float)

/** Stand-in for Compose text's TextIndent: the packed text units of the first and the other lines. */
class IndentSpec(@JvmField val firstLine: Long, @JvmField val restLine: Long)

/** Stand-in for Compose UI's TextUnitType (boxed): 0 unspecified, 1 << 32 sp, 2 << 32 em. */
class TextUnitType(@JvmField val packedValue: Long) {
    override fun equals(other: Any?): Boolean = other is TextUnitType && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    companion object {
        @JvmStatic
        fun areEqual(type: Long, other: Long): Boolean = type == other
    }
}

/**
 * Stand-in for Compose runtime's SaveableStateHolder: the states saved so far by key, and the
 * registry of each key that is composed now.
 */
class SaveableStatesHolder(
    @JvmField val savedStates: MutableMap<Any, Any?>,
    @JvmField val registries: MutableScatterMap<Any, Registry>,
)

/** A point of two doubles. */
class CoordinatePair(@JvmField val x: Double, @JvmField val y: Double)

/** The receiver of a callback that does nothing with it. */
interface ReceiverScope

/** The argument of a callback that does nothing with it. */
interface ScopeArgument

/** A constant its readers load only to touch the class. */
object SharedConstants {
    const val FLAG: Int = 0
}

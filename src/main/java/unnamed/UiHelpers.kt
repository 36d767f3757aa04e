/*
 * Gathers static helpers in the companion object of UiHelpers, which callers reach through
 * @JvmStatic functions and through many alias names that forward to a single implementation. The
 * helpers share no state apart from the volatile instance field; each one works only on the
 * objects passed in. One group reads XML pull parsers, text selections, spans, EGL, bitmaps, media
 * bytes, device headers and reflection. Another group walks layout and modifier node trees, moves
 * groups between two GroupTable instances, and packs pairs of floats or ints into one Long. The
 * composable functions open a restart group on the UiComposer, compute change bits, then run or
 * skip their body, and store a restart block that calls them again with the same arguments;
 * several read page layouts from JSON documents in the theme resources.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.opengl.EGL14
import android.opengl.EGLDisplay
import android.os.Build
import android.text.Spanned
import android.view.View
import com.pethesya.link.android.R
import java.lang.reflect.Modifier
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Executors
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import androidx.lifecycle.ViewModel as SavedViewModel
import unnamed.BaseModifierNode
import unnamed.ComposerConstants as Empty
import unnamed.TypedHolder as ViewModelOwner
import unnamed.wt0 as LifecycleTracker
import unnamed.ActionConfig as RoleValue
import unnamed.BaseModifierNode as DelegateNode
import unnamed.BaseModifierNode as ModifierNode
import unnamed.ColorValue as ColorValues
import unnamed.ComposeLayout as ProductNavigator
import unnamed.Density as ScreenDensity
import unnamed.DispatcherKind as Priority
import unnamed.FadeLayer as ComposableFunction
import unnamed.FillStyle as DrawDefaults
import unnamed.FilterPredicate as RectBounds
import unnamed.FloatState as MutableFloatHolder
import unnamed.FlowNodeComposer as ComposableLambda
import unnamed.GenericOutline as ImagePainter
import unnamed.InteractionTracker as PressInteractions
import unnamed.LayoutInfo as OuterNode
import unnamed.MutableState2 as ScopeState
import unnamed.NativeProductEnvironment as ThemeSpec
import unnamed.NodeVector as MutableStateHolder
import unnamed.Outline as LayoutUtils
import unnamed.ParamsFactory as ChBuilder
import unnamed.ParsedDeviceHeader as DeviceHeader
import unnamed.PointerChange as ItemSnapshot
import unnamed.PressHandler as CardAction
import unnamed.RecomposeScopeOwner as SelectHandle
import unnamed.RectOutline as RectPainter
import unnamed.RoundRect as RoundedRect
import unnamed.RoundedRectOutline as RoundedRectPainter
import unnamed.RoundedShapes as CornerShapes
import unnamed.ScrollBy as ValueConsumer
import unnamed.SemanticsNodeData as HitTestResult
import unnamed.SizeModifiers as DialogDefaults
import unnamed.TextLayoutHolder as HitNode
import unnamed.TextSource as StyledText
import unnamed.TextStyles as ThemeLocals
import unnamed.ThrowingAdapter as Checks
import unnamed.ValueConsumer as PaintSource
import unnamed.ValueProvider as TraversalNode

/**
 * Builds a holder whose target depends on the constructor argument. With 1, the target is a new
 * plain Object and a fixed pool of four threads is created with PoolThreadFactory. With any other
 * value, the target is a nested UiHelpers(1), so construction never goes more than one level deep.
 */
class UiHelpers(i: Int) {
    /**
     * Exposed to Java as a plain field; being a val, it is set once in init and never reassigned.
     */
    @JvmField
    val target: Any

    init {
        when (i) {
            1 -> {
                target = Any()
                Executors.newFixedThreadPool(4, PoolThreadFactory())
            }
            else -> {
                target = UiHelpers(1)
            }
        }
    }

    companion object {
        /**
         * Volatile so that a value written by one thread is seen by readers on other threads
         * without locking; it starts as null.
         */
        @Volatile
        @JvmField
        var instance: UiHelpers? = null

        /**
         * Scans attributes by position and returns the value of the first one whose name equals
         * name exactly, with no namespace check. Returns null when nothing matches. That includes
         * a current event with no attributes: a count of 0, or the -1 the parser reports off a
         * start tag, gives an empty range.
         */
        @JvmStatic
        fun findAttributeValue(
            parser: XmlPullParser,
            name: String,
        ): String? {
            val count = parser.attributeCount

            for (i in 0 until count) {
                if (parser.getAttributeName(i) == name) {
                    return parser.getAttributeValue(i)
                }
            }

            return null
        }

        /**
         * Climbs from the layout node of ex toward the root, stepping to the parent's
         * lookaheadRoot for as long as a parent exists and has one, and returns the outer of the
         * last node reached. A node with no parent, or whose parent has no lookahead root, ends
         * the walk at once, so the result is then ex.layoutNode.outer itself.
         */
        @JvmStatic
        fun findOuterNode(ex: OuterNode): OuterNode {
            var yq = ex.layoutNode
            while (true) {
                if (yq.parentNode()?.lookaheadRoot == null) {
                    break
                }
                yq = yq.parentNode()!!.lookaheadRoot!!
            }
            return yq.outer
        }

        /**
         * Uses rangeMin and rangeMax of the selection, so a selection whose end lies before its
         * start still gives a forward slice. A collapsed selection yields an empty sequence.
         */
        @JvmStatic
        fun selectedText(v: TextValue): StyledText {
            val a = v.text
            val b = v.selection
            return a.subSequence(TextRanges.rangeMin(b), TextRanges.rangeMax(b))
        }

        /**
         * Returns at most i characters that follow the selection's larger end, clipped to the text
         * length. Example: text of length 10, selection 3..5 and i = 4 give subSequence(5, 9);
         * with i = 8 the end of 13 is cut to 10.
         */
        @JvmStatic
        fun textAfterSelection(
            v: TextValue,
            i: Int,
        ): StyledText {
            val a = v.text
            val a1 = v.text
            val b = v.selection
            val e = TextRanges.rangeMax(b)
            val e1 = TextRanges.rangeMax(b)
            // The overflow test is the usual signed-add check: (i xor i1) and (e1 xor i1) is
            // negative only when the sum's sign differs from both operands. That happens, for
            // example, when e1 = 5 and i = Int.MAX_VALUE wrap to a negative i1.
            val i1 = e1 + i
            // An overflowing sum falls back to the text length.
            return a.subSequence(e, Math.min(if (((i xor i1) and (e1 xor i1)) < 0) a1.text.length else i1, a1.text.length))
        }

        /**
         * Returns at most i characters before the selection's smaller end, never starting below 0.
         * Example: selection 3..5 with i = 2 gives subSequence(1, 3); i = 5 gives a start of -2,
         * which max lifts to 0.
         */
        @JvmStatic
        fun textBeforeSelection(
            v: TextValue,
            i: Int,
        ): StyledText {
            val a = v.text
            val b = v.selection
            val f = TextRanges.rangeMin(b)
            // The guard is the signed-subtract check: (f xor i1) and (i xor f) is negative only
            // when f and i have opposite signs and the result's sign differs from f. Example: f =
            // 0 and i = Int.MIN_VALUE, where 0 - i wraps back to Int.MIN_VALUE.
            val i1 = f - i
            // An overflowing difference falls back to the text start.
            return a.subSequence(Math.max(0, if (((f xor i1) and (i xor f)) < 0) 0 else i1), TextRanges.rangeMin(b))
        }

        /**
         * Looks up the action stored under SemanticsKeys.key, invokes its callback with an empty
         * list and, when the callback returns true, returns the first element it added. A missing
         * action or callback, or a false result, gives null. A callback that returns true but adds
         * nothing makes the list read throw IndexOutOfBoundsException.
         */
        @JvmStatic
        fun firstHitResult(ur: HitTestResult): HitNode? {
            val listBuilder = ArrayList<Any?>()
            val action = ur.config.get(SemanticsKeys.key) as AccessibilityAction?
            if (action != null) {
                val callback = action.action as Callback?
                if (callback != null && callback.invoke(listBuilder) as Boolean) {
                    return listBuilder[0] as HitNode
                }
            }
            return null
        }

        /**
         * nextSpanTransition returns the first offset greater than the start where a span of class
         * c begins or ends, or the limit when there is none. Starting from -1 means a span that
         * begins at 0 is also found, so any result below length shows that at least one such span
         * exists.
         */
        @JvmStatic
        fun hasSpanOfType(
            spanned: Spanned,
            c: Class<*>,
        ): Boolean = spanned.nextSpanTransition(-1, spanned.length, c) != spanned.length

        /**
         * eventType 3 is XmlPullParser.END_TAG; the result is true only when the parser sits on an
         * end tag whose name equals s.
         */
        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isEndTag(
            parser: XmlPullParser,
            s: String,
        ): Boolean = parser.eventType == 3 && parser.name == s

        /**
         * Opens the default EGL display, initializes it, then searches its extension string for
         * name. A failure to get or initialize the display throws SourceException through checkEgl
         * before any query runs. The search is a substring test, so name also matches when it
         * occurs inside a longer extension name.
         */
        @JvmStatic
        @Throws(SourceException::class)
        fun hasEglExtension(name: String): Boolean {
            // 1. 获取默认的EGL显示设备
            val display: EGLDisplay = EGL14.eglGetDisplay(0) // EGL14.EGL_DEFAULT_DISPLAY

            // 检查显示设备是否无效
            checkEgl("No EGL display.", display != EGL14.EGL_NO_DISPLAY)

            // 2. 初始化EGL并检查错误
            val major = IntArray(1)
            val minor = IntArray(1)
            checkEgl("Error in eglInitialize.", EGL14.eglInitialize(display, major, 0, minor, 0))

            // 3. 检查eglInitialize是否引发了错误
            val error = EGL14.eglGetError()
            // Any pending EGL error, not just a false return, becomes a SourceException. The code
            // is written in hex in the message (255 reads as 0xff) and mapped through
            // UnnamedDefaults.fromCode for the exception.
            if (error != EGL14.EGL_SUCCESS) {
                val errorHex = Integer.toHexString(error)
                val str = "Error in getDefaultEglDisplay, error code: 0x$errorHex"
                throw SourceException(str, UnnamedDefaults.fromCode(error))
            }

            // 4. 获取EGL扩展字符串并检查关键字
            val extensions: String? = EGL14.eglQueryString(display, EGL14.EGL_EXTENSIONS)

            // A null extension string counts as not supported rather than causing a throw.
            return extensions != null && extensions.contains(name)
        }

        /**
         * True for a node that has a lookaheadRoot when either its parent has none (or there is no
         * parent) or the node itself is a virtual lookahead root. A node without a lookaheadRoot
         * is never a boundary.
         */
        @JvmStatic
        fun isBoundaryNode(yq: ApplierNode): Boolean {
            if (yq.lookaheadRoot != null) {
                val parent = yq.parentNode()?.lookaheadRoot
                if (parent == null || yq.isVirtualLookaheadRoot) {
                    return true
                }
            }
            return false
        }

        /**
         * Decides whether an item lies outside the viewport plus a margin. packedSize holds the
         * item's x in the high 32 bits and its y in the low 32 bits as float bits. l holds the
         * viewport width and height as plain ints. l1 holds the horizontal and vertical margins as
         * float bits.
         */
        @JvmStatic
        fun isOutsideClip(
            ux: ItemSnapshot,
            l: Long,
            l1: Long,
        ): Boolean {
            val i = if (ux.direction == 1) 1 else 0

            val c = ux.packedSize
            val left = java.lang.Float.intBitsToFloat((c shr 32).toInt())
            val intBitsToFloat = java.lang.Float.intBitsToFloat((c and 0xffffffffL).toInt())
            val intBitsToFloat2 = java.lang.Float.intBitsToFloat((l1 shr 32).toInt())

            // The margins count only when direction is 1; any other direction multiplies them by
            // 0, so the test uses the bare viewport. Example: with width 100, horizontal margin 10
            // and x = 105, the item is outside with direction 0 (105 > 100) but inside with
            // direction 1 (105 <= 110).
            val dir = i.toFloat()
            val f2 = intBitsToFloat2 * dir
            val f3 = java.lang.Float.intBitsToFloat((l1 and 0xffffffffL).toInt()) * dir

            val viewportWidth = (l shr 32).toInt()
            val viewportHeight = (l and 0xffffffffL).toInt()

            // Uses non-short-circuit or, so all four comparisons run. The tests are strict, so a
            // position exactly on an edge, such as x == width + margin, still counts as inside.
            return (left > viewportWidth + f2) or
                (left < -f2) or
                (intBitsToFloat < -f3) or
                (intBitsToFloat > viewportHeight + f3)
        }

        /**
         * Each radius packs x in the high 32 bits and y in the low 32 bits. The result is true
         * only when the top-left x and y halves are bit-identical and the other three corners hold
         * the same packed value. So (8,8) on every corner passes, while (8,4) anywhere, or one
         * corner at (6,6), fails. Because bits are compared, 0.0 and -0.0 count as different.
         */
        @JvmStatic
        fun hasUniformRadii(hn: RoundedRect): Boolean {
            val e = hn.topLeftRadius
            return e ushr 32 == (0xffffffffL and e) && e == hn.topRightRadius && e == hn.bottomRightRadius && e == hn.bottomLeftRadius
        }

        /**
         * eventType 2 is XmlPullParser.START_TAG; pairs with isEndTag to match opening and closing
         * tags by name.
         */
        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isStartTag(
            parser: XmlPullParser,
            s: String,
        ): Boolean = parser.eventType == 2 && parser.name == s

        /**
         * Copies the group at index, with its whole subtree and the slots it owns, from source
         * into slotTable at slotTable's cursor. It then repairs indices, moves anchors and their
         * GroupSourceInfo records, optionally removes the range from source, and adds the moved
         * node count to slotTable. Each group takes five ints in the groups array. Returns the
         * anchors that moved, already shifted to their destination positions, or an empty list.
         */
        @JvmStatic
        fun moveGroups(
            source: GroupTable,
            index: Int,
            slotTable: GroupTable,
            updateFromCursor: Boolean,
            updateToCursor: Boolean,
            removeSourceGroups: Boolean,
        ): List<Anchor> {
            // The subtree is the contiguous run from index up to end. With index 4 and a group
            // size of 3, the run is groups 4, 5 and 6, and end is 7.
            val groupSize = source.groupSize(index)
            val end = index + groupSize

            val dataStart = source.dataIndex(index)

            // The data index of end marks where the subtree's slots stop, so moveDataSize counts
            // every slot the run owns.
            val dataEnd = source.dataIndex(end)
            val moveDataSize = dataEnd - dataStart

            // Read before anything is moved, because later steps change source. The flag bits come
            // from int 1 of the group's five, found through groupIndex; a negative index skips the
            // read.
            val hasMark = index >= 0 && (source.groups[source.groupIndex(index) * 5 + 1] and 0xc000000) != 0

            // Room for the groups and slots is reserved at the destination cursor before any
            // copying, so the copies below write into space that is already open.
            slotTable.prepareInsert(groupSize)
            slotTable.insertSlots(moveDataSize, slotTable.cursor)

            // Moving each gap to the end of the run or beyond leaves index..end and
            // dataStart..dataEnd as contiguous stored ranges, which the raw array copies below
            // depend on.
            if (source.gapStart < end) {
                source.moveGap(end)
            }

            if (source.gapEnd < dataEnd) {
                source.moveGapData(dataEnd, end)
            }

            val targetAnchors = slotTable.groups
            val destinationCursor = slotTable.cursor
            val sourceAnchors = source.groups

            // Copies five ints per group, from source positions index..end to the destination
            // cursor, as raw ints. The fixups below then repair the fields that hold positions.
            ByteArrayUtils.copyInts(
                0 + destinationCursor * 5,
                0 + index * 5,
                0 + end * 5,
                sourceAnchors,
                targetAnchors,
            )

            val slots = slotTable.slots
            val destinationSlotStart = slotTable.slotCursor

            System.arraycopy(source.slots, dataStart, slots, destinationSlotStart, moveDataSize)

            val oldOwner = slotTable.owner
            // The first moved group takes the destination owner in its int 2. Every other moved
            // group has fixup added to its own int 2 in the loop below.
            targetAnchors[destinationCursor * 5 + 2] = oldOwner

            // fixup is the distance the run moves. With index 4 and destination cursor 10 it is 6,
            // so a moved group whose int 2 held 5 ends up holding 11.
            val fixup = destinationCursor - index
            var i = destinationCursor
            val min = destinationCursor + groupSize

            // The gap between where the slots actually landed and the data offset recorded for the
            // first group. Adding it to every group's data offset makes each one point into the
            // copied slots.
            val destinationDataOffset = destinationSlotStart - slotTable.dataOffset(destinationCursor, targetAnchors)

            var anchorCursor = slotTable.anchorCursor
            val gapLength = slotTable.gapLength
            val capacity = slots.size

            // Rewrites int 4 of every moved group through computeDataIndex. When anchorCursor is
            // at or past the destination cursor, every moved group is encoded against
            // slotTable.gapEnd, and anchorCursor is pushed to the end of the run if it lay inside
            // it. When anchorCursor lies before the destination cursor, every group is encoded
            // with 0 and anchorCursor stays put. Example: anchorCursor 10, cursor 10 and three
            // groups give gapEnd for all three, and anchorCursor ends at 13.
            while (i < min) {
                if (i != destinationCursor) {
                    targetAnchors[i * 5 + 2] += fixup
                }
                val dataOffset = slotTable.dataOffset(i, targetAnchors) + destinationDataOffset
                val groupAnchorIndex: Int
                if (anchorCursor < i) {
                    groupAnchorIndex = 0
                } else {
                    groupAnchorIndex = slotTable.gapEnd
                }

                targetAnchors[i * 5 + 4] =
                    GroupTable.computeDataIndex(dataOffset, groupAnchorIndex, gapLength, capacity)

                if (i == anchorCursor) {
                    anchorCursor++
                }
                i++
            }

            slotTable.anchorCursor = anchorCursor

            // Anchors are kept sorted, so lowerBound finds the slice of source anchors whose
            // positions fall in index..end. An empty slice skips the move and returns the shared
            // empty list.
            val startAnchorIndex = IndexSearch.lowerBound(source.anchors, index, source.dataCapacity())
            val endAnchorIndex = IndexSearch.lowerBound(source.anchors, end, source.dataCapacity())

            val removeAnchors: List<Anchor>
            if (startAnchorIndex < endAnchorIndex) {
                val anchors = source.anchors

                val movedAnchors = ArrayList<Anchor>(endAnchorIndex - startAnchorIndex)
                removeAnchors = movedAnchors

                var anchorIndex = startAnchorIndex
                while (anchorIndex < endAnchorIndex) {
                    val anchor = anchors[anchorIndex] as Anchor
                    // Each moved anchor is shifted by fixup, inserted at the destination's sorted
                    // position for its cursor, and then cut out of the source list, so no anchor
                    // ends up in both tables.
                    anchor.index += fixup
                    movedAnchors.add(anchor)
                    anchorIndex++
                }

                val toIndex0 = IndexSearch.lowerBound(slotTable.anchors, slotTable.cursor, slotTable.dataCapacity())

                slotTable.anchors.addAll(toIndex0, movedAnchors)

                anchors.subList(startAnchorIndex, endAnchorIndex).clear()
            } else {
                @Suppress("UNCHECKED_CAST")
                removeAnchors = NoItems.list as List<Anchor>
            }

            // GroupSourceInfo records move only for anchors that moved, and only when both tables
            // keep a map. If either map is null, nothing is transferred and source keeps its
            // records.
            if (removeAnchors.isNotEmpty()) {
                val sourceRecords = source.anchorMap
                val targetRecords = slotTable.anchorMap

                if (sourceRecords != null && targetRecords != null) {
                    var i2 = 0
                    val max = removeAnchors.size
                    while (i2 < max) {
                        val record = sourceRecords[removeAnchors[i2]] as GroupSourceInfo?
                        if (record != null) {
                            sourceRecords.remove(removeAnchors[i2])
                            targetRecords[removeAnchors[i2]] = record
                        }
                        i2++
                    }
                }
            }

            val previousOwner = slotTable.owner
            // Applies the owner value that was read before the copy.
            slotTable.ensureOwner(oldOwner)

            val groupAnchorIndex2 = source.findAnchorGroup(index, source.groups)

            val anchorsRemoved: Boolean
            // Three cases. With removeSourceGroups false, the source is left intact and nothing
            // counts as removed. With updateFromCursor, the source cursor is advanced to index,
            // bracketed by two markers around the anchor group when findAnchorGroup returned 0 or
            // more, and containsAnchor sets the flag. Otherwise removeRange reports whether
            // anchors went and removeGroups drops the run's slots.
            if (!removeSourceGroups) {
                anchorsRemoved = false
            } else if (updateFromCursor) {
                val position = groupAnchorIndex2 >= 0
                if (position) {
                    source.pushMarker()
                    source.advanceBy(groupAnchorIndex2 - source.cursor)
                    source.pushMarker()
                }

                source.advanceBy(index - source.cursor)
                anchorsRemoved = source.containsAnchor()
                if (position) {
                    source.popMarker()
                    source.endTracking()
                    source.popMarker()
                    source.endTracking()
                }
            } else {
                anchorsRemoved = source.removeRange(index, groupSize)
                source.removeGroups(dataStart, moveDataSize, index - 1)
            }

            // An anchor reported as removed here only produces a warning; the move still
            // completes.
            if (anchorsRemoved) {
                Diagnostics.warn("Unexpectedly removed anchors")
            }

            val beforeNodeCount = slotTable.nodeCount
            // The first moved group's int 1 gives the node count to add. When bit 0x40000000 is
            // set it adds exactly 1; otherwise it adds the low 26 bits (mask 0x3ffffff), so a
            // value whose low bits are 3 adds 3.
            val groupFields = targetAnchors[destinationCursor * 5 + 1]

            val nodeDelta = if ((0x40000000 and groupFields) != 0) 1 else groupFields and 0x3ffffff

            slotTable.nodeCount = beforeNodeCount + nodeDelta

            // The destination advances past the inserted groups and slots only when updateToCursor
            // is set; otherwise its cursor stays at the start of the run.
            if (updateToCursor) {
                slotTable.cursor = min
                slotTable.slotCursor = destinationSlotStart + moveDataSize
            }

            // Uses the flag read before the move, since the source group may no longer exist at
            // this point.
            if (hasMark) {
                slotTable.markOwner(oldOwner)
            }

            return removeAnchors
        }

        /**
         * When boolean is true or the item is not placed, returns PathShape.difference of the
         * current and previous packed sizes. A placed item with boolean false gets 0, the packed
         * value whose two halves are both zero.
         */
        @JvmStatic
        fun getEffectiveSize(
            ux: ItemSnapshot,
            boolean: Boolean,
        ): Long {
            val g: Long = ux.previousPackedSize
            var effectiveSize: Long = ux.packedSize
            val d = PathShape.difference(effectiveSize, g)

            if (boolean || !ux.isPlaced()) {
                effectiveSize = d
            } else {
                effectiveSize = 0
            }

            return effectiveSize
        }

        /**
         * Validates media bytes and returns a MediaInput with a frame count. First, the input must
         * be non-empty and, unless its kind is Avatar, at most 1835008 bytes (1.75 × 1024 × 1024).
         * Then he.kind picks one of three checks, each decoding with BitmapFactory and requiring
         * exact pixel sizes. Finally the frame count must be 1 for every kind except Animation,
         * which allows 1 to 120. Failures are reported through requireValid, which throws
         * ConfigError, or through the Errors and Checks helpers.
         */
        @JvmStatic
        fun createValidatedImage(
            bs: ByteArray,
            h: MediaKind,
            he: Checks,
        ): MediaInput {
            // Works on a copy, so later changes to the caller's array cannot alter what is checked
            // or stored; a second copy is the one that gets decoded.
            val data = Arrays.copyOf(bs, bs.size)
            val avatar = MediaKind.Avatar
            // Example: a 2,000,000-byte Image fails here, while the same bytes as Avatar pass this
            // step and meet the pixel checks of the later branch.
            val valid = data.size != 0 && (h == avatar || data.size <= 1835008)
            val invalidMedia = SessionErrorCode.InvalidMedia
            requireValid(valid, invalidMedia)
            val copy = Arrays.copyOf(data, data.size)
            val animation = MediaKind.Animation
            val frameCount =
                run count@{
                    when (he.kind) {
                        // Kind 18 accepts only MediaKind.Image, and the image must decode to
                        // exactly 240 by 240 pixels.
                        18 -> {
                            if (h == MediaKind.Image) {
                                val bitmap = BitmapFactory.decodeByteArray(copy, 0, copy.size)
                                if (bitmap != null) {
                                    try {
                                        if (bitmap.width != 240 || bitmap.height != 240) {
                                            throw IllegalStateException("Check failed.")
                                        }
                                    } finally {
                                        // recycle runs in finally, so the native pixels are freed
                                        // even when the size check throws.
                                        bitmap.recycle()
                                    }
                                    return@count 1
                                }
                                Errors.illegalState("Required value was null.")
                            } else {
                                Errors.illegalState("Check failed.")
                            }
                        }
                        // Kind 21 accepts only Avatar bytes whose first eight bytes match the
                        // signature and that decode to exactly 512 by 512. Any other media kind,
                        // or a mismatched header, falls through to throwIllegalArgument.
                        21 -> {
                            run check@{
                                if (h == avatar) {
                                    val header = ByteArrayUtils.takeFirst(8, copy)
                                    // PNG file signature
                                    val signature = ComposeHelpersKt.listOfArray(arrayOf<Int>(137, 80, 78, 71, 13, 10, 26, 10))
                                    // The ints become bytes one by one so that the header check is
                                    // plain list equality between two lists of Byte.
                                    val signatureBytes = ArrayList<Byte>(ComposeHelpersKt.collectionSize(signature))
                                    for (number in signature as Iterable<Number>) {
                                        signatureBytes.add(number.toInt().toByte())
                                    }
                                    if (header == signatureBytes) {
                                        val bitmap = BitmapFactory.decodeByteArray(copy, 0, copy.size)
                                        if (bitmap != null) {
                                            try {
                                                if (bitmap.width != 512 || bitmap.height != 512) {
                                                    throw IllegalArgumentException("Failed requirement.")
                                                }
                                            } finally {
                                                bitmap.recycle()
                                            }
                                            return@count 1
                                        }
                                        Errors.illegalState("Required value was null.")
                                        return@check
                                    }
                                }
                                Checks.throwIllegalArgument("Failed requirement.")
                            }
                        }
                        else -> {
                            // For any other kind, Avatar media is rejected. Animation bytes are
                            // split into frames by MediaFrames.splitFrames; any other media is one
                            // frame. Each frame must pass isValidFrame and decode to 240 by 240,
                            // and the first bad frame stops the loop with an exception.
                            run check@{
                                if (h != avatar) {
                                    @Suppress("UNCHECKED_CAST")
                                    val frames: List<ByteArray> =
                                        if (h == animation) {
                                            MediaFrames.splitFrames(copy) as List<ByteArray>
                                        } else {
                                            ComposeHelpersKt.listOfOne(copy) as List<ByteArray>
                                        }
                                    for (frame in frames) {
                                        if (MediaFrames.isValidFrame(frame)) {
                                            val bitmap = BitmapFactory.decodeByteArray(frame, 0, frame.size)
                                            if (bitmap != null) {
                                                try {
                                                    if (bitmap.width != 240 || bitmap.height != 240) {
                                                        throw IllegalArgumentException("Failed requirement.")
                                                    }
                                                } finally {
                                                    bitmap.recycle()
                                                }
                                                continue
                                            }
                                            Errors.illegalState("Required value was null.")
                                            return@check
                                        }
                                        Checks.throwIllegalArgument("Failed requirement.")
                                        return@check
                                    }
                                    // The count is the number of frames checked, such as 30 for a
                                    // 30-frame animation; it is tested against the allowed range
                                    // after the when.
                                    return@count frames.size
                                }
                                Checks.throwIllegalArgument("Failed requirement.")
                            }
                        }
                    }
                    // Paths that leave a check block without returning a count end here with 0,
                    // which the final requireValid rejects for every kind.
                    0
                }
            // Example: an Animation of 30 frames passes and one of 121 fails, while an Image or
            // Avatar must report exactly 1.
            requireValid(if (h == animation) frameCount in 1..120 else frameCount == 1, invalidMedia)
            // Stores the first copy, not the one that was decoded; both hold the same bytes.
            return MediaInput(data, h, frameCount)
        }

        /**
         * Builds a modifier chain for a scrolling list on tp. The chain has a drag handler that
         * paints with ShadowPainter, a layer, a layout step using remembered smoothing and inertia
         * helpers, and padding whose bottom is the bottom inset or f, plus 8. i2 marks defaulted
         * arguments: bit 2 makes z true, bit 4 makes f null, and bit 8 replaces oe with a
         * remembered ComposeShape(11).
         */
        @JvmStatic
        fun createFadingModifier(
            i: ModifierChain,
            tp: DataHolder,
            z: Boolean,
            f: Float?,
            oe: Supplier?,
            zf: UiComposer,
            i1: Int,
            i2: Int,
        ): ModifierChain {
            val z2 = if ((i2 and 2) != 0) true else z
            val f1: Float? = if ((i2 and 4) != 0) null else f
            // Empty.marker is the sentinel rememberedValue returns for a slot never written. Each
            // rememberedValue call reads the next stored value in call order, so adding, removing,
            // reordering or making conditional any of these blocks shifts every later one.
            val empty = Empty.marker
            val oe1: Supplier?
            if ((i2 and 8) != 0) {
                var o = zf.rememberedValue()
                if (o === empty) {
                    o = ComposeShape(11)
                    zf.updateRememberedValue(o)
                }
                oe1 = o as Supplier
            } else {
                oe1 = oe
            }

            // The fade length comes from the theme resources and is a key of the ShadowPainter
            // below, so a theme value change rebuilds the painter.
            val k = (zf.consume(ThemeLocals.theme) as ThemeSpec).resources.getFloat("surface-continuity", "homeListFadeLength")
            val floatValue: Float
            // The two branches use different replace-group keys, so an explicit f and the inset
            // are kept in separate groups. Example: f null with an inset of 24 gives a bottom
            // padding of 24 + 8 = 32.
            if (f1 == null) {
                zf.startReplaceGroup(-750406835)
                floatValue = (zf.consume(ThemeLocals.bottomInset) as Number).toFloat()
                zf.endReplaceGroup(false)
            } else {
                zf.startReplaceGroup(-750408540)
                zf.endReplaceGroup(false)
                floatValue = f1
            }
            // The smoother is rebuilt when density changes, and the Inertia when tp or density
            // changes. The SmoothingEffect is rebuilt when the toggle, tp or the Inertia changes,
            // so a new Inertia always brings a new effect.
            val b = (zf.consume(UiLocals.density) as ScreenDensity).density()
            val d = zf.changedFloat(b)
            var o = zf.rememberedValue()
            if (d || o === empty) {
                o = DampedValueSmoother(b)
                zf.updateRememberedValue(o)
            }
            val bc1 = o as DampedValueSmoother
            val z3 = zf.changed(tp) or zf.changedFloat(b)
            var o1 = zf.rememberedValue()
            if (z3 || o1 === empty) {
                o1 = Inertia(b, false)
                zf.updateRememberedValue(o1)
            }
            val la = o1 as Inertia

            val b1 = zf.consume(ToggleDefaults.local) as Boolean
            val booleanValue = b1
            val z4 = zf.changedBoolean(booleanValue) or zf.changed(tp) or zf.changed(la)
            var o2 = zf.rememberedValue()
            if (z4 || o2 === empty) {
                val a1 = SmoothingEffect(booleanValue, tp, la, null, 2)
                zf.updateRememberedValue(a1)
                o2 = a1
            }
            // Launches the effect keyed on the toggle value b1, so flipping the toggle restarts
            // it.
            JsonReader.launchEffect(o2 as EffectBlock, zf, b1)

            val z5 = zf.changed(tp) or zf.changed(la) or zf.changedFloat(k) or zf.changed(oe1)
            var o3 = zf.rememberedValue()
            if (z5 || o3 === empty) {
                o3 = ShadowPainter(tp, la, k, oe1)
                zf.updateRememberedValue(o3)
            }
            // The ShadowPainter is rebuilt whenever tp, the Inertia, the fade length or oe1
            // changes, and it becomes the callback passed to withDragHandler.
            val i4 = AppUiUtils.withDragHandler(i, o3 as Callback)
            var o4 = zf.rememberedValue()
            if (o4 === empty) {
                o4 = ComposableFunction(2)
                zf.updateRememberedValue(o4)
            }

            // The boolean passed to applyLayout combines z2 and the toggle: !(!z2 ||
            // !booleanValue) equals z2 && booleanValue, so a false toggle turns it off whatever z
            // says.
            return CoroutineLauncher.paddingDefault(
                AppUiUtils.applyLayout(BoxLayout.withLayer(i4, o4 as LayerBlock), tp, bc1, !(!z2 || !booleanValue), true, false, la),
                0.0f,
                8.0f,
                0.0f,
                floatValue + 8.0f,
                5,
            )
        }

        /**
         * Sends UpdateBlock(6) with Unit through apply; the many aliases below all forward here.
         */
        @JvmStatic
        fun applyUpdate(zf: UiComposer) {
            zf.apply(UpdateBlock(6), Unit)
        }

        /**
         * Suspends while tp.scroll runs at Priority.Default with a ValueConsumer that receives the
         * FloatBox and a, then returns whatever value the box holds. If the consumer never writes
         * to it, the box's initial value comes back.
         */
        @JvmStatic
        suspend fun awaitFloatValue(
            tp: DataHolder,
            a: Float,
        ): Float {
            val l = FloatBox()
            tp.scroll(Priority.Default, ValueConsumer(l, a, null))
            return l.value
        }

        /**
         * Linear search over the map from layout nodes to holders. Returns the holder of the first
         * entry whose key has nodeId equal to i, or null when none does. Every key is cast to
         * ApplierNode, so a key of another type throws ClassCastException.
         */
        @JvmStatic
        fun findHolderById(
            x: HolderHost,
            i: Int,
        ): HolderEntry? {
            val iterator = (x.getLayoutNodeToHolder().entries as Iterable<*>).iterator()

            var next: Map.Entry<*, *>? = null
            while (iterator.hasNext()) {
                val o = iterator.next()

                val node = (o as Map.Entry<*, *>).key
                if ((node as ApplierNode).nodeId == i) {
                    next = o
                    break
                }
            }
            return if (next != null) next.value as HolderEntry else null
        }

        /**
         * Skips work only outside insertion and only when the stored value equals o by areEqual.
         * While inserting, the value is always stored and ef applied, even when equal. In every
         * case that does not skip, o is stored first and then applied.
         */
        @JvmStatic
        fun rememberOrUpdate(
            ef: EffectBlock,
            zf: UiComposer,
            o: Any?,
        ) {
            if (!zf.inserting && ComposeHelpersKt2.areEqual(zf.rememberedValue(), o)) {
                return
            }
            zf.updateRememberedValue(o)
            zf.apply(ef, o)
        }

        // rememberOrUpdate and applyUpdate under the other names their callers use.
        @JvmStatic
        fun set(ef: EffectBlock, zf: UiComposer, o: Any?) = rememberOrUpdate(ef, zf, o)

        @JvmStatic
        fun setValue(ef: EffectBlock, zf: UiComposer, o: Any?) = rememberOrUpdate(ef, zf, o)

        @JvmStatic
        fun U(ef: EffectBlock, zf: UiComposer, o: Any?) = rememberOrUpdate(ef, zf, o)

        @JvmStatic
        fun setProperty(ef: EffectBlock, zf: UiComposer, o: Any?) = rememberOrUpdate(ef, zf, o)

        @JvmStatic
        fun update(ef: EffectBlock, zf: UiComposer, o: Any?) = rememberOrUpdate(ef, zf, o)

        @JvmStatic
        fun sync(zf: UiComposer) = applyUpdate(zf)

        @JvmStatic
        fun R(zf: UiComposer) = applyUpdate(zf)

        @JvmStatic
        fun applyKeyHash(zf: UiComposer) = applyUpdate(zf)

        @JvmStatic
        fun applyNode(zf: UiComposer) = applyUpdate(zf)

        @JvmStatic
        fun applyPending(zf: UiComposer) = applyUpdate(zf)

        @JvmStatic
        fun commitHash(zf: UiComposer) = applyUpdate(zf)

        @JvmStatic
        fun commitUpdates(zf: UiComposer) = applyUpdate(zf)

        @JvmStatic
        fun completeNode(zf: UiComposer) = applyUpdate(zf)

        @JvmStatic
        fun endNode(zf: UiComposer) = applyUpdate(zf)

        @JvmStatic
        fun endSetup(zf: UiComposer) = applyUpdate(zf)

        @JvmStatic
        fun endUpdate(zf: UiComposer) = applyUpdate(zf)

        @JvmStatic
        fun finishGroup(zf: UiComposer) = applyUpdate(zf)

        @JvmStatic
        fun finishRemember(zf: UiComposer) = applyUpdate(zf)

        @JvmStatic
        fun flushPending(zf: UiComposer) = applyUpdate(zf)

        @JvmStatic
        fun prepareNode(zf: UiComposer) = applyUpdate(zf)

        @JvmStatic
        fun syncCompositeKeyHash(zf: UiComposer) = applyUpdate(zf)

        @JvmStatic
        fun syncKeyHash(zf: UiComposer) = applyUpdate(zf)

        @JvmStatic
        fun updateCompositeKeyHash(zf: UiComposer) = applyUpdate(zf)

        @JvmStatic
        fun updateKeyHash(zf: UiComposer) = applyUpdate(zf)

        /**
         * Packs the width (right - left) into the high 32 bits and the height (bottom - top) into
         * the low 32 bits as raw float bits. The mask stops a negative height's sign extension
         * from overwriting the width. A rectangle from (2,3) to (12,23) packs a width of 10.0 and
         * a height of 20.0.
         */
        @JvmStatic
        fun packSize(jk: RectBounds): Long {
            val f = jk.right - jk.left
            val f1 = jk.bottom - jk.top

            return (
                java.lang.Float.floatToRawIntBits(f).toLong() shl 32
            ) or
                (
                    java.lang.Float.floatToRawIntBits(f1).toLong() and
                        0xffffffffL
                )
        }

        /**
         * Maps the codes 0, 1, 3, 5, 6 and 7 to Android widget class names; 2, 4 and every other
         * value give null.
         */
        @JvmStatic
        fun widgetClassName(i: Int): String? {
            if (i == 0) {
                return "android.widget.Button"
            }
            if (i == 1) {
                return "android.widget.CheckBox"
            }
            return if (i == 3) {
                "android.widget.RadioButton"
            } else if (i == 5) {
                "android.widget.ImageView"
            } else if (i == 6) {
                "android.widget.Spinner"
            } else {
                if (i != 7) {
                    return null
                }
                "android.widget.NumberPicker"
            }
        }

        // Turns a packed pair of ints into a packed pair of floats.
        @JvmStatic
        fun packRawBits(l: Long): Long {
            // Each int half is converted to float first, and then its raw bits are taken, so a
            // high half of 3 and a low half of -2 pack as 3.0f and -2.0f. The low half is masked
            // so a negative value's sign bits do not overwrite the high half.
            val l1 = java.lang.Float.floatToRawIntBits((l shr 32).toInt().toFloat()).toLong()
            return (
                java.lang.Float.floatToRawIntBits((l and 0xffffffffL).toInt().toFloat()).toLong() and
                    0xffffffffL
            ) or (l1 shl 32)
        }

        /**
         * Walks from the node's parent toward the root: first through the rest of its own modifier
         * chain, then through each ancestor layout node's chain starting at its tail. It calls qe
         * on every TraversalNode whose traverseKey equals o, nearest first, and qe returning false
         * stops the walk. Kind bit 0x40000 marks nodes that can hold traversal nodes; a layout
         * node whose chain head lacks it in aggregateChildKindSet is skipped whole.
         */
        @JvmStatic
        fun visitAncestors(
            r: ModifierNode,
            o: Any,
            qe: Callback,
        ) {
            // An unattached node is reported through ErrorLog.fail before any walking starts.
            if (!(r as BaseModifierNode).node.isAttached) {
                ErrorLog.fail("visitAncestors called on an unattached node")
            }
            var it: BaseModifierNode? = (r as BaseModifierNode).node.parent
            var extractingNode: ApplierNode? = VisitHelpers.requireLayoutNode(r)

            while (extractingNode != null) {
                if (((extractingNode.node.head as BaseModifierNode).aggregateChildKindSet and 0x40000) != 0) {
                    while (it != null) {
                        if ((it.kindSet and 0x40000) != 0) {
                            var current: BaseModifierNode? = it
                            var mutableVector: MutableStateHolder? = null
                            while (current != null) {
                                if (current is TraversalNode) {
                                    var continueTraversal = true
                                    if (o == current.traverseKey()) {
                                        continueTraversal = qe.invoke(current) as Boolean
                                    }
                                    if (!continueTraversal) {
                                        return
                                    }
                                } else if ((current.kindSet and 0x40000) != 0 && current is DelegateNode) {
                                    // A delegating node is opened in place. With one matching
                                    // delegate, the loop simply moves to it. With two or more,
                                    // they all go on a stack, together with the current one, and
                                    // are popped one at a time. The stack is allocated only once a
                                    // second match turns up.
                                    var child = current.delegate
                                    var count = 0
                                    while (child != null) {
                                        if ((child.kindSet and 0x40000) != 0) {
                                            if (++count == 1) {
                                                current = child
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = MutableStateHolder(arrayOfNulls<BaseModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    mutableVector.add(current)
                                                    current = null
                                                }
                                                mutableVector.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Takes the next pending delegate from the stack; when this yields
                                // null, the inner loop ends and the walk moves up the chain.
                                current = VisitHelpers.pop(mutableVector)
                            }
                        }
                        it = it.parent
                    }
                }
                // Once a layout node's chain is done, the walk continues at the parent layout
                // node's tail; with no parent, the walk ends.
                extractingNode = extractingNode.parentNode()
                if (extractingNode != null) {
                    val parent = extractingNode.node
                    if (parent != null) {
                        it = parent.tail as TailNode
                        continue
                    }
                }
                it = null
            }
        }

        /**
         * Same upward walk as visitAncestors, but a node matches only when its traverseKey equals
         * that of d by areEqual and it has exactly the same runtime class as d, so subclasses do
         * not match.
         */
        @JvmStatic
        fun visitMatchingAncestors(
            d: TraversalNode,
            qe: Callback,
        ) {
            val node = d as BaseModifierNode
            if (!node.node.isAttached) {
                ErrorLog.fail("visitAncestors called on an unattached node")
            }
            var it: BaseModifierNode? = node.node.parent
            var extractingNode: ApplierNode? = VisitHelpers.requireLayoutNode(d)

            while (extractingNode != null) {
                if (((extractingNode.node.head as BaseModifierNode).aggregateChildKindSet and 0x40000) != 0) {
                    while (it != null) {
                        if ((it.kindSet and 0x40000) != 0) {
                            var current: BaseModifierNode? = it
                            var mutableVector: MutableStateHolder? = null
                            while (current != null) {
                                if (current is TraversalNode) {
                                    var continueTraversal = true
                                    if (ComposeHelpersKt2.areEqual(d.traverseKey(), current.traverseKey()) && d.javaClass == current.javaClass) {
                                        continueTraversal = qe.invoke(current) as Boolean
                                    }
                                    if (!continueTraversal) {
                                        return
                                    }
                                } else if ((current.kindSet and 0x40000) != 0 && current is DelegateNode) {
                                    var child = current.delegate
                                    var count = 0
                                    while (child != null) {
                                        if ((child.kindSet and 0x40000) != 0) {
                                            if (++count == 1) {
                                                current = child
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = MutableStateHolder(arrayOfNulls<BaseModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    mutableVector.add(current)
                                                    current = null
                                                }
                                                mutableVector.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = VisitHelpers.pop(mutableVector)
                            }
                        }
                        it = it.parent
                    }
                }
                extractingNode = extractingNode.parentNode()
                if (extractingNode != null) {
                    val parent = extractingNode.node
                    if (parent != null) {
                        it = parent.tail as TailNode
                        continue
                    }
                }
                it = null
            }
        }

        /**
         * Creates a mutable bitmap of width i and height i1 with alpha, using the config that
         * toBitmapConfig derives from i2 and a platform ColorSpace picked from the colour spec,
         * and wraps it in ImageResource.
         */
        @JvmStatic
        fun createBitmap(
            i: Int,
            i1: Int,
            i2: Int,
        ): ImageResource {
            val e: ColorSpaceSpec? = ColorSpecs.srgb

            ComposeHelpersKt.toBitmapConfig(i2)
            val config1: Bitmap.Config = ComposeHelpersKt.toBitmapConfig(i2)

            val space: ColorSpace =
                run colorSpace@{
                    if (ComposeHelpersKt2.areEqual(e, e)) {
                        ColorSpace.get(ColorSpace.Named.SRGB)
                    } else if (ComposeHelpersKt2.areEqual(e, ColorSpecs.aces)) {
                        ColorSpace.get(ColorSpace.Named.ACES)
                    } else if (ComposeHelpersKt2.areEqual(e, ColorSpecs.acescg)) {
                        ColorSpace.get(ColorSpace.Named.ACESCG)
                    } else if (ComposeHelpersKt2.areEqual(e, ColorSpecs.adobeRgb)) {
                        ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
                    } else if (ComposeHelpersKt2.areEqual(e, ColorSpecs.bt2020)) {
                        ColorSpace.get(ColorSpace.Named.BT2020)
                    } else if (ComposeHelpersKt2.areEqual(e, ColorSpecs.bt709)) {
                        ColorSpace.get(ColorSpace.Named.BT709)
                    } else if (ComposeHelpersKt2.areEqual(e, ColorSpecs.cieLab)) {
                        ColorSpace.get(ColorSpace.Named.CIE_LAB)
                    } else if (ComposeHelpersKt2.areEqual(e, ColorSpecs.cieXyz)) {
                        ColorSpace.get(ColorSpace.Named.CIE_XYZ)
                    } else if (ComposeHelpersKt2.areEqual(e, ColorSpecs.dciP3)) {
                        ColorSpace.get(ColorSpace.Named.DCI_P3)
                    } else if (ComposeHelpersKt2.areEqual(e, ColorSpecs.displayP3)) {
                        ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
                    } else if (ComposeHelpersKt2.areEqual(e, ColorSpecs.extendedSrgb)) {
                        ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
                    } else if (ComposeHelpersKt2.areEqual(e, ColorSpecs.linearExtendedSrgb)) {
                        ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
                    } else if (ComposeHelpersKt2.areEqual(e, ColorSpecs.linearSrgb)) {
                        ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
                    } else if (ComposeHelpersKt2.areEqual(e, ColorSpecs.ntsc1953)) {
                        ColorSpace.get(ColorSpace.Named.NTSC_1953)
                    } else if (ComposeHelpersKt2.areEqual(e, ColorSpecs.proPhotoRgb)) {
                        ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
                    } else if (ComposeHelpersKt2.areEqual(e, ColorSpecs.smpteC)) {
                        ColorSpace.get(ColorSpace.Named.SMPTE_C)
                    } else {
                        // The BT2020_HLG and BT2020_PQ named spaces are requested only when
                        // SDK_INT is at least 34, and OK_LAB only from 36. On older systems those
                        // specs fall through to the custom build below.
                        val i3 = Build.VERSION.SDK_INT
                        var transferParameters: ColorSpace.Rgb.TransferParameters? = null
                        if (i3 >= 34) {
                            val found =
                                if (ComposeHelpersKt2.areEqual(e, ColorSpecs.bt2020Hlg)) {
                                    ColorSpace.get(ColorSpace.Named.BT2020_HLG)
                                } else if (ComposeHelpersKt2.areEqual(e, ColorSpecs.bt2020Pq)) {
                                    ColorSpace.get(ColorSpace.Named.BT2020_PQ)
                                } else {
                                    null
                                }
                            if (found != null) {
                                return@colorSpace found
                            }
                        }
                        if (i3 >= 36) {
                            val found =
                                if (ComposeHelpersKt2.areEqual(e, ColorSpecs.okLab)) {
                                    ColorSpace.get(ColorSpace.Named.OK_LAB)
                                } else {
                                    null
                                }
                            if (found != null) {
                                return@colorSpace found
                            }
                        }

                        // A spec with transfer parameters becomes a ColorSpace.Rgb built from its
                        // primaries and white point. It is rebuilt from the spec's own transform
                        // matrix when that matrix is set (first entry not NaN) and differs from
                        // the derived one. A spec without transfer parameters is built from its
                        // oetf and eotf, wrapped in ColorSpaceTransfer, plus its value range. A
                        // null spec yields sRGB.
                        if (e != null) {
                            val a = e.name
                            val fs = e.whitePoint.toXyz()
                            val g = e.transferParameters
                            if (g != null) {
                                transferParameters =
                                    ColorSpace.Rgb.TransferParameters(g.coefA, g.coefB, g.coefC, g.coefD, g.coefE, g.coefF, g.gamma)
                            }
                            val i4 = e.transform

                            if (transferParameters != null) {
                                val rgb1 = ColorSpace.Rgb(a, e.primaries, fs, transferParameters)
                                if (!i4[0].isNaN() && !Arrays.equals(rgb1.transform, i4)) {
                                    ColorSpace.Rgb(a, i4, transferParameters)
                                } else {
                                    rgb1
                                }
                            } else {
                                val h = e.primaries
                                val l = e.oetf
                                val vo1 = ColorSpaceTransfer(l, 0)
                                val o = e.eotf
                                val vo2 = ColorSpaceTransfer(o, 1)
                                val e1 = e.minValue
                                val f = e.maxValue

                                ColorSpace.Rgb(a, h, fs, vo1, vo2, e1, f)
                            }
                        } else {
                            ColorSpace.get(ColorSpace.Named.SRGB)
                        }
                    }
                }

            val bitmap = Bitmap.createBitmap(null, i, i1, config1, true, space)
            return ImageResource(bitmap)
        }

        /**
         * Depth-first search below h, using an explicit stack seeded with h's direct child or, if
         * it has none, with its children. For each popped node whose aggregate kinds include
         * 0x40000, it walks that node and its child chain while they are attached, calling qe on
         * every TraversalNode whose traverseKey equals s. CancelTraversal ends the whole search;
         * SkipSubtreeAndContinueTraversal drops the rest of that chain and the node's children;
         * any other result continues.
         */
        @JvmStatic
        fun visitSubtreeByKey(
            h: BaseModifierNode,
            s: String,
            qe: Callback,
        ) {
            if (!h.node.isAttached) {
                ErrorLog.fail("visitSubtreeIf called on an unattached node")
            }

            // Starts with room for 16 entries; the stack holds nodes still to visit, and the last
            // one added is visited first.
            val value = MutableStateHolder(arrayOfNulls<BaseModifierNode>(16))
            val self = h.node
            val child = self.child
            if (child == null) {
                VisitHelpers.addChildren(value, self)
            } else {
                value.add(child)
            }

            loop@ while (true) {
                var last = value.size
                if (last == 0) {
                    return
                }
                last--
                val k = value.removeAt(last) as BaseModifierNode
                if ((k.aggregateChildKindSet and 0x40000) != 0) {
                    var it: BaseModifierNode? = k
                    while (it != null && it.isAttached) {
                        if ((it.kindSet and 0x40000) != 0) {
                            var current: BaseModifierNode? = it
                            var mutableVector: MutableStateHolder? = null
                            while (current != null) {
                                if (current is TraversalNode) {
                                    val action =
                                        if (s == current.traverseKey()) {
                                            qe.invoke(current) as TraversalAction
                                        } else {
                                            TraversalAction.ContinueTraversal
                                        }
                                    if (action == TraversalAction.CancelTraversal) {
                                        return
                                    }
                                    if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                        // Jumping to the outer loop skips addChildren for this
                                        // node, which is what prunes its subtree.
                                        continue@loop
                                    }
                                } else if ((current.kindSet and 0x40000) != 0 && current is DelegateNode) {
                                    var delegate = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x40000) != 0) {
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = MutableStateHolder(arrayOfNulls<BaseModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    mutableVector.add(current)
                                                    current = null
                                                }
                                                mutableVector.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = VisitHelpers.pop(mutableVector)
                            }
                        }
                        it = it.child
                    }
                }
                // Children are pushed only after the node's own chain has been fully visited.
                VisitHelpers.addChildren(value, k)
            }
        }

        /**
         * Shows an image named by s, or by a default file name when bit 1 of i1 marks s as
         * defaulted, at size 32. A remembered float holder is updated by ScalingEffect and read by
         * ModifierSpacer. The effect restarts when staticMode, the lifecycle-started flag or the
         * theme's enabled flag changes.
         */
        @JvmStatic
        fun AddFindingIcon(
            s: String?,
            zf: UiComposer,
            i: Int,
            i1: Int,
        ) {
            zf.startRestartGroup(384374105)
            val i2 = i1 and 1
            val i3: Int
            var s1: String?
            if (i2 != 0) {
                // Sets the change bits for s. A defaulted s gets 6, and bits the caller already
                // supplied are kept; otherwise zf.changed gives 4 for a new value or 2 for the
                // same one. With i = 0, i1 = 0 and an unchanged s, i3 is 2, (i3 and 3) equals 2,
                // and the body may be skipped.
                i3 = i or 6
                s1 = s
            } else if ((i and 6) == 0) {
                s1 = s
                i3 = (if (zf.changed(s)) 4 else 2) or i
            } else {
                s1 = s
                i3 = i
            }
            if (zf.shouldExecute(i3 and 1, (i3 and 3) != 2)) {
                if (i2 != 0) {
                    s1 = "current-add-finding-icon.png"
                }
                val sc = zf.consume(ThemeLocals.theme) as ThemeSpec
                val b = zf.consume(ThemeLocals.staticMode) as Boolean
                val booleanValue = b
                var o = zf.rememberedValue()
                val empty = Empty.marker
                if (o === empty) {
                    o = MutableFloatHolder(0.0f)
                    zf.updateRememberedValue(o)
                }
                val obj = o as MutableFloatHolder
                VisualStyles.keepAlive(arrayOf<Any?>(obj), zf, 0)
                val tt = zf.consume(LifecycleLocals.owner) as LifecycleHost
                var o1 = zf.rememberedValue()
                if (o1 === empty) {
                    // Seeds the state with whether the lifecycle is currently at least STARTED;
                    // the observer below keeps it current.
                    o1 = StateFactory.stateOf(tt.lifecycle.currentState.compareTo(LifecycleState.STARTED) >= 0)
                    zf.updateRememberedValue(o1)
                }
                val f = o1 as ScopeState
                val i4 = zf.changedInstance(tt)
                var o2 = zf.rememberedValue()
                if (i4 || o2 === empty) {
                    // The observer is rebuilt when a different lifecycle owner instance arrives,
                    // and disposableEffect is keyed on that same owner.
                    o2 = LifecycleStateObserver(tt, f, 0)
                    zf.updateRememberedValue(o2)
                }
                JsonReader.disposableEffect(tt, o2 as Callback, zf)
                val value = f.getValue() as Boolean
                val b1 = sc.enabled
                val z1 = zf.changedBoolean(booleanValue) or zf.changedInstance(sc)
                var o3 = zf.rememberedValue()
                if (z1 || o3 === empty) {
                    o3 = ScalingEffect(booleanValue, sc, obj, f, null)
                    zf.updateRememberedValue(o3)
                }
                JsonReader.launchEffectWithKeys(b, value, b1, o3 as EffectBlock, zf)
                val i5 = DialogDefaults.size(ModifierCompanion.instance, 32.0f)
                var o4 = zf.rememberedValue()
                if (o4 === empty) {
                    o4 = ModifierSpacer(obj, 0)
                    zf.updateRememberedValue(o4)
                }
                val i6 = AppUiUtils.applyBlock(i5, o4 as Callback)
                var o5 = zf.rememberedValue()
                if (o5 === empty) {
                    o5 = SemanticsBlock(4)
                    zf.updateRememberedValue(o5)
                }
                ThemeLocals.AssetImage(
                    s1,
                    CompositionCollection.withSemantics(i6, o5 as Callback),
                    null,
                    null,
                    0,
                    null,
                    null,
                    0.0f,
                    null,
                    zf,
                    i3 and 0xe,
                    508,
                )
            } else {
                zf.skipToGroupEnd()
            }
            // When endRestartGroup returns a scope, its update block is set to call AddFindingIcon
            // again with the original flags and the name s1 as resolved.
            val wj = zf.endRestartGroup()
            if (wj != null) {
                wj.updateBlock = IconRestartBlock(i, i1, s1)
            }
        }

        /**
         * Same depth-first search as visitSubtreeByKey, but a node matches only when its
         * traverseKey equals that of d by areEqual and its runtime class is exactly that of d.
         */
        @JvmStatic
        fun visitSubtreeOfSameKey(
            d: TraversalNode,
            qe: Callback,
        ) {
            val node = d as BaseModifierNode
            if (!node.node.isAttached) {
                ErrorLog.fail("visitSubtreeIf called on an unattached node")
            }

            val value = MutableStateHolder(arrayOfNulls<BaseModifierNode>(16))
            val self = node.node
            val child = self.child
            if (child == null) {
                VisitHelpers.addChildren(value, self)
            } else {
                value.add(child)
            }

            loop@ while (true) {
                var last = value.size
                if (last == 0) {
                    return
                }
                last--
                val k = value.removeAt(last) as BaseModifierNode
                if ((k.aggregateChildKindSet and 0x40000) != 0) {
                    var it: BaseModifierNode? = k
                    while (it != null && it.isAttached) {
                        if ((it.kindSet and 0x40000) != 0) {
                            var current: BaseModifierNode? = it
                            var mutableVector: MutableStateHolder? = null
                            while (current != null) {
                                if (current is TraversalNode) {
                                    val action =
                                        if (ComposeHelpersKt2.areEqual(d.traverseKey(), current.traverseKey()) && d.javaClass == current.javaClass) {
                                            qe.invoke(current) as TraversalAction
                                        } else {
                                            TraversalAction.ContinueTraversal
                                        }
                                    if (action == TraversalAction.CancelTraversal) {
                                        return
                                    }
                                    if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                        continue@loop
                                    }
                                } else if ((current.kindSet and 0x40000) != 0 && current is DelegateNode) {
                                    var delegate = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x40000) != 0) {
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = MutableStateHolder(arrayOfNulls<BaseModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    mutableVector.add(current)
                                                    current = null
                                                }
                                                mutableVector.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = VisitHelpers.pop(mutableVector)
                            }
                        }
                        it = it.child
                    }
                }
                VisitHelpers.addChildren(value, k)
            }
        }

        /**
         * Turns a target into the display name and short id that AddFlowPage shows, and forwards
         * the rest. Bits 2, 4 and 8 of i1 default j, oe and oe1 to null. A null j gives an empty
         * name and an empty short id.
         */
        @JvmStatic
        fun TargetAddFlowPage(
            s: String,
            j: ProductDemoTarget?,
            oe: Supplier?,
            oe1: Supplier?,
            zf: UiComposer,
            i: Int,
            i1: Int,
        ) {
            zf.startRestartGroup(1741599569)
            val i2 = if ((i and 6) == 0) i or (if (zf.changed(s)) 4 else 2) else i
            val i3 = i1 and 2
            val i4 = if (i3 != 0) i2 or 0x30 else i2 or (if (zf.changedInstance(j)) 32 else 16)
            val i5 = i1 and 4
            val i6 = if (i5 != 0) i4 or 0x180 else i4 or (if (zf.changedInstance(oe)) 256 else 128)
            val i7 = i1 and 8
            val i8 = if (i7 != 0) i6 or 0xc00 else i6 or (if (zf.changedInstance(oe1)) 2048 else 1024)
            val oe2: Supplier?
            val oe3: Supplier?
            val j2: ProductDemoTarget?
            if (zf.shouldExecute(i8 and 1, (i8 and 0x493) != 1170)) {
                var s1: String? = null
                j2 = if (i3 != 0) null else j
                oe3 = if (i5 != 0) null else oe
                oe2 = if (i7 != 0) null else oe1
                var s2: String? = j2?.displayName()
                val s3 = ""
                if (s2 == null) {
                    s2 = ""
                }
                if (j2 != null) {
                    s1 = j2.shortId()
                }
                // AddFlowPage takes two strings where this function takes one target, so the
                // suppliers' three-bit change fields move up one slot. Shifting by 3 turns oe's
                // 0x380 field into 0x1c00 and oe1's 0x1c00 into 0xe000, the masks AddFlowPage
                // reads. The derived strings get no bits, so AddFlowPage computes their change
                // state itself.
                val i9 = i8 shl 3
                AddFlowPage(s, s2, s1 ?: s3, oe3, oe2, zf, (i9 and 0xe000) or ((i8 and 0xe) or (i9 and 0x1c00)), 0)
            } else {
                zf.skipToGroupEnd()
                j2 = j
                oe3 = oe
                oe2 = oe1
            }
            val wj = zf.endRestartGroup()
            if (wj != null) {
                wj.updateBlock = TargetPageRestartBlock(s, j2, oe3, oe2, i, i1)
            }
        }

        /**
         * Checks a display name in a fixed order and returns it, or returns an empty string when
         * every code point passes WhitespacePredicate. The UTF-8 form may be at most 17 bytes: 17
         * ASCII letters pass, five three-byte characters (15 bytes) pass, and six (18 bytes) fail.
         * Next, characters below space and DEL are rejected, then unpaired surrogates. Each
         * failure goes through Checks.throwIllegalArgument, and the order decides which message a
         * bad name gets.
         */
        @JvmStatic
        fun validateName(name: String): String? {
            val list = name.toByteArray(TextCharsets.utf8)
            return if (list.size > 17) {
                Checks.throwIllegalArgument("名称过长，请缩短后再保存。")
                null
            } else {
                // Only characters below space and DEL are rejected here; other invisible
                // characters pass this loop.
                for (char in name) {
                    if (char < ' ' || char == '\u007f') {
                        Checks.throwIllegalArgument("名称不能包含换行或不可见字符。")
                        return null
                    }
                }

                var index = 0

                while (index < name.length) {
                    val index2 = index + 1
                    val charAt = name[index]

                    // A high surrogate must be followed by a low one, and the pair is consumed
                    // together. A lone low surrogate, or a high one at the very end, is rejected,
                    // while an emoji written as a proper pair passes.
                    if (Character.isHighSurrogate(charAt)) {
                        if (index2 >= name.length || !Character.isLowSurrogate(name[index2])) {
                            Checks.throwIllegalArgument("名称不能包含无效字符。")
                            return null
                        }
                        index += 2
                    } else if (Character.isLowSurrogate(charAt)) {
                        Checks.throwIllegalArgument("名称不能包含无效字符。")
                        return null
                    } else {
                        index = index2
                    }
                }

                // An empty name also yields an empty result, since allMatch over no code points is
                // true. A name with any other code point is returned as given, not trimmed.
                if (name.codePoints().allMatch(WhitespacePredicate())) {
                    ""
                } else {
                    name
                }
            }
        }

        /**
         * Renders one page of the add flow as a centered dialog, reading the page named s from the
         * add-flow document in the theme. Its children, sorted by ItemComparator(8), are split
         * into two lists. Action items, with the name prefix "操作 /", go to the footer. Body items,
         * with y of at least 64 and without that prefix, go to the content. A child with y below
         * 64 and no prefix lands in neither list. Bits 8 and 0x10 of i1 default oe and oe1 to
         * null.
         */
        @JvmStatic
        fun AddFlowPage(
            s: String,
            s1: String?,
            s2: String?,
            oe: Supplier?,
            oe1: Supplier?,
            zf: UiComposer,
            i: Int,
            i1: Int,
        ) {
            zf.startRestartGroup(-518865894)
            var i2 = if ((i and 6) == 0) (if (zf.changed(s)) 4 else 2) or i else i
            if ((i and 0x30) == 0) {
                i2 = i2 or (if (zf.changed(s1)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                i2 = i2 or (if (zf.changed(s2)) 256 else 128)
            }
            val i3 = i1 and 8
            var oe2 = oe
            if (i3 != 0) {
                i2 = i2 or 0xc00
            } else if ((i and 0xc00) == 0) {
                i2 = i2 or (if (zf.changedInstance(oe)) 2048 else 1024)
            }
            val i4 = i1 and 0x10
            var oe3 = oe1
            if (i4 != 0) {
                i2 = i2 or 0x6000
            } else if ((i and 0x6000) == 0) {
                i2 = i2 or (if (zf.changedInstance(oe1)) 16384 else 8192)
            }
            if (zf.shouldExecute(i2 and 1, (i2 and 0x2493) != 9362)) {
                if (i3 != 0) {
                    oe2 = null
                }
                if (i4 != 0) {
                    oe3 = null
                }
                val page =
                    (zf.consume(ThemeLocals.theme) as ThemeSpec).resources.getDocument("add-flow")
                        .getJSONObject("pages")
                        .getJSONObject(s)
                val sortedWith = CollectionStrings.sortedBy(ComposeHelpersKt2.childrenOf(page), ItemComparator(8)) as Iterable<*>
                val list = ArrayList<Any?>()

                for (obj in sortedWith) {
                    val nameString = (obj as JSONObject).getString("name")
                    if (nameString.startsWith("操作 /")) {
                        list.add(obj)
                    }
                }

                val list2 = ArrayList<Any?>()

                for (element in sortedWith) {
                    val jsonElement = element as JSONObject
                    if (JsonReader.floatValue(jsonElement, "y") >= 64.0f) {
                        val nameString = jsonElement.getString("name")
                        if (!nameString.startsWith("操作 /")) {
                            list2.add(element)
                        }
                    }
                }

                // Only the four listed pages get oe2 as their back action; every other page passes
                // null.
                val backAction =
                    if (CollectionHelpers.listOfVarargs(arrayOf("permission-denied", "radio", "finding", "not-found")).contains(s)) {
                        oe2
                    } else {
                        null
                    }

                val mTitle = ComposeHelpersKt2.findChild(page, "居中弹窗 / 标题").getString("text")

                // With no action items the footer is null. The two branches use different
                // replace-group keys, so the footer lambda's group exists only when there are
                // actions.
                val l01 =
                    if (list.isEmpty()) {
                        zf.startReplaceGroup(54254787)
                        zf.endReplaceGroup(false)
                        null
                    } else {
                        zf.startReplaceGroup(54279433)
                        val block = ComposeHelpersKt.composableLambda(755936057, ComposableLambda(list, oe3, oe2, s), zf)
                        zf.endReplaceGroup(false)
                        block
                    }

                CenteredDialog.render(
                    mTitle,
                    backAction,
                    null,
                    0.0f,
                    null,
                    null,
                    false,
                    false,
                    0.0f,
                    l01,
                    ComposeHelpersKt.composableLambda(-459412913, ComposableLambda(list2, s1, s2, s, 0), zf),
                    zf,
                    0,
                    508,
                )
            } else {
                zf.skipToGroupEnd()
            }
            val wj = zf.endRestartGroup()
            if (wj != null) {
                wj.updateBlock = PageRestartBlock(s, s1, s2, oe2, oe3, i, i1)
            }
        }

        /**
         * Renders a card from a JSON layer. Its first two layers, its first child of type ellipse,
         * and whether the font scale is at least 1.35 all go to SettingsPanelLambda inside
         * LayerBox. A card without an ellipse child is reported through
         * CollectionErrors.noSuchElement.
         */
        @JvmStatic
        fun FindingCard(
            jsonObject: JSONObject,
            s: String,
            s1: String,
            zf: UiComposer,
            i: Int,
        ) {
            zf.startRestartGroup(1677253821)
            // Change bits are ORed onto i without checking what the caller already set, giving one
            // three-bit field each for jsonObject, s and s1. The body may be skipped only when
            // each field reads as unchanged and bit 0 is clear, which is the value 146 under mask
            // 0x93.
            val i1 =
                i or (if (zf.changedInstance(jsonObject)) 4 else 2) or (if (zf.changed(s)) 32 else 16) or
                    (if (zf.changed(s1)) 256 else 128)
            if (zf.shouldExecute(i1 and 1, (i1 and 0x93) != 146)) {
                val object1 = ComposeHelpersKt2.layersOf(jsonObject)[0] as JSONObject
                val object2 = ComposeHelpersKt2.layersOf(jsonObject)[1] as JSONObject
                val list = ComposeHelpersKt2.childrenOf(jsonObject)
                val size = list.size
                var i2 = 0
                var object3: JSONObject
                do {
                    if (i2 >= size) {
                        CollectionErrors.noSuchElement("Collection contains no element matching the predicate.")
                        return
                    }
                    val o = list[i2]
                    i2++
                    object3 = o as JSONObject
                } while (!ComposeHelpersKt2.areEqual(object3.getString("type"), "ellipse"))
                val z1 = (zf.consume(UiLocals.density) as ScreenDensity).fontScale() >= 1.35f
                ComposeHelpersKt2.LayerBox(
                    jsonObject,
                    null,
                    ComposeHelpersKt.composableLambda(1935285904, SettingsPanelLambda(z1, object3, object1, jsonObject, s, object2, s1), zf),
                    zf,
                    (i1 and 0xe) or 0x180,
                    2,
                )
            } else {
                zf.skipToGroupEnd()
            }
            val wj = zf.endRestartGroup()
            if (wj != null) {
                wj.updateBlock = FindingCardRestartBlock(jsonObject, s, s1, i, 0)
            }
        }

        /**
         * Draws an action button through ActionButtons.draw. Bit 2 of i2 defaults the modifier to
         * ModifierCompanion.instance, and bit 8 defaults s to null.
         */
        @JvmStatic
        fun ActionButton(
            jsonObject: JSONObject,
            i: ModifierChain?,
            z: Boolean,
            s: String?,
            oe: Supplier,
            zf: UiComposer,
            i1: Int,
            i2: Int,
        ) {
            zf.startRestartGroup(-1523339561)
            val i3 = i1 or (if (zf.changedInstance(jsonObject)) 4 else 2)
            val i4 = i2 and 2
            val i5 = (if (i4 != 0) i3 or 0x30 else i3 or (if (zf.changed(i)) 32 else 16)) or (if (zf.changedBoolean(z)) 256 else 128)
            val i6 = i2 and 8
            val i7 = (if (i6 != 0) i5 or 0xc00 else i5 or (if (zf.changed(s)) 2048 else 1024)) or (if (zf.changedInstance(oe)) 16384 else 8192)
            val i8: ModifierChain?
            val s1: String?
            if (zf.shouldExecute(i7 and 1, (i7 and 0x2493) != 9362)) {
                i8 = if (i4 != 0) ModifierCompanion.instance else i
                s1 = if (i6 != 0) null else s
                // draw takes a constant false after z and a constant true after s, so the caller's
                // change fields are re-slotted. jsonObject, the modifier and z keep slots 0 to 2.
                // The field of s (0x1c00) shifts by 3 into 0xe000, and the field of oe (0xe000)
                // shifts by 6 into 0x380000. 0x30000 fills the slot of the constant true.
                ActionButtons.draw(
                    jsonObject,
                    i8,
                    z,
                    false,
                    s1,
                    true,
                    oe,
                    zf,
                    (i7 and 0xe) or 0x30000 or (i7 and 0x70) or (i7 and 0x380) or ((i7 shl 3) and 0xe000) or ((i7 shl 6) and 0x380000),
                    8,
                )
            } else {
                zf.skipToGroupEnd()
                i8 = i
                s1 = s
            }
            val wj = zf.endRestartGroup()
            if (wj != null) {
                wj.updateBlock = ActionButtonRestartBlock(jsonObject, i8, z, s1, oe, i1, i2)
            }
        }

        /**
         * Renders JSON text using fontSize, fontWeight, the fill colour and lineHeight from
         * jsonObject. i4 marks defaults: bit 2 sets the modifier, bit 4 the text (taken from the
         * object's text field), bit 8 sets z to false, 0x10 sets i1 to Int.MAX_VALUE, and 0x20
         * sets i2 to 5.
         */
        @JvmStatic
        fun TextLabel(
            jsonObject: JSONObject,
            i: ModifierChain?,
            s: String?,
            z: Boolean,
            i1: Int,
            i2: Int,
            zf: UiComposer,
            i3: Int,
            i4: Int,
        ) {
            var z = z
            var i1 = i1
            var i2 = i2
            zf.startRestartGroup(-1067702742)
            var i5 = (if (zf.changedInstance(jsonObject)) 4 else 2) or i3
            val i6 = i4 and 2
            var i7 = i
            if (i6 != 0) {
                i5 = i5 or 0x30
            } else if ((i3 and 0x30) == 0) {
                i5 = i5 or (if (zf.changed(i)) 32 else 16)
            }
            var s1 = s
            val i8 =
                if ((i4 and 4) == 0) {
                    if (zf.changed(s)) 256 else 128
                } else {
                    128
                }
            var i9 = i5 or i8
            val i10 = i4 and 8
            if (i10 != 0) {
                i9 = i9 or 0xc00
            } else if ((i3 and 0xc00) == 0) {
                i9 = i9 or (if (zf.changedBoolean(z)) 2048 else 1024)
            }
            val i11 = i4 and 0x10
            if (i11 != 0) {
                i9 = i9 or 0x6000
            } else if ((i3 and 0x6000) == 0) {
                i9 = i9 or (if (zf.changedInt(i1)) 16384 else 8192)
            }
            val i12 = if ((i4 and 0x20) == 0 && zf.changedInt(i2)) 131072 else 65536
            var i13 = i9 or i12
            if (zf.shouldExecute(i13 and 1, (0x12493 and i13) != 74898)) {
                zf.startDefaults()
                // When bit 1 of i3 is set and the defaults are still valid, the parameters already
                // carry values resolved earlier, so defaulting is skipped. Only the change fields
                // of a defaulted text and i2 are cleared, so they do not force work.
                if ((i3 and 1) != 0 && !zf.getDefaultsInvalid()) {
                    zf.skipToGroupEnd()
                    if ((i4 and 4) != 0) {
                        i13 = i13 and 0x380.inv()
                    }
                    i13 = if ((i4 and 0x20) != 0) i13 and 0x70000.inv() else i13
                } else {
                    if (i6 != 0) {
                        i7 = ModifierCompanion.instance
                    }
                    if ((i4 and 4) != 0) {
                        s1 = jsonObject.getString("text")
                        i13 = i13 and 0x380.inv()
                    }
                    if (i10 != 0) {
                        z = false
                    }
                    if (i11 != 0) {
                        i1 = Int.MAX_VALUE
                    }
                    if ((i4 and 0x20) != 0) {
                        i13 = i13 and 0x70000.inv()
                        i2 = 5
                    }
                }
                zf.endDefaults()
                // JsonText takes its parameters in a different order, so the change fields are
                // moved. The text's field shifts down by 6 into slot 0, the modifier stays in slot
                // 1, and i2 stays at 0x70000. z shifts up by 12 into slot 7 (0x1c00000), and i1's
                // field shifts down by 9 into slot 1 of the second flag word.
                ThemeLocals.JsonText(
                    s1,
                    i7,
                    JsonReader.floatValue(jsonObject, "fontSize"),
                    jsonObject.getInt("fontWeight"),
                    JsonReader.colorValue(jsonObject, "fill"),
                    i2,
                    JsonReader.floatValue(jsonObject, "lineHeight"),
                    z,
                    false,
                    null,
                    true,
                    i1,
                    0.0f,
                    null,
                    zf,
                    ((i13 shr 6) and 0xe) or (i13 and 0x70) or (0x70000 and i13) or ((i13 shl 12) and 0x1c00000),
                    ((i13 shr 9) and 0x70) or 6,
                    13056,
                )
            } else {
                zf.skipToGroupEnd()
            }
            val wj = zf.endRestartGroup()
            if (wj != null) {
                wj.updateBlock = TextLabelRestartBlock(jsonObject, i7, s1, z, i1, i2, i3, i4)
            }
        }

        /**
         * Renders a candidate card that animates toward the JSON press scale while pressed and
         * toward 1 otherwise. A click runs an action built from the staticMode flag and oe. Four
         * named children, the corner radius and the press spring all come from JSON, and m's sid
         * tags the card.
         */
        @JvmStatic
        fun CardPressable(
            jsonObject: JSONObject,
            m: ProductCandidateItem,
            z: Boolean,
            oe: Supplier?,
            zf: UiComposer,
            i: Int,
        ) {
            zf.startRestartGroup(-890694531)
            val i1 =
                i or (if (zf.changedInstance(jsonObject)) 4 else 2) or (if (zf.changed(m)) 32 else 16) or
                    (if (zf.changedBoolean(z)) 256 else 128) or (if (zf.changedInstance(oe)) 2048 else 1024)
            if (zf.shouldExecute(i1 and 1, (i1 and 0x493) != 1170)) {
                val sc = zf.consume(ThemeLocals.theme) as ThemeSpec
                val gf = SharedHelpers.rememberPressState(zf)
                val booleanValue = zf.consume(ThemeLocals.staticMode) as Boolean
                val pressConfig = sc.resources.getDocument("surface-continuity").getJSONObject("cardPress")

                val f = if (gf.isPressed()) JsonReader.floatValue(pressConfig, "scale") else 1.0f

                // The spring's first argument is damping divided by 2·√stiffness; with damping 20
                // and stiffness 400, it is 20 / (2 · 20) = 0.5. Stiffness is passed as is.
                val zx =
                    FloatAnimations.animate(
                        f,
                        ChBuilder.spring(
                            JsonReader.floatValue(pressConfig, "damping") /
                                (2.0f * Math.sqrt(JsonReader.floatValue(pressConfig, "stiffness").toDouble()).toFloat()),
                            JsonReader.floatValue(pressConfig, "stiffness"),
                            null,
                            zf,
                            0,
                            4,
                        ),
                        "candidate-press",
                        zf,
                        3072,
                    )

                val object1 = ComposeHelpersKt2.findChild(jsonObject, "图形 / 外圆")
                val object2 = ComposeHelpersKt2.findChild(jsonObject, "设备名称")
                val object3 = ComposeHelpersKt2.findChild(jsonObject, "设备短 ID")
                val object4 = ComposeHelpersKt2.findChild(jsonObject, "选择 / 外")

                val jn = CornerShapes.rounded(JsonReader.floatValue(jsonObject, "radius"))

                val z1 = zf.changedInstance(sc) or zf.changed(zx)
                var o = zf.rememberedValue()
                val empty = Empty.marker
                if (z1 || o === empty) {
                    o = CardPressCallback(sc, zx, 0)
                    zf.updateRememberedValue(o)
                }
                val qe = o as Callback
                val i2 = SharedHelpers.pressModifier(AppUiUtils.applyBlock(ModifierCompanion.instance, qe), gf, false, zf, 0, 2)

                val o1 = zf.rememberedValue()
                val k = (if (o1 === empty) RuntimeHelpers.newInteractionSource(zf) else o1) as PressInteractions
                val cn = RoleValue(3)
                // (i1 and 0x1c00) == 2048 holds when oe's field reads as changed, so a new oe or a
                // new staticMode rebuilds the click action.
                val z2 = zf.changedBoolean(booleanValue) or ((i1 and 0x1c00) == 2048)
                var o2 = zf.rememberedValue()
                val i3: Int
                if (!z2 && o2 !== empty) {
                    i3 = 1
                } else {
                    i3 = 1
                    o2 = CardAction(booleanValue, oe, 1)
                    zf.updateRememberedValue(o2)
                }
                val i4 = ProductNavigator.clickable(i2, k, false, cn, o2 as Supplier, 12)

                // The same test on z's field (0x380 equal to 256) rebuilds CardPressModifier when
                // z changes.
                val i5 = if ((i1 and 0x380) != 256) 0 else i3
                var o3 = zf.rememberedValue()
                if (i5 != 0 || o3 === empty) {
                    o3 = CardPressModifier(0, z)
                    zf.updateRememberedValue(o3)
                }

                // The card's modifier chain, from the inside out, is: press modifier, clickable,
                // extra semantics with CardPressModifier, a shadow in the rounded shape (4.0, base
                // colour at alpha 0.03, a pair packing 0.0 high and 1.0 low), then a tag of m.sid.
                ComposeHelpersKt2.LayerBox(
                    jsonObject,
                    BoxLayout.withTag(
                        StateFactory.withShadow(
                            CompositionCollection.withExtraSemantics(i4, o3 as Callback),
                            jn,
                            ShadowSpec(
                                4.0f,
                                ColorValues.withAlpha(0.03f, ColorValues.baseColor),
                                (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                                    (java.lang.Float.floatToRawIntBits(1.0f).toLong() and 0xffffffffL),
                            ),
                        ),
                        m.sid,
                    ),
                    ComposeHelpersKt.composableLambda(-1995642998, SettingsPanelLambda(jsonObject, object1, object2, object3, object4, m, z), zf),
                    zf,
                    (i1 and 0xe) or 0x180,
                    0,
                )
            } else {
                zf.skipToGroupEnd()
            }
            val wj = zf.endRestartGroup()
            if (wj != null) {
                wj.updateBlock = CardRestartBlock(jsonObject, m, z, oe, i, 2)
            }
        }

        /**
         * Shows a one-item candidate dialog for a demo target. The item id is "demo-candidate-"
         * followed by formatLong(10, serial), and that same id is marked selected only when z is
         * true.
         */
        @JvmStatic
        fun DemoCandidateSection(
            j: ProductDemoTarget,
            z: Boolean,
            oe: Supplier,
            oe1: Supplier,
            oe2: Supplier,
            zf: UiComposer,
            i: Int,
        ) {
            val b = j.serial
            zf.startRestartGroup(-1143208220)
            val i1 =
                i or (if (zf.changedInstance(j)) 4 else 2) or (if (zf.changedBoolean(z)) 32 else 16) or
                    (if (zf.changedInstance(oe)) 256 else 128) or (if (zf.changedInstance(oe1)) 2048 else 1024) or
                    (if (zf.changedInstance(oe2)) 16384 else 8192)
            if (zf.shouldExecute(i1 and 1, (i1 and 0x2493) != 9362)) {
                val list =
                    ComposeHelpersKt.listOfOne(
                        ProductCandidateItem("demo-candidate-" + LayoutUtils.formatLong(10, b), j.displayName(), j.shortId()),
                    )
                val s = if (z) "demo-candidate-" + LayoutUtils.formatLong(10, b) else null
                val i2 = if ((i1 and 0x380) == 256) 1 else 0
                // DemoCandidateCallback wraps oe and is rebuilt when oe's field reads as changed
                // (0x380 equal to 256).
                var o = zf.rememberedValue()
                if (i2 != 0 || o === Empty.marker) {
                    o = DemoCandidateCallback(0, oe)
                    zf.updateRememberedValue(o)
                }
                // oe1 and oe2 sit in slots 3 and 4 in both functions, so their fields pass
                // straight through, and 0x30000 fills the slot of the constant confirm string. The
                // list, id and callback get no bits here; CandidateDialog computes theirs itself.
                CandidateDialog(
                    list,
                    s,
                    o as Callback,
                    oe1,
                    oe2,
                    "demo-add-confirm",
                    zf,
                    (i1 and 0x1c00) or 0x30000 or (i1 and 0xe000),
                    0,
                )
            } else {
                zf.skipToGroupEnd()
            }
            val wj = zf.endRestartGroup()
            if (wj != null) {
                wj.updateBlock = DemoSectionRestartBlock(j, z, oe, oe1, oe2, i)
            }
        }

        /**
         * Renders the candidates page of the add flow as a centered dialog, with oe as the back
         * action. The height, list height, header, add-action body and list all come from JSON
         * children found by name. Bit 0x20 of i1 defaults s1 to "device-add-confirm".
         */
        @JvmStatic
        fun CandidateDialog(
            list: List<*>,
            s: String?,
            qe: Callback,
            oe: Supplier,
            oe1: Supplier,
            s1: String?,
            zf: UiComposer,
            i: Int,
            i1: Int,
        ) {
            zf.startRestartGroup(263703286)
            var i2 =
                i or (if (zf.changedInstance(list)) 4 else 2) or (if (zf.changed(s)) 32 else 16) or
                    (if (zf.changedInstance(qe)) 256 else 128) or (if (zf.changedInstance(oe)) 2048 else 1024) or
                    (if (zf.changedInstance(oe1)) 16384 else 8192)
            val i3 = i1 and 0x20
            var s2 = s1
            if (i3 != 0) {
                i2 = i2 or 0x30000
            } else if ((i and 0x30000) == 0) {
                i2 = i2 or (if (zf.changed(s1)) 131072 else 65536)
            }
            // Six three-bit fields, under mask 0x12493, equal 74898 when all read as unchanged and
            // bit 0 is clear; only then may the body be skipped.
            if (zf.shouldExecute(i2 and 1, (0x12493 and i2) != 74898)) {
                if (i3 != 0) {
                    s2 = "device-add-confirm"
                }
                val jSONObject = (zf.consume(ThemeLocals.theme) as ThemeSpec).resources.getDocument("add-flow").getJSONObject("pages")
                val jSONObject2 = jSONObject.getJSONObject("candidates")
                val listObject = ComposeHelpersKt2.findChild(jSONObject2, "候选设备列表 / 纵向滚动")

                val object2 = ComposeHelpersKt2.findChild(jSONObject2, "操作 / 添加设备")

                val string = ComposeHelpersKt2.findChild(jSONObject2, "居中弹窗 / 标题").getString("text")

                CenteredDialog.render(
                    string,
                    oe,
                    null,
                    JsonReader.floatValue(jSONObject2, "height"),
                    ComposeHelpersKt.composableLambda(-150961314, CandidateHeader(jSONObject2), zf),
                    JsonReader.floatValue(listObject, "height"),
                    false,
                    false,
                    0.0f,
                    ComposeHelpersKt.composableLambda(1120985721, CandidateBody(object2, s2, list, oe1, s), zf),
                    ComposeHelpersKt.composableLambda(1291483883, ComposableLambda(list, s, jSONObject, qe, 4), zf),
                    zf,
                    ((i2 shr 6) and 0x70) or 0x30006000,
                    452,
                )
            } else {
                zf.skipToGroupEnd()
            }
            val wj = zf.endRestartGroup()
            if (wj != null) {
                wj.updateBlock = CandidateDialogRestartBlock(list, s, qe, oe, oe1, s2, i, i1)
            }
        }

        /**
         * Throws ConfigError carrying the enum constant's name, such as InvalidMedia, when z is
         * false; otherwise it does nothing.
         */
        @JvmStatic
        fun requireValid(
            z: Boolean,
            f: SessionErrorCode,
        ) {
            if (!z) {
                val mErrorName = f.name
                throw ConfigError(mErrorName)
            }
        }

        /**
         * Returns a snapshot copy in which the records list and each record's layers are wrapped
         * unmodifiable. Each record's settings pass through freezeParagraphLists, and each record
         * is rebuilt through DeviceRecord.copy.
         */
        @JvmStatic
        fun copyWithFrozenLayers(g: ProductDemoSnapshot): ProductDemoSnapshot {
            val b = g.records
            val list = ArrayList<Any?>(ComposeHelpersKt.collectionSize(b))
            for (b1 in b as Iterable<DeviceRecord>) {
                val fa = freezeParagraphLists(b1.settings)
                val list1 = Collections.unmodifiableList(CollectionStrings.toList(b1.layers))
                list.add(DeviceRecord.copy(b1, null, fa, null, 0L, list1, 0L, 183))
            }

            val u = Collections.unmodifiableList(list)
            return ProductDemoSnapshot.copy(g, u, null, 5)
        }

        /**
         * For each anchor, finds its group and, when the group owns at least one slot (slot start
         * below the next group's data offset), reads the first slot. If that slot holds a
         * ScopeUpdateRecord, its owner becomes a. Groups with no slots, and slots of other types,
         * are skipped.
         */
        @JvmStatic
        fun setSlotOwner(
            mv: GroupTable,
            list: List<*>,
            a: SelectHandle,
        ) {
            if (list.isEmpty()) {
                return
            }

            val size = list.size
            for (i in 0 until size) {
                val c = mv.anchorIndex(list[i] as Anchor)
                val end0 = mv.slotStart(mv.groupIndex(c), mv.groups)
                val end = mv.groups

                val scopeUpdateRecord =
                    if (end0 < mv.dataOffset(mv.groupIndex(c + 1), end)) {
                        mv.slots[mv.slotIndex(end0)]
                    } else {
                        Empty.marker
                    }

                (scopeUpdateRecord as? ScopeUpdateRecord)?.owner = a
            }
        }

        /**
         * Attaches the SavedStateController stored under the view model's saved-state tag to the
         * lifecycle tracker and js2, once. A missing controller, or one already attached, makes it
         * return at once. If the tracker is INITIALIZED or at least STARTED, js2 is reattached
         * right away; otherwise a VisibilityObserver is added to the tracker instead.
         */
        @JvmStatic
        fun restoreViewModelState(
            nb: SavedViewModel,
            js2: ViewModelOwner,
            wt: LifecycleTracker,
        ) {
            val mo = nb.getTag("androidx.lifecycle.savedstate.vm.tag") as SavedStateController?

            if (mo == null || mo.isAttached) {
                return
            }

            mo.attachTo(wt, js2)

            val state = wt.state

            if (state == LifecycleState.INITIALIZED || state.compareTo(LifecycleState.STARTED) >= 0) {
                js2.reattach()
            } else {
                val wz = VisibilityObserver(wt, js2)
                wt.addObserver(wz)
            }
        }

        /**
         * These four helpers compare the previous and current pressed flags. isHiddenOutside and
         * isAttachedNotHidden are true when the flag has just become true; isHiddenOutside
         * additionally requires that the item is not placed.
         */
        @JvmStatic
        fun isHiddenOutside(ux: ItemSnapshot): Boolean = !ux.isPlaced() && !ux.previousPressed && ux.pressed

        @JvmStatic
        fun isAttachedNotHidden(ux: ItemSnapshot): Boolean = !ux.previousPressed && ux.pressed

        /**
         * isPendingRemoval and isLookaheadRemoved are true when the flag has just gone from true
         * to false; isPendingRemoval additionally requires that the item is not placed.
         */
        @JvmStatic
        fun isPendingRemoval(ux: ItemSnapshot): Boolean = !ux.isPlaced() && ux.previousPressed && !ux.pressed

        @JvmStatic
        fun isLookaheadRemoved(ux: ItemSnapshot): Boolean = ux.previousPressed && !ux.pressed

        /**
         * Checks the first i entries, and a null throws NullPointerException naming its index,
         * such as "at index 2". An i larger than the array throws ArrayIndexOutOfBoundsException
         * once the check passes the end.
         */
        @JvmStatic
        fun checkElementsNotNull(
            i: Int,
            os: Array<Any?>,
        ) {
            for (i1 in 0 until i) {
                if (os[i1] == null) {
                    throw NullPointerException(RuntimeHelpers.concat("at index ", i1))
                }
            }
        }

        /**
         * Throws SourceException with name as the message and ReadOnlyCollection.defaultValue when
         * success is false; hasEglExtension calls it after getting and after initializing the
         * display.
         */
        @JvmStatic
        @Throws(SourceException::class)
        fun checkEgl(
            name: String,
            success: Boolean,
        ) {
            if (!success) {
                val j = UnnamedDefaults.defaultCode

                val m = ReadOnlyCollection.defaultValue
                throw SourceException(name, m)
            }
        }

        /**
         * Creates a view model through the class's declared no-argument constructor. A missing
         * constructor, or an instantiation or access failure, goes through Checks.throwWithCause.
         * A constructor that exists but is not public throws RuntimeException. Exceptions thrown
         * by the constructor itself arrive wrapped in InvocationTargetException, which is not
         * caught here, and an instance of another type fails the cast.
         */
        @JvmStatic
        fun createViewModel(c: Class<*>): SavedViewModel? {
            val declaredConstructor =
                try {
                    c.getDeclaredConstructor()
                } catch (e: NoSuchMethodException) {
                    Checks.throwWithCause("Cannot create an instance of ", c, e)
                    return null
                }
            if (!Modifier.isPublic(declaredConstructor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $c")
            }
            try {
                val o = declaredConstructor.newInstance()
                return o as SavedViewModel
            } catch (e: InstantiationException) {
                Checks.throwWithCause("Cannot create an instance of ", c, e)
                return null
            } catch (e: IllegalAccessException) {
                Checks.throwWithCause("Cannot create an instance of ", c, e)
                return null
            }
        }

        /**
         * Parses a device header of at least 14 bytes whose first byte is 1 and whose value read
         * at position 1 is 1. Byte 3 holds the flags, returned as an unsigned int. Bytes 5 to 13
         * are joined through ByteFormatter(23). The level in byte 4 is kept only when flag bit 4
         * is set and the level is at most 100. Bytes 14 to 20 are joined the same way only when
         * flag bit 128 is set and at least 20 bytes are present.
         */
        @JvmStatic
        fun parseHeader(bs: ByteArray): DeviceHeader {
            ByteChecks.require(
                bs.size >= 14 &&
                    (bs[0].toInt() and 255) == 1 &&
                    ByteChecks.readValueAt(1, bs) == 1,
            )

            val flags = bs[3]
            val i = flags.toInt() and 255
            val trimInside = ByteArrayUtils.joinBytes(ByteArrayUtils.copyRange(bs, 5, 13), ByteFormatter(23))

            val level = bs[4].toInt() and 255
            val levelValue: Int? = level
            // Example: flags 0x04 with level 80 keeps 80, level 150 gives null, and flags 0 gives
            // null whatever the level.
            val attestedOpt: Int? =
                if ((flags.toInt() and 4) == 0 || level > 100) {
                    null
                } else {
                    levelValue
                }

            // A 14-byte header with flag 128 set still gets null here, because the size test
            // fails.
            val blessed =
                if ((flags.toInt() and 128) != 0 && bs.size >= 20) {
                    ByteArrayUtils.joinBytes(ByteArrayUtils.copyRange(bs, 14, 20), ByteFormatter(23))
                } else {
                    null
                }

            return DeviceHeader(trimInside, i, attestedOpt, blessed)
        }

        /**
         * Draws an outline with a paint source. Bit 4 of i resets sx to 1.0, and bit 8 replaces
         * style with DrawDefaults.fill. A rect outline draws its rect from a packed top-left and
         * packSize. A rounded outline draws its path when it has one and a round rect otherwise. A
         * generic outline draws its path, and any other type ends in noMatchingBranch.
         */
        @JvmStatic
        fun drawPainter(
            j: DrawHelpers,
            painter: LayoutUtils,
            pj1: PaintSource?,
            sx: Float,
            style: StrokeStyle?,
            i: Int,
        ) {
            var sx = sx
            if ((i and 4) != 0) {
                sx = 1.0f
            }
            val r: AppUiUtils? = if ((i and 8) != 0) DrawDefaults.fill else style
            if (painter is RectPainter) {
                val a = painter.rect
                val a1 = a.left
                val b = a.top
                j.drawRect(
                    pj1,
                    (java.lang.Float.floatToRawIntBits(a1).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(b).toLong() and 0xffffffffL),
                    packSize(a),
                    sx,
                    r,
                    3,
                )
                return
            }
            if (painter is RoundedRectPainter) {
                val b = painter.path
                if (b != null) {
                    j.drawPath(b, pj1, sx, r, 3)
                    return
                }
                val a = painter.roundRect
                val b1 = a.top
                val a1 = a.left
                // Without a path, only one radius is used: the bottom-left corner's x, packed into
                // both halves, so the round rect gets four equal corners of that value.
                val intBitsToFloat = java.lang.Float.intBitsToFloat((a.bottomLeftRadius shr 32).toInt())
                val l =
                    (java.lang.Float.floatToRawIntBits(a1).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(b1).toLong() and 0xffffffffL)
                val f1 = a.right - a1
                val f2 = a.bottom - b1

                j.drawRoundRect(
                    pj1,
                    l,
                    (java.lang.Float.floatToRawIntBits(f1).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(f2).toLong() and 0xffffffffL),
                    (java.lang.Float.floatToRawIntBits(intBitsToFloat).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(intBitsToFloat).toLong() and 0xffffffffL),
                    sx,
                    r,
                )
                return
            }
            if (painter is ImagePainter) {
                j.drawPath(painter.path, pj1, sx, r, 3)
                return
            }
            AnimatedContent.noMatchingBranch()
        }

        /**
         * Same dispatch as drawPainter, but with a colour l in place of a paint source and sx;
         * only bit 8 of i is honoured, for the fill style.
         */
        @JvmStatic
        fun drawPainterAt(
            j: DrawHelpers,
            painter: LayoutUtils,
            l: Long,
            style: StrokeStyle?,
            i: Int,
        ) {
            val r: AppUiUtils? = if ((i and 8) != 0) DrawDefaults.fill else style
            if (painter is RectPainter) {
                val a = painter.rect
                val a1 = a.left
                val b = a.top
                j.drawRectColor(
                    l,
                    (java.lang.Float.floatToRawIntBits(a1).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(b).toLong() and 0xffffffffL),
                    packSize(a),
                    r,
                    3,
                )
                return
            }
            if (painter is RoundedRectPainter) {
                val b = painter.path
                if (b != null) {
                    j.drawPathColor(b, l, r)
                    return
                }
                val a = painter.roundRect
                val b1 = a.top
                val a1 = a.left
                val intBitsToFloat = java.lang.Float.intBitsToFloat((a.bottomLeftRadius shr 32).toInt())
                val l1 =
                    (java.lang.Float.floatToRawIntBits(a1).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(b1).toLong() and 0xffffffffL)
                val f = a.right - a1
                val f1 = a.bottom - b1
                val l2 =
                    (java.lang.Float.floatToRawIntBits(f).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(f1).toLong() and 0xffffffffL)
                val l3 = java.lang.Float.floatToRawIntBits(intBitsToFloat).toLong()
                j.drawRoundRectColor(
                    l,
                    l1,
                    l2,
                    (java.lang.Float.floatToRawIntBits(intBitsToFloat).toLong() and 0xffffffffL) or (l3 shl 32),
                    r,
                )
                return
            }
            if (painter is ImagePainter) {
                j.drawPathColor(painter.path, l, r)
                return
            }
            AnimatedContent.noMatchingBranch()
        }

        /**
         * Returns a settings copy whose paragraphs and sections lists are each wrapped in an
         * unmodifiable view of toList's result.
         */
        @JvmStatic
        fun freezeParagraphLists(fa: ProductDeviceSettings): ProductDeviceSettings {
            val list = Collections.unmodifiableList(CollectionStrings.toList(fa.paragraphs))
            val u = Collections.unmodifiableList(CollectionStrings.toList(fa.sections))

            return ProductDeviceSettings.copy(fa, 0, list, u, 0, 0, 0, false, null, 249)
        }

        /**
         * Walks from view up through its ancestors and returns the first lifecycle owner stored
         * under the view_tree_lifecycle_owner tag. The walk ends with null at a parent that is not
         * a View.
         */
        @JvmStatic
        fun findViewTreeLifecycleOwner(view: View): LifecycleHost? {
            var view: View? = view

            while (view != null) {
                val tag = view.getTag(R.id.view_tree_lifecycle_owner)
                val asL = tag as? LifecycleHost

                if (asL != null) {
                    return asL
                }

                val parent = LayoutUtils.parentOf(view)
                view = null

                if (parent is View) {
                    view = parent
                }
            }

            return null
        }

        // The composables and helpers above under the names their other callers use.
        @JvmStatic
        fun EllipseCard(jsonObject: JSONObject, s: String, s1: String, zf: UiComposer, i: Int) = FindingCard(jsonObject, s, s1, zf, i)

        @JvmStatic
        fun SurfaceBlock(jsonObject: JSONObject, i: ModifierChain?, z: Boolean, s: String?, oe: Supplier, zf: UiComposer, i1: Int, i2: Int) =
            ActionButton(jsonObject, i, z, s, oe, zf, i1, i2)

        @JvmStatic
        fun jsonText(jsonObject: JSONObject, i: ModifierChain?, s: String?, z: Boolean, i1: Int, i2: Int, zf: UiComposer, i3: Int, i4: Int) =
            TextLabel(jsonObject, i, s, z, i1, i2, zf, i3, i4)

        @JvmStatic
        fun renderJsonItem(jsonObject: JSONObject, i: ModifierChain?, s: String?, z: Boolean, i1: Int, i2: Int, zf: UiComposer, i3: Int, i4: Int) =
            TextLabel(jsonObject, i, s, z, i1, i2, zf, i3, i4)

        @JvmStatic
        fun scrollModifier(i: ModifierChain, tp: DataHolder, z: Boolean, f: Float?, oe: Supplier?, zf: UiComposer, i1: Int, i2: Int) =
            createFadingModifier(i, tp, z, f, oe, zf, i1, i2)

        @JvmStatic
        fun X(l: Long) = packRawBits(l)

        @JvmStatic
        fun freezeSnapshot(g: ProductDemoSnapshot) = copyWithFrozenLayers(g)

        @JvmStatic
        fun checkSnapshot(g: ProductDemoSnapshot) = copyWithFrozenLayers(g)

        @JvmStatic
        fun fillOutline(j: DrawHelpers, painter: LayoutUtils, l: Long, style: StrokeStyle?, i: Int) = drawPainterAt(j, painter, l, style, i)

        @JvmStatic
        fun fillOutlineBrush(j: DrawHelpers, painter: LayoutUtils, pj1: PaintSource?, sx: Float, style: StrokeStyle?, i: Int) =
            drawPainter(j, painter, pj1, sx, style, i)

        @JvmStatic
        fun drawOutline(j: DrawHelpers, painter: LayoutUtils, pj1: PaintSource?, sx: Float, style: StrokeStyle?, i: Int) =
            drawPainter(j, painter, pj1, sx, style, i)

        @JvmStatic
        fun pairingStage(s: String, j: ProductDemoTarget?, oe: Supplier?, oe1: Supplier?, zf: UiComposer, i: Int, i1: Int) =
            TargetAddFlowPage(s, j, oe, oe1, zf, i, i1)

        @JvmStatic
        fun candidateCard(j: ProductDemoTarget, z: Boolean, oe: Supplier, oe1: Supplier, oe2: Supplier, zf: UiComposer, i: Int) {
            // The candidate section's content (DialogContentLambda kind 1).
            DialogContentLambda(j, z, oe, oe1, oe2, i).invoke(zf, i)
        }
    }
}

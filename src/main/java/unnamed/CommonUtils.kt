/*
 * Gathers top-level helpers that share no state: bit and byte decoding, a Vorbis comment-header
 * reader, a chunk splitter for byte buffers, a CRC-checked cache blob parser, text-offset helpers
 * and conversions between rectangle and list types. Several suspend functions drive pointer
 * gestures for text selection: they read the first pointer change of an event, pass a pointer id
 * to c40.e with a callback, and when that returns true call a() on every change for which lb.q
 * holds. The composable-style functions open a group with a fixed key, decide from changed (and in
 * most a dirty mask built from their arguments) whether to build or skip, and end by attaching a
 * lambda that re-runs them with the same arguments and the original changed. Bad input is reported
 * differently: au1 in the Vorbis reader, IllegalArgumentException from require in the cache
 * parser, a shorter list from parseChunks and null from parseFirmwareVersion.
 */
@file:JvmName("CommonUtils")

package unnamed

import android.graphics.Rect
import android.graphics.RectF
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.HandwritingGesture
import com.pethesya.link.android.R
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.io.IOException
import java.io.StringWriter
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.zip.CRC32
import org.json.JSONException
import org.json.JSONObject

/**
 * Returns the dy1 kept in the view's tag, creating and storing one on the first call, so later
 * calls for the same view get that same instance. A tag holding another type makes the cast throw
 * ClassCastException.
 */
fun getPoolingContainerHolder(view: View): dy1 {
    val holder = view.getTag(R.id.pooling_container_listener_holder_tag) as dy1?
    if (holder != null) return holder
    return dy1().also { view.setTag(R.id.pooling_container_listener_holder_tag, it) }
}

/**
 * Counts the right shifts needed to reach zero, which is the position of the highest set bit: 5
 * (binary 101) gives 3. Zero and every negative input give 0, because the loop runs only while the
 * value is positive.
 */
public fun bitLength(n: Int): Int {
    var size = 0
    var bits = n
    while (bits > 0) {
        size++
        bits = bits ushr 1
    }
    return size
}

/**
 * Decodes a little-endian base-128 integer: each byte adds its low seven bits at the next 7-bit
 * position, and a clear top bit ends the value. Bytes 0x96 0x01 give 22 + (1 shl 7) = 150. Reading
 * stops after eight bytes even if the continuation bit is still set, and running out of bytes
 * throws BufferUnderflowException from get(), which parseChunks catches.
 */
fun readVarint(buf: ByteBuffer): Int {
	var res = 0
	for (i in 0..7) {
		val b = buf.get()
		res = res or ((0x7f and b.toInt()) shl (i*7))
		if (b.toInt() and 0x80 == 0)
			break
	}
	return res
}

/**
 * Splits on bit 0 of event.e: when it is set, the selection is extended to the pointer; otherwise
 * a new one starts, with an adjustment chosen from the click count. Each branch returns early when
 * its checks on observer.l fail. Once past those checks, observer.e() runs in a finally block, so
 * it runs after a normal end, a false result from c40.e and cancellation alike.
 */
suspend fun handleMouseSelection(
    scope: q03,
    observer: jc,
    clickCounter: ClickCounter,
    event: nx1
) {
    // hw1.u is the baseline: a single click maps to it, and consumeUp below starts true only for
    // an adjustment that differs from it.
    val none = hw1.u
    val down = event.a[0] as ux1
    if ((event.e and 1) != 0) {
        // Extend the current selection to the pointer position
        val position = down.c
        val manager = observer.l as n33
        // d?.d() must be non-null and k() true; otherwise the function returns before changing the
        // manager, the toolbar or any pointer change.
        if (manager.d?.d() != null && manager.k()) {
            manager.s = -1
            val toolbar = manager.k
            if (toolbar != null) {
                kc0.a(toolbar)
            }
            observer.j(manager.n(), position, false, hw1.u)
        } else {
            return
        }
        try {
            down.a()
            // When c40.e returns true, every change in scope.n.B.a for which lb.q holds gets a();
            // a false result leaves the changes as they are.
            if (c40.e(scope, down.a, ActionDispatcher(7, observer))) {
                val changes = scope.n.B.a
                for (i in 0 until changes.size) {
                    val change = changes[i] as ux1
                    if (lb.q(change)) {
                        change.a()
                    }
                }
            }
        } finally {
            observer.e()
        }
    } else {
        // Start a new selection; the click count picks the adjustment
        val clicks = clickCounter.i
        // Click count to adjustment: 1 gives hw1.u, 2 gives hw1.v, and any other count, 0
        // included, gives hw1.w, so a triple click takes hw1.w.
        val adjustment = if (clicks != 1) {
            if (clicks != 2) hw1.w else hw1.v
        } else {
            none
        }
        val position = down.c
        val manager = observer.l as n33
        // The check comes before every assignment, so a failure, such as empty text in n().a.j,
        // leaves manager.n and manager.s unchanged.
        if (manager.k() && manager.n().a.j.length != 0 && manager.d?.d() != null) {
            val toolbar = manager.k
            if (toolbar != null) {
                kc0.a(toolbar)
            }
            // The position is stored first because the following observer.j call takes its second
            // argument from manager.n.
            manager.n = position
            manager.s = -1
            manager.h(true)
            val range = observer.j(manager.n(), manager.n, true, adjustment)
            // Only for two or more clicks is the range returned by observer.j kept in observer.k,
            // wrapped in n43, with observer.j set to true.
            if (clicks >= 2) {
                observer.j = true
                observer.k = n43(range)
            }
        } else {
            return
        }
        try {
            val consumeUp = nk2()
            // consumeUp goes to the callback and is read only after c40.e returns, so its value at
            // that point decides whether the changes get a().
            consumeUp.i = adjustment != none
            if (c40.e(scope, down.a, ThreeArgLambda(observer, adjustment, consumeUp, 29)) && consumeUp.i) {
                val changes = scope.n.B.a
                for (i in 0 until changes.size) {
                    val change = changes[i] as ux1
                    if (lb.q(change)) {
                        change.a()
                    }
                }
            }
        } finally {
            observer.e()
        }
    }
}

/**
 * Widens a packed range (start in the high 32 bits, end in the low 32) on one side when
 * isWordSelection is set, then reports two spans to onChanged. When the code point before the
 * range passes di0.T and the one after passes S or R, the start walks back over consecutive T code
 * points; in the mirrored case the end moves forward. At most one side is widened per call.
 */
fun expandToWordBounds(
    range: Long,
    text: ta,
    isWordSelection: Boolean,
    onChanged: ActionDispatcher
) {
    var range = range
    // Used as the neighbour when the range touches either end of the text, so an edge is tested
    // like a line break.
    val WS = 10 // '\n' as a code point

    if (isWordSelection) {
        // For range 0x0000000500000009 this gives start 5 and end 9.
        val start = (range shr 32).toInt()
        val end = (range and 0xffffffffL).toInt()

        val cp_before = if (start > 0) Character.codePointBefore(text, start) else WS
        val cp_after = if (end < text.j.length) Character.codePointAt(text, end) else WS

        if (di0.T(cp_before) && (di0.S(cp_after) || di0.R(cp_after))) {
            var start_pos = start
            var cp = cp_before
            do {
                // Steps by Character.charCount, so a surrogate pair moves two chars at once. The
                // stop at 0 is needed because codePointBefore throws there. The loop ends just
                // after the first code point that fails T, or at 0.
                start_pos -= Character.charCount(cp)
                if (start_pos == 0) break
                cp = Character.codePointBefore(text, start_pos)
            } while (di0.T(cp))
            range = uh0.c(start_pos, end)
        } else if (di0.T(cp_after) && (di0.S(cp_before) || di0.R(cp_before))) {
            var end_pos = end
            var cp = cp_after
            do {
                end_pos += Character.charCount(cp)
                // Mirror of the backward walk: codePointAt would throw at the text length, so the
                // loop breaks there.
                if (end_pos == text.j.length) break
                cp = Character.codePointAt(text, end_pos)
            } while (di0.T(cp))
            range = uh0.c(start, end_pos)
        }
    }

    // Only the end of the possibly widened range feeds the first span, passed as both of at2's
    // arguments; the full range goes through n43.d into y00.
    val pos = (range and 0xffffffffL).toInt()
    val spans = arrayOf<d60>(at2(pos, pos), y00(n43.d(range), 0))
    onChanged.a(ci0(spans))
}

/**
 * Copies the reader into a string in 8192-char reads until read returns -1; an empty reader gives
 * an empty string. The reader is not closed here, so the caller keeps ownership of it.
 */
@Throws(IOException::class)
internal fun readAllText(br: BufferedReader): String {
    val sb = StringWriter()
    val buf = CharArray(8192)
    while (true) {
        val rc = br.read(buf)
        if (rc < 0)
            break
        sb.write(buf, 0, rc)
    }
    return sb.toString()
}

/**
 * Reads a Vorbis comment header: the vendor string, a comment count, each comment as a
 * length-prefixed UTF-8 string, then optionally the framing bit. With framing_flag, the type-3
 * preamble is checked first and any mismatch throws. The vendor string is read only to skip it,
 * and the comments are returned in stream order inside an OptionSet.
 */
@Throws(au1::class)
fun readCommentHeader(reader: zt1, framing_flag: Boolean, strict: Boolean): OptionSet {
    if (framing_flag)
        verifyVorbisHeader(3, reader, false)

    reader.x(reader.q().toInt(), StandardCharsets.UTF_8) // vendor name

    // A count above the remaining bytes divided by 4 is rejected before the array is allocated:
    // with 40 bytes left, at most 10 comments pass.
    val count_comment = reader.q()
    // every comment carries at least a 4-byte length field
    if (count_comment < 0 || count_comment > reader.a() / 4)
        throw au1.a(
            null,
            "invalid comment count: $count_comment"
        )
    val comment_list = arrayOfNulls<String>(count_comment.toInt())
    for (i in 0 until count_comment.toInt())
        comment_list[i] = reader.x(reader.q().toInt(), StandardCharsets.UTF_8)

    // Because of &&, the framing byte is read only in strict mode, where its low bit must be 1; in
    // non-strict mode the byte stays unread.
    if (strict && (reader.z() and 1) == 0)
        throw au1.a(
            null,
            "framing bit expected to be set"
        )
    return OptionSet(23, comment_list)
}

/**
 * Merges looked-up styles by calling a() with each in order. With no style, null names give null,
 * one name gives the map's own entry (null if absent), and several names give a new x73 built from
 * all of them. With a style, one or more names are applied to it in place and it is returned. A
 * null or empty names array returns style unchanged. A missing name passes null to a().
 */
internal fun appendAllByNames(
    style: x73?,
    names: Array<String>?,
    styles: Map<String, x73>
): x73? {
    if (style == null) {
        if (names == null) return null
        if (names.size == 1) return styles[names[0]]
        if (names.size > 1) {
            val res = x73()
            for (s in names)
                res.a(styles[s])
            return res
        }
    } else {
        if (names != null && names.size == 1) {
            style.a(styles[names[0]])
            return style
        }
        if (names != null && names.size > 1) {
            for (s in names) {
                style.a(styles[s])
            }
            return style
        }
    }
    return style
}

/**
 * Saturates instead of wrapping: 3_000_000_000L gives 2147483647, where toInt() alone would give
 * -1294967296.
 */
internal fun clampToInt(value: Long): Int {
    if (value > Int.MAX_VALUE) {
        return Int.MAX_VALUE
    }
    if (value < Int.MIN_VALUE) {
        return Int.MIN_VALUE
    }
    return value.toInt()
}

/**
 * The returned set is immutable; add and remove throw UnsupportedOperationException.
 */
fun singletonSet(onlyElement: Any?): Set<Any?> {
    return Collections.singleton(onlyElement)
}

/**
 * None gives d70.i and one gives the singleton. More elements fill a LinkedHashSet sized through
 * ey0.R, which keeps first-insertion order, and duplicates collapse, so setOf(1, 2, 1) yields 1,
 * 2.
 */
public fun setOf(vararg elements: Any?): Set<Any?> {
    val size: Int = elements.size
    return when (size) {
        0 -> {
            d70.i
        }

        1 -> {
            singletonSet(elements[0] as Any?)
        }

        else -> {
            LinkedHashSet<Any?>(ey0.R(elements.size)).apply {
                val count: Int = elements.size
                for (index in 0 until count) {
                    val element = elements[index]
                    add(element)
                }
            }
        }
    }
}

/**
 * Splits a buffer into typed chunks, each made of a header byte, an optional extension byte, an
 * optional varint length and the payload. Parsing stops quietly at an incomplete header or at a
 * length that does not fit, returning the chunks read so far.
 */
internal fun parseChunks(streamData: ByteBuffer): ArrayList<uo1> {
    // Reading happens on a read-only view with its own position, so the caller's buffer position
    // is left where it was.
    val data = streamData.asReadOnlyBuffer()!!

    val chunks = ArrayList<uo1>()

    while (data.hasRemaining()) {
        val chunkStart = data.duplicate()
        val chunkType: Int
        val chunkLength: Int

        try {
            val chunkHeader = data.get().toInt()

            // Bits 3 to 6 give the type, bit 2 flags an extension byte and bit 1 a varint length;
            // bits 7 and 0 are ignored. Header 0x1A gives type 3, no extension and a varint
            // length.
            chunkType = (chunkHeader shr 3) and 0x0F
            val flag12bit = (chunkHeader shr 2) and 0x01
            val flagSingleByteLength = (chunkHeader shr 1) and 0x01

            if (flag12bit != 0)
                data.get() // skip the extension byte

            // Without a varint, the payload runs to the end of the buffer, so such a chunk is
            // always the last one.
            chunkLength = if (flagSingleByteLength != 0) {
                readVarint(data)
            } else
                data.remaining()
        } catch (e: BufferUnderflowException) {
            // no complete header available for next chunk = no more chunks
            break
        }

        // A varint with bit 31 set decodes as negative and also ends parsing here.
        if (chunkLength < 0 || chunkLength > data.remaining()) {
            // length points out of buffer = no more chunks
            break
        }

        chunkStart.limit(data.position())
        // The payload view shares the buffer's bytes from the current position for chunkLength
        // bytes, and the cursor then jumps past it to the next header.
        val chunkData = data.duplicate()
        chunkData.limit(data.position() + chunkLength)
        chunks.add(uo1(chunkType, chunkData))

        data.position(data.position() + chunkLength)
    }

    return chunks
}

fun toRect(boundingBox: qn0): Rect {
    return Rect(
        boundingBox.a,
        boundingBox.b,
        boundingBox.c,
        boundingBox.d
    )
}

fun toRectF(r: jk2): RectF {
    return RectF(r.a, r.b, r.c, r.d)
}

/**
 * A mo0 is copied straight from its backing array i over the half-open range j to k, without
 * boxing. Any other collection is boxed and each element truncated by toInt(), so 2.9 becomes 2.
 */
fun Collection<out Number>.toIntArray(): IntArray {
    // Fast path for the int-array-backed list view: copy its range directly
    if (this is mo0) {
        return Arrays.copyOfRange(this.i, this.j, this.k)
    }

    val array = toTypedArray()
    return IntArray(array.size) { array[it].toInt() }
}

fun fromRectF(r: RectF): jk2 {
    return jk2(r.left, r.top, r.right, r.bottom)
}

/**
 * Waits for a long press, requires it to end within the touch slop of the down position, and then
 * runs the drag loop. A null from c40.c, or a release at or beyond the slop, returns with no
 * observer call; a NaN distance also returns, because the comparison is negated. Cancellation
 * calls onCancel and is rethrown, so the coroutine still cancels. An empty event.a makes first()
 * throw.
 */
internal suspend fun awaitTapRelease(
    scope: q03,
    observer: s23,
    event: nx1,
) {
    try {
        val down = event.a.first() as ux1
        val longPress = c40.c(scope, down.a) as ux1? ?: return
        val release = longPress.c
        val slop = c40.h(scope.e(), down.i)
        if (!(wo1.c(wo1.d(down.c, release)) < slop)) {
            return
        }
        observer.d(release, mr2.a)
        if (c40.e(scope, longPress.a, SelectionDragLambda(observer, 1))) {
            val changes = scope.n.B.a
            for (i in 0 until changes.size) {
                val change = changes[i] as ux1
                if (lb.q(change)) {
                    change.a()
                }
            }
            observer.a()
        } else {
            observer.onCancel()
        }
    } catch (e: CancellationException) {
        observer.onCancel()
        throw e
    }
}

/**
 * Parses an optionally negative decimal string into an Int, or null. The value is built as a
 * negative number so that Long.MIN_VALUE's magnitude fits, then negated for a positive result.
 * With "-42", the value goes -4, then -40 - 2 = -42; "123" ends at -123 and flips to 123. Empty
 * input, a lone '-', a '+', any non-digit, Long overflow and values outside Int range all give
 * null.
 */
internal fun parseFirmwareVersion(versionString: String): Int? {
    var i = 0
    val len: Int = versionString.length
    if (len == 0) {
        return null
    }
    var sign = 1
    val firstChar: Char = versionString[0]
    if (firstChar == '-') {
        sign = -1
        i = 1
    }
    if (i == len) {
        return null
    }

    // Digit values come from the xw0.a table for ASCII chars; any char at or above 128 maps to -1
    // and is rejected.
    fun digitValue(c: Char): Int = if (c.code < 128) xw0.a[c.code].toInt() else -1

    val digit: Int = digitValue(versionString[i++])
    if (digit < 0 || digit >= 10) {
        return null
    }
    var accum = -digit.toLong()

    while (true) {
        if (i >= len) {
            break
        }
        val nextChar: Char = versionString[i++]
        val nextDigit: Int = digitValue(nextChar)
        if (nextDigit < 0 || nextDigit >= 10) {
            return null
        }
        // Below Long.MIN_VALUE / 10, multiplying by 10 would pass Long.MIN_VALUE, so the parse
        // stops first; the next check covers subtracting the digit.
        if (accum < -922337203685477580L) {
            return null
        }
        accum *= 10
        val leftShifted: Long = accum
        if (leftShifted < Long.MIN_VALUE + nextDigit) {
            return null
        }
        accum = leftShifted - nextDigit
    }
    // Only a positive result can fail here, since negating Long.MIN_VALUE overflows.
    val signed =
        if (sign < 0) accum else if (accum != Long.MIN_VALUE) -accum else return null
    // The round trip through toInt catches lost bits: 2147483648 becomes -2147483648 and differs,
    // so the result is null.
    return if (signed != signed.toInt().toLong()) null else signed.toInt()
}

/**
 * Checks a 7-byte preamble: a type byte equal to i, then the six letters of "vorbis". A failure
 * throws au1, or returns false when optional is set. Fewer than 7 available bytes fail before
 * anything is read.
 */
@Throws(au1::class)
fun verifyVorbisHeader(i: Int, reader: zt1, optional: Boolean): Boolean {
    val avail: Int = reader.a()
    if (avail < 7) {
        if (!optional)
            throw au1.a(
                null,
                "too short header: $avail"
            )
        return false
    }
    // The letters are read only while they match, because && short-circuits, so after a mismatch
    // the reader has consumed bytes only up to the first wrong one. With i = 3, the type message
    // reads "expected header type 3".
    val id: Int = reader.z()
    if (id != i) {
        if (!optional)
            throw au1.a(
                null,
                "expected header type ${Integer.toHexString(i)}"
            )
        return false
    }

    // 0x76, 0x6f, 0x72, 0x62, 0x69, 0x73
    return if (reader.z() == 'v'.code && reader.z() == 'o'.code && reader.z() == 'r'.code && reader.z() == 'b'.code && reader.z() == 'i'.code && reader.z() == 's'.code) {
        true
    } else {
        if (!optional)
            throw au1.a(
                null,
                "expected characters 'vorbis'"
            )
        false
    }
}

/**
 * Builds the sync list for a device. The shown items are pendingItems when present and items
 * otherwise, each turned into a ProductContentItem by toPageInfo. Four values are kept through N
 * and k0 in a fixed order: the effect, the page-click handler, the status-click handler and the
 * delete handler. Each is rebuilt when one of its inputs differs or the stored value is still
 * qr.a. When the S test fails, V() is called and nothing is built, but the restart lambda is
 * attached either way.
 */
fun SyncStatusList(
    device: SavedDevice,
    state: ProductConnectedState,
    fileStore: ProductFileStore,
    onEnterEdit: oe0,
    onExitEdit: oe0,
    onClickPageItem: ff0,
    onSyncStatusClick: qe0,
    onSelectAll: oe0,
    isEditing: Boolean,
    composer: zf0,
    changed: Int
) {
    val e = state.items
    val o = state.pendingItems
    composer.c0(-1242846949)
    // Each argument fills its own 3-bit field of dirty: the higher bit when composer.i (h for
    // isEditing) returns true, the lower one otherwise. For example, device sets 4 or 2 and state
    // sets 32 or 16.
    val dirty = changed or (if (composer.i(device)) 4 else 2) or (if (composer.i(state)) 32 else 16) or
        (if (composer.i(fileStore)) 256 else 128) or (if (composer.i(onEnterEdit)) 2048 else 1024) or
        (if (composer.i(onExitEdit)) 16384 else 8192) or (if (composer.i(onClickPageItem)) 131072 else 65536) or
        (if (composer.i(onSyncStatusClick)) 1048576 else 524288) or
        (if (composer.i(onSelectAll)) 8388608 else 4194304) or
        (if (composer.h(isEditing)) 67108864 else 33554432)
    if (composer.S(dirty and 1, (dirty and 0x2492493) != 38347922)) {
        val active = composer.k(ThemeLocals.active) as Boolean
        // Boolean or does not short-circuit, so composer.h(active) runs on every pass even when
        // the isEditing or onExitEdit field already shows its higher value.
        val effectChanged = composer.h(active) or ((dirty and 0xe000000) == 67108864) or
            ((0xe000 and dirty) == 16384)
        var effect = composer.N()
        val empty = qr.a
        if (effectChanged || effect == empty) {
            effect = SyncEffectLambda(active, isEditing, onExitEdit, null)
            composer.k0(effect)
        }
        zf3.n(active, isEditing, effect as ef0, composer)

        // The count in the label is taken from items even while pendingItems is shown.
        val items = o ?: e
        val contentItems = items.map { page ->
            toPageInfo(page as ProductMediaEntry, device)
        }

        // 计算显示状态文本
        val countText = if (state.countKnown) "${e.size} 项" else "数量待确认"
        // The first match wins: a pending list, then an explicit statusText, then the synced flag,
        // then the fallback label. The full label is countText and statusText joined by a middle
        // dot.
        val statusText = when {
            o != null -> "正在同步"
            state.statusText != null -> state.statusText
            state.synced -> "已同步"
            else -> "上次同步"
        }

        val listState = PageListState(
            contentItems,
            state.canEdit(),
            state.synced,
            state.isEditMode(),
            state.isEditMode(),
            state.isEditMode() && state.hasItems(),
            "$countText · $statusText"
        )

        // Page clicks are rebuilt when composer.i returns true for state or device, or when the
        // onClickPageItem field holds its higher bit; status clicks check the onSyncStatusClick
        // field instead.
        val pageClickChanged = composer.i(state) or composer.i(device) or ((dirty and 0x70000) == 131072)
        var pageClick = composer.N()
        if (pageClickChanged || pageClick == empty) {
            pageClick = PageClickLambda(state, device, onClickPageItem, 0)
            composer.k0(pageClick)
        }
        val onPageClick = pageClick as ff0
        val statusClickChanged = composer.i(state) or composer.i(device) or ((dirty and 0x380000) == 1048576)
        var statusClick = composer.N()
        if (statusClickChanged || statusClick == empty) {
            statusClick = ThreeArgLambda(state, onSyncStatusClick, device, 22)
            composer.k0(statusClick)
        }
        val onStatusClick = statusClick as qe0
        val deleteChanged = composer.i(items) or composer.i(device) or composer.i(fileStore)
        var onDeleteSelected = composer.N()
        if (deleteChanged || onDeleteSelected == empty) {
            onDeleteSelected = DeleteSelectedLambda(items, device, fileStore, null)
            composer.k0(onDeleteSelected)
        }
        ModeControlUi.PageList(
            listState,
            onEnterEdit,
            onExitEdit,
            onPageClick,
            onStatusClick,
            onSelectAll,
            onDeleteSelected as ef0,
            composer,
            (dirty shr 6) and 0x703f0
        )
    } else {
        composer.V()
    }
    val scope = composer.u()
    if (scope != null) {
        // The restart lambda receives the original changed, not dirty, so a re-run rebuilds the
        // mask from its own arguments.
        scope.d = SyncStatusListRestart(
            device, state, fileStore, onEnterEdit, onExitEdit, onClickPageItem,
            onSyncStatusClick, onSelectAll, isEditing, changed
        )
    }
}

/**
 * Renders one entry as a row, selected only in edit mode when state.items contains it, with
 * contains using equals. The toggle handler and the effect are kept through N and k0 and rebuilt
 * when their inputs differ or the slot holds qr.a; onClick is passed through as given.
 */
fun PageItem(
    device: SavedDevice,
    state: ProductConnectedState,
    entry: ProductMediaEntry,
    fileStore: ProductFileStore,
    onClick: oe0,
    onToggle: qe0,
    composer: zf0,
    changed: Int
) {
    composer.c0(339328013)
    val dirty = changed or (if (composer.i(device)) 4 else 2) or (if (composer.i(state)) 32 else 16) or
        (if (composer.i(entry)) 256 else 128) or (if (composer.i(fileStore)) 2048 else 1024) or
        (if (composer.i(onClick)) 16384 else 8192) or (if (composer.i(onToggle)) 131072 else 65536)
    if (composer.S(dirty and 1, (0x12493 and dirty) != 74898)) {
        val meshId = device.meshId()
        val page = toPageInfo(entry, device)
        val isSelected = state.isEditMode() && state.items.contains(entry)
        // All three parts run on every pass because Boolean or does not short-circuit; the first
        // tests the onToggle field of dirty.
        val toggleChanged = ((0x70000 and dirty) == 131072) or (composer.i(state) or composer.i(entry))
        var toggle = composer.N()
        val empty = qr.a
        if (toggleChanged || toggle == empty) {
            toggle = PageToggleLambda(state, entry, onToggle, 10)
            composer.k0(toggle)
        }
        val onToggleClick = toggle as oe0
        val effectChanged = composer.i(entry) or composer.i(fileStore) or composer.i(device)
        var effect = composer.N()
        if (effectChanged || effect == empty) {
            val created = PageItemEffectLambda(entry, fileStore, device, null, 8)
            composer.k0(created)
            effect = created
        }
        ModeControlUi.PageRow(
            meshId,
            page,
            isSelected,
            onClick,
            onToggleClick,
            effect as ef0,
            composer,
            (dirty shr 3) and 0x1c00
        )
    } else {
        composer.V()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = PageItemRestart(device, state, entry, fileStore, onClick, onToggle, changed)
    }
}

/**
 * The body is rebuilt when the selected, enabled or content field holds its higher bit, or when
 * composer.i or composer.d returns true for videoState, density or style. modifier has no field in
 * dirty and goes straight to fo.b.
 */
internal fun CheckPanel(
    videoState: ProductVideoState,
    selected: Boolean,
    enabled: Boolean,
    modifier: i21,
    content: ef0,
    composer: zf0,
    changed: Int
) {
    composer.c0(90138318)
    val dirty = changed or (if (composer.i(videoState)) 4 else 2) or (if (composer.h(selected)) 32 else 16) or
        (if (composer.h(enabled)) 256 else 128) or (if (composer.i(content)) 16384 else 8192)
    if (composer.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        val nativeProductEnvironment = composer.k(ThemeLocals.theme) as NativeProductEnvironment
        val style = nativeProductEnvironment.style
        val density = (composer.k(ls.h) as Density).b()
        var defaults = composer.N()
        val empty = qr.a
        // The measure value is created only while the slot still holds qr.a; later passes reuse
        // the stored default.
        if (defaults == empty) {
            defaults = CheckPanelLambdas.defaultContent
            composer.k0(defaults)
        }
        val measure = defaults as qe0
        val contentChanged = ((dirty and 0x70) == 32) or composer.i(videoState) or ((dirty and 0x380) == 256) or
            composer.d(density) or composer.i(style) or ((dirty and 0xe000) == 16384)
        var body = composer.N()
        if (contentChanged || body == empty) {
            val created = CheckPanelContent(videoState, selected, enabled, density, style, content)
            composer.k0(created)
            body = created
        }
        fo.b(measure, modifier, body as qe0, composer, 54)
    } else {
        composer.V()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = CheckPanelRestart(videoState, selected, enabled, modifier, content, changed)
    }
}

/**
 * Casts content to eo2 and hands it the key and a value built by fo.l0 from index, itemProvider
 * and key. Here the dirty fields come from composer.g for objects and composer.e for the index.
 */
fun RenderChild(itemProvider: os1, content: Any?, index: Int, key: Any?, composer: zf0, changed: Int) {
    composer.c0(1439843069)
    val dirty = (if (composer.g(itemProvider)) 4 else 2) or changed or (if (composer.g(content)) 32 else 16) or
        (if (composer.e(index)) 256 else 128) or (if (composer.g(key)) 2048 else 1024)
    if (composer.S(dirty and 1, (dirty and 0x493) != 1170)) {
        (content as eo2).b(
            key,
            fo.l0(980966366, yr0(index, itemProvider, key), composer),
            composer,
            48
        )
    } else {
        composer.V()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ChildRestartLambda(index, changed, 7, itemProvider, content, key)
    }
}

/**
 * Reads events from scope.a(ox1.Main) until one arrives for which lb.o holds on every change,
 * dropping the rest. An event with no changes passes at once, because allReady starts true.
 */
internal suspend fun awaitMainReady(scope: q03): nx1 {
    while (true) {
        val event = scope.a(ox1.Main) as nx1
        val changes = event.a
        var allReady = true
        for (i in 0 until changes.size) {
            if (!lb.o(changes[i] as ux1)) {
                allReady = false
                break
            }
        }
        if (allReady) return event
    }
}

/**
 * Only Int or Long values are accepted. Anything else, such as a Double 5.0 or the string "5", is
 * reported through Logger.reportInvalid and read as 0. A missing key makes obj.get throw
 * JSONException.
 */
@Throws(JSONException::class)
fun getFirmwareLong(obj: JSONObject, key: String): Long {
    val value = obj.get(key)

    if (value is Int) return value.toLong()
    if (value is Long) return value

    Logger.reportInvalid(key, "Invalid firmware integer ")
    return 0L
}

/**
 * Replaces the kept value whenever preferLarger equals (v > extremum). With 3, 7, 5 and
 * preferLarger true, the result is 7; with false, it is 3, and an equal later value replaces it.
 * No lines, or only NaN values, return value.
 */
internal fun selectMaxDirection(
    scope: xv1,
    preferLarger: Boolean,
    lines: Array<out jj0>,
    value: Float
): Float {
    var extremum = Float.NaN
    for (line in lines) {
        val v = scope.c(line)
        if (java.lang.Float.isNaN(extremum) || preferLarger == (v > extremum)) {
            extremum = v
        }
    }

    return if (java.lang.Float.isNaN(extremum)) value else extremum
}

/**
 * observer.d gets the down position with hw1.w for more than two clicks and hw1.v otherwise;
 * scope.j then waits up to the timeout, with dragPosition handed to lr2. A null result counts as
 * Timeout. Cancel calls onCancel and Up calls a(), and each ends the function. Drag first passes
 * the stored position to observer.e. Both Drag and Timeout continue into the same c40.e loop.
 */
suspend fun awaitTimeout(
    scope: q03,
    observer: s23,
    event: nx1,
    clicks: Int,
) {
    try {
        val down = event.a.first() as ux1
        val pointerId = down.a
        observer.d(down.c, if (clicks > 2) hw1.w else hw1.v)
        val dragPosition = LongHolder(0)
        dragPosition.value = 9205357640488583168L // unspecified offset
        val timeout = scope.e().c()
        val result = scope.j(timeout, lr2(pointerId, dragPosition, null)) as y20? ?: y20.Timeout
        if (result == y20.Cancel) {
            observer.onCancel()
            return
        }
        if (result == y20.Up) {
            observer.a()
            return
        }
        if (result == y20.Drag) {
            observer.e(dragPosition.value)
        }
        if (c40.e(scope, pointerId, SelectionDragLambda(observer, 2))) {
            val changes = scope.n.B.a
            for (i in 0 until changes.size) {
                val change = changes[i] as ux1
                if (lb.q(change)) {
                    change.a()
                }
            }
            observer.a()
        } else {
            observer.onCancel()
        }
    } catch (e: CancellationException) {
        observer.onCancel()
        throw e
    }
}

/** The same list of boxed values, as Java callers pass them (an Object array). */
@JvmName("listOf")
public fun listOfValues(vararg elements: Any?): List<Any?> = elements.asList()

/**
 * An empty call returns the shared immutable Collections.EMPTY_LIST. Otherwise the result is an
 * mo0, which toIntArray copies through its fast path.
 */
public fun listOf(vararg elements: Int): List<Int> {
    if (elements.isEmpty()) {
        return Collections.EMPTY_LIST as List<Int>
    } else {
        return mo0(elements, 0, elements.size)
    }
}

/**
 * Expects an ascending array and returns the index of a match, or -(insertion point + 1). For [10,
 * 20, 30] and 25: m = 1 moves l to 2, m = 2 moves r to 1, and the result is -3. With duplicates,
 * any matching index may be returned; ushr keeps l + r from turning negative.
 */
internal fun binarySearchLong(arr: LongArray, value: Long): Int {
	var l = 0
	var r = arr.size - 1
	while (l <= r) {
		val m = (l+r) ushr 1
		val mid = arr[m]
		if (value > mid)
			l = m+1
		else if (value < mid)
			r = m-1
		else
			return m
	}
	return -(l+1)
}

/**
 * Rounds up, then converts through Math.round on a float: 2.1f gives 3 and -2.5f gives -2. NaN
 * gives 0, and values past Int range saturate.
 */
public fun Float.ceilToInt(): Int {
    return Math.round(Math.ceil(this.toDouble()).toFloat())
}

/**
 * The round-trip test goes to pd0.q with the message; for 3_000_000_000L, toInt gives -1294967296,
 * so the condition is false.
 */
internal fun Long.toIntExact(): Int {
    val result = toInt()
    pd0.q(result.toLong() == this, "Out of range: %s", this)
    return result
}

/**
 * The name falls back, when null, to the CRC in uppercase hex handed to ry2.g0 with 8, so a CRC of
 * 0xABC gives "ABC" before that call. The favourite id is the device uuid, a colon and
 * entry.key().
 */
internal fun toPageInfo(entry: ProductMediaEntry, device: SavedDevice): ProductContentItem {
    val pageId = "${entry.id}"
    val pageName = entry.name ?: run {
        val hex = java.lang.Long.toString(entry.crc, 16).uppercase(Locale.ROOT)
        ry2.g0(hex, 8)
    }

    val favoriteType = if (entry.animated) MediaKind.Animation else MediaKind.Image
    val favoriteId = "${device.uuid}:${entry.key()}"

    return ProductContentItem(
        pageId,
        pageName,
        favoriteType,
        favoriteId
    )
}

/**
 * Rebuilds source's children under group: each t93 becomes a bu1 and each p93 a recursively filled
 * gh0, inserted through group.e at the child's own index. Other child types are skipped without
 * shifting the indices of later children. Every field copy is followed by a c() call, and
 * recursion depth follows the nesting of groups.
 */
fun copyNodes(group: gh0, source: p93) {
    for (i in source.r.indices) {
        val r = source.r[i]
        if (r is t93) {
            val pathComponent = bu1()
            pathComponent.d = r.j
            pathComponent.n = true
            pathComponent.c()
            pathComponent.s.i(r.k)
            pathComponent.c()
            pathComponent.c()
            pathComponent.b = r.l
            pathComponent.c()
            pathComponent.c = r.m
            pathComponent.c()
            pathComponent.g = r.n
            pathComponent.c()
            pathComponent.e = r.o
            pathComponent.c()
            pathComponent.f = r.p
            pathComponent.o = true
            pathComponent.c()
            pathComponent.h = r.q
            pathComponent.o = true
            pathComponent.c()
            pathComponent.i = r.r
            pathComponent.o = true
            pathComponent.c()
            pathComponent.j = r.s
            pathComponent.o = true
            pathComponent.c()
            pathComponent.k = r.t
            pathComponent.p = true
            pathComponent.c()
            pathComponent.l = r.u
            pathComponent.p = true
            pathComponent.c()
            pathComponent.m = r.v
            pathComponent.p = true
            pathComponent.c()
            group.e(i, pathComponent)
        } else if (r is p93) {
            val vectorGroup = gh0()
            vectorGroup.k = r.i
            vectorGroup.c()
            vectorGroup.l = r.j
            vectorGroup.s = true
            vectorGroup.c()
            vectorGroup.o = r.m
            vectorGroup.s = true
            vectorGroup.c()
            vectorGroup.p = r.n
            vectorGroup.s = true
            vectorGroup.c()
            vectorGroup.q = r.o
            vectorGroup.s = true
            vectorGroup.c()
            vectorGroup.r = r.p
            vectorGroup.s = true
            vectorGroup.c()
            vectorGroup.m = r.k
            vectorGroup.s = true
            vectorGroup.c()
            vectorGroup.n = r.l
            vectorGroup.s = true
            vectorGroup.c()
            vectorGroup.f = r.q
            vectorGroup.g = true
            vectorGroup.c()
            copyNodes(vectorGroup, r)
            group.e(i, vectorGroup)
        }
    }
}

internal fun wt0.collectAsStateOf(composer: zf0): ValueState {
    return di0.r(uj2(i), composer)
}

/**
 * Reads a big-endian 4-byte int and requires 0 to 255, so 256 throws IllegalArgumentException and
 * a short stream throws EOFException.
 */
@Throws(IOException::class)
fun DataInputStream.readByteRange(): Int {
    val v = readInt()
    require(v in 0..255)
    return v
}

/**
 * Parse a cache blob into a [BindingStore]. The blob ends with an 8-byte CRC32 footer.
 * Throws [IllegalArgumentException] on any corruption or mismatch.
 */
@Throws(IOException::class)
fun parseCacheEntry(expectedSha256: String, bytes: ByteArray): BindingStore {
    // Payload plus an 8-byte footer
    require(bytes.size in 12..524_296)
    // Verify CRC32 footer
    val payloadLen = bytes.size - 8
    // The CRC covers all but the last 8 bytes, and ByteBuffer reads the footer big-endian. Since
    // CRC32.value never exceeds 0xFFFFFFFF, the footer's upper four bytes must be zero to match.
    val payload = bytes.copyOfRange(0, payloadLen)
    val crc = CRC32().apply { update(payload) }
    val footerLong = ByteBuffer.wrap(bytes, payloadLen, 8).long
    require(crc.value == footerLong)
    // Parse payload
    val input = DataInputStream(ByteArrayInputStream(payload))
    // use closes the stream even when a require fails inside it. Failed checks throw
    // IllegalArgumentException, and a short payload throws EOFException.
    val settings = input.use { stream ->
        val magic = stream.readInt()
        require(magic == 1347179313)
        // readUTF reads a 2-byte length and then modified UTF-8, and the result must equal
        // expectedSha256 exactly.
        val cachedSha = stream.readUTF()
        require(cachedSha == expectedSha256)

        val frameRate = stream.readByteRange()
        fun readLongRow(): ArrayList<Int> = ArrayList<Int>(7).apply { for (i in 0 until 7) add(stream.readByteRange()) }
        val hist = readLongRow()
        val disabledIdx = readLongRow()
        val focusId = stream.readByteRange()
        val instanceCount = stream.readInt()
        val pageDurationMs = stream.readByteRange()
        val tagLength = stream.readInt()
        require(tagLength in 0..64)
        val tagBytes = ByteArray(tagLength)
        stream.readFully(tagBytes)
        val animTypePacked = stream.readByteRange()
        require(animTypePacked in 0..4)
        val cacheSize = stream.readLong().also { require(it in 0..0xFFFF_FFFFL) }
        // Each page record has an id from 1 to 65535, offset and length within 0 to 0xFFFFFFFF, a
        // type byte and a name. Type 1 marks the entry animated with no type; 0 gives neither; 2
        // or more is kept as the type. An empty name becomes null.
        val pageCount = stream.readInt().also { require(it in 0..170) }
        val pages = ArrayList<ProductMediaEntry>(pageCount)
        repeat(pageCount) {
            val id = stream.readInt().also { require(it in 1..65535) }
            val offset = stream.readLong().also { require(it in 0..0xFFFF_FFFFL) }
            val len = stream.readLong().also { require(it in 0..0xFFFF_FFFFL) }
            val fileType = stream.readByteRange()
            val name = stream.readUTF()
            val isAnimated = fileType == 1
            val type = if (fileType > 1) fileType else null
            pages += ProductMediaEntry(id, offset, len, isAnimated, name.ifEmpty { null }, type)
        }
        // Duplicate page ids are rejected: the count of distinct ids must equal the page count.
        require(pages.map { it.id }.distinct().size == pages.size)
        // A trailing block, present when the boolean is true, holds two ints with 0 <= fr <= br
        // and four longs in unsigned 32-bit range; it is validated and then discarded.
        if (stream.readBoolean()) {
            val fr = stream.readInt(); val br = stream.readInt()
            require(fr in 0..br)
            repeat(4) { stream.readLong().also { b -> require(b in 0..0xFFFF_FFFFL) } }
        }
        // For a ByteArrayInputStream, available() is exactly the unread count, so any extra byte
        // fails the parse.
        require(stream.available() == 0)

        // The first tag byte is read unsigned and kept only if it is at most 3: 0x02 gives 2,
        // while 0x05 or an empty tag gives null.
        val firstTagByte: Int? = if (tagLength == 0) null else tagBytes[0].toInt() and 0xff

        val reconstructed = ChannelState2(
            frameRate, hist, disabledIdx,
            focusId, instanceCount, pageDurationMs, animTypePacked,
            firstTagByte.takeIf { it != null && it <= 3 }
        )
        // validate() runs before the duration check; pageDurationMs must be one of the eight
        // listed values, so 50 fails.
        reconstructed.validate()
        require(kotlin.collections.setOf(20, 35, 40, 45, 55, 60, 65, 80).contains(pageDurationMs))
        BindingStore(reconstructed, pages)
    }
    return settings
}

/**
 * Bit 3 (value 8) of owner.flags must be set, so flags 10 passes and 7 fails, and none of the
 * forget, unbind, lifecycle or reset states may be pending.
 */
fun isPlaceable(device: SavedDevice): Boolean {
    return (device.owner.flags and 8L) != 0L && !device.awaitingSystemForget && device.unbindPhase == null &&
        device.lifecycleReason == null && !device.resetClaimPending
}

/**
 * With fallback text, the gesture dispatches mp(text, 1) to onCommand and returns 5; without it,
 * nothing is dispatched and the result is 3.
 */
internal fun handleHandwritingFallback(
    gesture: HandwritingGesture,
    onCommand: ActionDispatcher
): Int = gesture.fallbackText?.let {
    onCommand.a(mp(it, 1))
    5
} ?: 3

internal fun fastCbrt(x: Float): Float {
    // Initial estimate from the bit pattern, refined below
    val initialEstimate =
        ((java.lang.Float.floatToRawIntBits(x).toLong() and 0x1_FFFF_FFFFL) / 3L).toInt() + 709_952_852

    var y = java.lang.Float.intBitsToFloat(initialEstimate)

    // two Newton-Raphson steps
    y -= (y - x / (y * y)) * (1f / 3f)
    // Each step applies Newton's method to y³ − x, where y − (y³ − x) / (3y²) is rewritten as y −
    // (y − x / y²) / 3 so no cube is needed. For x = 8, the steps move y toward 2.
    y -= (y - x / (y * y)) * (1f / 3f)

    return y
}

/**
 * Returns the index of the first '\n' at or after startOffset, or length if there is none. For
 * "ab\ncd", 0 gives 2 and 3 gives 5. A startOffset at or past length returns length, and a
 * negative one throws.
 */
public fun CharSequence.indexOfLineEnd(startOffset: Int): Int {
    for (i in startOffset..length - 1) {
        if (this[i] == '\n') {
            return i
        }
    }
    return length
}

/**
 * Returns the index just after the nearest '\n' before endOffset, or 0 if there is none. For
 * "ab\ncd", 5 gives 3 and 2 gives 0. An endOffset of 0 or less returns 0, and one past length
 * throws.
 */
public fun CharSequence.lineStartBefore(endOffset: Int): Int {
    for (i in endOffset downTo 1) {
        if (this[i - 1] == '\n') {
            return i
        }
    }
    return 0
}

/**
 * Assembles a big-endian int; toUByte stops sign extension, so each byte adds only its 8 bits.
 * 0x12 0x34 0x56 0x78 gives 0x12345678, and 0xFF 0 0 0 gives -16777216.
 */
fun bytesToInt(b0: Byte, b1: Byte, b2: Byte, b3: Byte): Int {
    return (b0.toUByte().toInt() shl 24) or
           (b1.toUByte().toInt() shl 16) or
           (b2.toUByte().toInt() shl 8) or
           b3.toUByte().toInt()
}

/**
 * Calls e(constraints) on each measurable only when placeablesCache has nothing for index, and
 * stores the list. A later call for that index reuses the cached list, whatever constraints it
 * passes.
 */
fun createTextLayout(
    measureScope: as0,
    index: Int,
    constraints: Long,
    itemProvider: os1,
    offset: Long,
    layoutState: lr1,
    horizontal: dh,
    vertical: eh,
    layoutDirection: LayoutDirection,
    reverse: Boolean,
    lane: Int,
    placeablesCache: i41
): cz0 {
    val list = itemProvider.c(index)
    var placeables = placeablesCache.b(index) as List<*>?
    if (placeables == null) {
        val measurables = measureScope.a(index)
        val measured = ArrayList<Any?>(measurables.size)
        val size1 = measurables.size
        for (position in 0 until size1) {
            measured.add((measurables[position] as uy0).e(constraints))
        }
        placeablesCache.i(index, measured)
        placeables = measured
    }
    return cz0(index, lane, placeables, offset, list, layoutState, horizontal, vertical, layoutDirection, reverse)
}

/**
 * The first item whose mime makes a21.i true returns "video/mp4" at once. Otherwise, any item for
 * which a21.e returns "audio" wins. Failing that, the last heic or avif item accepted by a21.g
 * decides, with heic mapped to "image/heif". When neither is found, the result is
 * "application/mp4"; an audio item followed by a heic item gives "audio/mp4".
 */
fun pickMimeType(list: ArrayList<*>): String {
    var colorSpace: String? = null
    var audioMime: String? = null
    for (obj in list) {
        val effectiveImageMime = (obj as l63).a.g.p
        if (a21.i(effectiveImageMime)) {
            return "video/mp4"
        }
        if ("audio" == a21.e(effectiveImageMime)) {
            audioMime = "audio/mp4"
        } else if (a21.g(effectiveImageMime)) {
            if (Objects.equals(effectiveImageMime, "image/heic")) {
                colorSpace = "image/heif"
            } else if (Objects.equals(effectiveImageMime, "image/avif")) {
                colorSpace = "image/avif"
            }
        }
    }
    return if (audioMime != null) {
        audioMime
    } else (colorSpace ?: "application/mp4")
}

/**
 * Packs modifiers as alt 1, ctrl 2, meta 4 and shift 8, so alt plus shift gives 9. In Kotlin,
 * event.getMetaState() resolves to KeyEvent's own member, because members take precedence over
 * extensions; this function is reached by its top-level name, such as
 * CommonUtils.getMetaState(event) from Java.
 */
public fun KeyEvent.getMetaState(): Int {
    var result = 0
    if (isAltPressed) result = result or 1
    if (isCtrlPressed) result = result or 2
    if (isMetaPressed) result = result or 4
    if (isShiftPressed) {
        result = result or 8
    }
    return result
}

// The helpers the Java files call on CommonUtils under the names they give them.
fun toContentItem(entry: ProductMediaEntry, device: SavedDevice): ProductContentItem = toPageInfo(entry, device)

/**
 * == is null-safe: two nulls are equal, and equals is called only on a non-null first argument.
 */
fun areEqual(first: Any?, second: Any?): Boolean = first == second

/**
 * The list is a view of the array: set writes through, and add or remove throw
 * UnsupportedOperationException.
 */
fun asList(elements: Array<Any?>): List<Any?> = elements.asList()

fun checkArgument(value: Boolean) = require(value)

/** A text unit: its type in the high 32 bits, the value's float bits in the low ones. */
fun pack(value: Float, unitType: Long): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)

/** The end of the line at or after index: the first line break from there, or the text's end. */
fun indexOfLineEnd(text: String, index: Int): Int {
    // String.indexOf treats a negative index as 0 and returns -1 past the end, so unlike the
    // CharSequence extension this never throws; for in-range indexes both give the same result.
    val lineBreak = text.indexOf('\n', index)
    return if (lineBreak == -1) text.length else lineBreak
}

/** The start of the line that index is in: just after the last line break before it, or 0. */
fun lineStartBefore(text: String, index: Int): Int {
    // lastIndexOf gives -1 when no break comes before, and adding 1 makes that 0. For "ab\ncd" and
    // 5, it finds the break at 2 and returns 3.
    if (index <= 0) return 0
    return text.lastIndexOf('\n', index - 1) + 1
}

/** The named child of a design node, as the device info page reads its parts. */
fun findNode(node: JSONObject, name: String): JSONObject = ComposeHelpersKt2.findChildByName(node, name)

/** Compose's rememberComposableLambda. */
fun rememberComposableLambda(key: Int, block: Any?, composer: Composer): ComposableLambda2 =
    ComposableLambda2.remember(key, true, block, composer)

/**
 * A gauge of the given radius (dp): the track, an arc of sweepAngle degrees from startAngle, and over it the
 * part of the sweep that value (0 to 1) fills, in the gauge data's colours.
 */
fun drawGauge(gaugeData: ImageFlow, value: Double, startAngle: Float, sweepAngle: Float, radius: Float, composer: Composer, changed: Int) {
    // Only bits of changed go into the run-or-skip decision; none of the arguments is compared.
    composer.startRestartGroup(-1754392167)
    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        val side = radius * 2f
        JsonNodes.drawCanvas(Modifiers.size(ModifierCompanion.INSTANCE, side, side), { scope: Any? ->
            val drawScope = scope as DrawScope
            val size = drawScope.getSize()
            // The size packs the width's float bits in the high 32 bits and the height's in the
            // low 32.
            val width = Float.fromBits((size shr 32).toInt())
            val height = Float.fromBits(size.toInt())
            // The stroke is an eighth of the smaller side, and the arc rectangle is inset by half
            // of it so the stroke stays on the canvas: 200 by 160 gives stroke 20 and bounds 10,
            // 10, 190, 150.
            val stroke = Math.min(width, height) / 8f
            val bounds = RectF(stroke / 2f, stroke / 2f, width - stroke / 2f, height - stroke / 2f)
            val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
            paint.style = android.graphics.Paint.Style.STROKE
            paint.strokeWidth = stroke
            paint.strokeCap = android.graphics.Paint.Cap.ROUND
            val canvas = DefaultCanvasProvider.nativeCanvas(drawScope.getDrawContext().getCanvas())
            paint.color = gaugeData.trackColor
            canvas.drawArc(bounds, startAngle, sweepAngle, false, paint)
            paint.color = gaugeData.valueColor
            // The value arc is drawn over the track, with value clamped to 0..1, so 1.4 fills the
            // whole sweep and -0.2 gives a zero sweep.
            canvas.drawArc(bounds, startAngle, sweepAngle * value.coerceIn(0.0, 1.0).toFloat(), false, paint)
            Unit
        }, composer, 0)
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.block = DisplayGaugeContent(gaugeData, value, startAngle, sweepAngle, radius, changed)
    }
}

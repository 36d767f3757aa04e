/*
 * Holds two objects whose meaning depends on the kind tag: each constructor stores a role's pair
 * in primary and secondary, and each method casts them back to the types its role needs. The roles
 * include a MediaCodec adapter (kind 17), a transport-stream association-table reader (kind 19), a
 * program-stream timestamp search (kind 9), a WebVTT parser with a CSS style parser (kind 24),
 * word-boundary stepping over a CharSequence, and front ends for a saved-state registry, an
 * autofill manager, a wake lock and a device controller. Apart from toString, no method checks
 * kind, so calling a method on an instance built for another role fails at its first cast.
 * Registry use expects performRestore before consumeRestoredState, and the record-writing device
 * methods require isActiveSession first.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.text.TextUtils
import android.view.Surface
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.autofill.AutofillManager
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.UUID

/**
 * One class implements every role's interface, so the same object can be handed to callers that
 * each expect a different interface, as long as it was built with the matching constructor.
 */
class TypedHolder : lh, wo2, iz0, nq2, b03, zq2 {

    /**
     * Role tag set by every constructor; only toString reads it, to format kind 25 as bounds.
     */
    @JvmField
    val kind: Int

    /**
     * First object of the role pair, for example the MediaCodec for kind 17, the rl bit reader for
     * kind 19, or the so2 registry for the saved-state methods.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second object of the role pair; several methods fill it lazily (the wake lock, the
     * AutofillManager, the hk2 recreator) or replace it (removeRecords).
     */
    @JvmField
    var secondary: Any? = null

    /** A lazy list interval's key factory (index in the interval to key), when it has one. */
    @JvmField
    var factory: Any? = null

    /**
     * Builds the container roles from the tag alone; any tag without a case gets only a LongBag in
     * primary and leaves secondary null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }

            // Kind 20 starts with a slot array of capacity 24 and a slot map of 16; the sizes are
            // only initial values given to those types.
            20 -> {
                primary = SlotArray(24)
                secondary = SlotMap(16)
            }

            // Kind 23 pairs an array of 16 references with the queue that would receive those
            // references once cleared.
            23 -> {
                primary = ReferenceArray(arrayOfNulls<Reference<Any?>>(16))
                secondary = ReferenceQueue<Any?>()
            }

            // Kind 24 is the WebVTT parser: q reads cue text through the zt1 buffer and parses
            // STYLE blocks with the qc3 parser.
            24 -> {
                primary = zt1()
                secondary = qc3()
            }

            else -> {
                val sharedLongs = LongArrays.DEFAULT
                primary = LongBag()
            }
        }

    }

    //12
    constructor(registry: so2) {
        this.kind = 12
        this.primary = registry
        this.secondary = TypedHolder(11, registry)
    }

    //4
    constructor(host: ScopeHost) {
        // fo0.b() is called once per instance, and its result is kept as this holder's own
        // secondary.
        this.kind = 4
        val paired = fo0.b()
        this.primary = host
        this.secondary = paired
    }

    //13
    constructor(save: ef0, restore: qe0) {
        // Kind 13 stores the save function in secondary and the restore function in primary; E
        // forwards to the first and p to the second.
        this.kind = 13
        this.secondary = save
        this.primary = restore
    }

    //9
    constructor(adjuster: u53) {
        // Kind 9 is the program-stream seek helper: h converts each SCR through this adjuster and
        // scans peeked bytes in the zt1 buffer.
        this.kind = 9
        this.primary = adjuster
        this.secondary = zt1()
    }

    //17
    constructor(codec: MediaCodec, loudness: gb?) {
        // Kind 17 wraps a codec for playback; the wrapper methods below all cast primary back to
        // MediaCodec.
        this.kind = 17
        this.primary = codec
        this.secondary = loudness
        // Loudness control exists only from API 35. The codec is added to loudness.j when there is
        // no controller, or when the controller accepts it; the result of that add is passed to
        // pd0.y.
        if (Build.VERSION.SDK_INT >= 35 && loudness != null) {
            val controller = loudness.k as LoudnessCodecController?
            if (controller == null || controller.addMediaCodec(codec)) {
                pd0.y(((loudness.j as HashSet<Any?>).add(codec)))
            }
        }
    }

    //14
    constructor(source: SourceNode, target: TargetNode) {
        // The two default instances are read but not kept; only source and target are stored.
        this.kind = 14
        val sourceDefaults: SourceDefaults = SourceDefaults.INSTANCE
        val targetDefaults: TargetDefaults = TargetDefaults.INSTANCE
        this.primary = source
        this.secondary = target
    }

    //25
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        // Both bounds are converted through ym0.c so toString can print them as lower and upper
        // values.
        kind = 25
        primary = ym0.c(bounds.lowerBound)
        secondary = ym0.c(bounds.upperBound)
    }

    constructor(application: Application, config: ClientConfig) {
        // Kind 6 keeps the config twice: once wrapped alone, and once bound to the application
        // through ApplicationBinding.
        this.kind = 6
        this.primary = ClientConfigHolder(config)
        this.secondary = BoundConfig(ApplicationBinding(application, config), config)
    }

    //19
    constructor(extractor: p73) {
        this.kind = 19
        this.secondary = extractor
        // A 4-byte scratch array wrapped by rl; c copies each 4-byte program entry into it and
        // then reads bit fields from it.
        this.primary = rl(4, ByteArray(4))
    }

    /**
     * General form for kinds whose pair is built by the caller; no type checking is done on the
     * two values.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * secondary stays null; roles that fill it lazily, such as autofillManager or updateWakeLock,
     * use this form.
     */
    constructor(kind: Int, primary: Any?) {
        this.kind = kind
        this.primary = primary
    }

    /**
     * flag is ignored; both objects stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind

    }

    override fun toString(): String {
        return when (this.kind) {
            25 ->
                "Bounds{lower=${primary as ym0} upper=${secondary as ym0}}"

            else -> super.toString()
        }
    }

    /**
     * Releases the codec. On API 30 to 32 it calls stop first. The finally block detaches the
     * codec from loudness control (API 35 and up) and calls release even if stop throws.
     */
    override fun a() {
        val loudness = secondary as gb?
        val codec = primary as MediaCodec
        try {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 30 && sdk < 33) {
                codec.stop()
            }
        } finally {
            if (Build.VERSION.SDK_INT >= 35 && loudness != null) {
                loudness.Y(codec)
            }
            codec.release()
        }
    }

    /**
     * Resets the kind 9 buffer to the full length of the shared array g93.b, dropping the bytes
     * peeked by h.
     */
    override fun A() {
        val buffer = secondary as zt1
        val bytes = g93.b
        buffer.K(bytes.size, bytes)
    }

    /**
     * Reorders the arguments into MediaCodec's order and always uses offset 0, so the data must
     * start at the front of the input buffer.
     */
    override fun b(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (primary as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    // Reads the program association table and registers a reader for each program map PID.
    override fun c(data: zt1) {
        // rl is the 4-byte scratch reader from the kind 19 constructor; readers maps PIDs to
        // section readers on the extractor.
        val bits = primary as rl
        val extractor = secondary as p73
        val readers = extractor.g
        // The two z() calls run in order. The method returns unless the first gives 0 and the
        // second has its 0x80 bit set.
        if (data.z() != 0 || (data.z() and 0x80) == 0) {
            return
        }
        // Skips the rest of the fixed table header so the cursor sits on the first program entry.
        data.N(6)
        // Each program entry is 4 bytes, so for example 12 remaining bytes give 3 entries.
        val programCount = data.a() / 4
        for (program in 0 until programCount) {
            data.k(bits.b, 0, 4)
            // Rewinds the bit reader to bit 0 of the freshly copied entry: 16 bits of program
            // number, 3 reserved bits, then a 13-bit PID.
            bits.m(0)
            val programNumber = bits.g(16)
            bits.o(3)
            // Program number 0 carries a network PID rather than a program map, so its 13 bits are
            // skipped and no reader is made.
            if (programNumber == 0) {
                bits.o(13)
            } else {
                val pid = bits.g(13)
                // A PID that already has a reader is left alone, so a repeated table does not
                // replace readers or bump the count m twice.
                if (readers.get(pid) == null) {
                    readers.put(pid, oq2(p63(extractor, pid)))
                    extractor.m++
                }
            }
        }
        // Drops the reader keyed 0; in a transport stream that is the PID the association table
        // itself arrives on, so this table is read once.
        readers.remove(0)
    }

    override fun d(adjuster: u53, output: n90, idGenerator: r73) {
    }

    /**
     * Releases the buffer without rendering it; w is the rendering variant with a timestamp.
     */
    override fun i(index: Int) {
        (primary as MediaCodec).releaseOutputBuffer(index, false)
    }


    override fun flush() {
        (primary as MediaCodec).flush()
    }


    /**
     * Wraps the listener in an hc bound to this holder, so the codec's callback is delivered
     * through the wrapper on the given handler.
     */
    override fun z(listener: yz0, handler: Handler?) {
        (primary as MediaCodec).setOnFrameRenderedListener(
            hc(this, listener, 1),
            handler
        )
    }

    override fun e(bundle: Bundle) {
        (primary as MediaCodec).setParameters(bundle)
    }

    override fun x(): Int {
        // A timeout of 0 makes this non-blocking; MediaCodec returns INFO_TRY_AGAIN_LATER (-1)
        // when no input buffer is free.
        return (primary as MediaCodec).dequeueInputBuffer(0L)
    }


    override fun s(index: Int): ByteBuffer? {
        return (primary as MediaCodec).getInputBuffer(index)
    }

    override fun p(value: Any?): Any? {
        return (primary as qe0).a(value)
    }

    // Scans the peeked bytes for pack headers and compares their SCR values with the target.
    override fun h(input: m90, targetTimestamp: Long): kh {
        // Searches at most 20000 bytes from the current position. For example, at position 1000
        // with d() at 15000, 14000 bytes are peeked into the buffer without consuming the input.
        val position: Long = input.getPosition()
        val bytesToSearch =
            Math.min(
                20000L,
                input.d() - position
            )
                .toInt()
        val buffer = secondary as zt1
        buffer.J(bytesToSearch)
        input.q(buffer.a, 0, bytesToSearch)
        var lastPackEnd = -1
        var lastScrPosition = -1
        // Long.MIN_VALUE + 1 is the sentinel used throughout h for "no timestamp yet", both here
        // and for the value jj2.c returns.
        var lastScrTimestamp = -9223372036854775807L

        while (buffer.a() >= 4) {
            val data = buffer.a
            // Any 4-byte word other than 442 at the cursor is not a pack header, so the scan moves
            // ahead one byte and tries again.
            if (ja0.a(buffer.b, data) != 442) {
                buffer.N(1)
                continue
            }
            buffer.N(4)
            val scr: Long = jj2.c(buffer)
            if (scr != -9223372036854775807L) {
                val adjusted = (primary as u53).b(scr)
                // The first SCR past the target ends the search. With no earlier SCR, the result
                // carries type -1 with that time and the start position. Otherwise it points at
                // the last SCR before the target.
                if (adjusted > targetTimestamp) {
                    if (lastScrTimestamp == -9223372036854775807L) {
                        return kh(-1, adjusted, position)
                    }
                    return kh(0, -9223372036854775807L, position + lastScrPosition)
                }
                lastScrTimestamp = adjusted
                lastScrPosition = buffer.b
                // Stops early when the last SCR is within 100000 of the target. For example, with
                // a target of 5,000,000 and an SCR of 4,950,000, 4,950,000 + 100,000 exceeds the
                // target, so that position is returned.
                if (100000L + lastScrTimestamp > targetTimestamp) {
                    return kh(0, -9223372036854775807L, position + lastScrPosition)
                }
            }
            val limit: Int = buffer.c
            // Skips the rest of the pack: header stuffing, an optional system header and the PES packets.
            skipPack@ do {
                // Each truncation check below jumps to the limit, which ends the outer scan
                // instead of reading past the peeked bytes.
                if (buffer.a() < 10) {
                    buffer.M(limit)
                    break@skipPack
                }
                buffer.N(9)
                // Only the low 3 bits of the tenth pack byte give the stuffing length, so at most
                // 7 bytes are skipped.
                val stuffingLength: Int = buffer.z() and 7
                if (buffer.a() < stuffingLength) {
                    buffer.M(limit)
                    break@skipPack
                }
                buffer.N(stuffingLength)
                if (buffer.a() < 4) {
                    buffer.M(limit)
                    break@skipPack
                }
                val headerData = buffer.a
                // 443 is the optional system header from the comment above; its 2-byte length says
                // how much to skip.
                if (ja0.a(buffer.b, headerData) == 443) {
                    buffer.N(4)
                    val headerLength: Int = buffer.G()
                    if (buffer.a() < headerLength) {
                        buffer.M(limit)
                        break@skipPack
                    }
                    buffer.N(headerLength)
                }
                while (buffer.a() >= 4) {
                    val packetData = buffer.a
                    val startCode: Int = ja0.a(buffer.b, packetData)
                    // Stops at the next pack header, at 441, or at any word not starting with the
                    // 0x000001 prefix; other start codes are PES packets.
                    if (startCode == 442 || startCode == 441 || (startCode ushr 8) != 1) {
                        break
                    }
                    buffer.N(4)
                    if (buffer.a() < 2) {
                        buffer.M(limit)
                        break
                    }
                    val packetLength: Int = buffer.G()
                    // Jumps over the packet, clamped to the limit. For example, cursor 100, length
                    // 50 and limit 120 lands at 120.
                    buffer.M(Math.min(buffer.c, buffer.b + packetLength))
                }
            } while (false)
            // Remembers where this pack ends, so a -2 result can point just past the last pack
            // whose SCR was not after the target.
            lastPackEnd = buffer.b
        }
        // When every SCR found was before the target, returns type -2 with the last one; with no
        // SCR at all it returns kh.d.
        return if (lastScrTimestamp != -9223372036854775807L) {
            kh(-2, lastScrTimestamp, position + lastPackEnd)
        } else kh.d

    }

    /**
     * Steps forward with ri.k and skips boundaries followed by whitespace, so the result is the
     * start of the next word. Returns -1 when ri gives -1 or reaches the end of the text.
     */
    override fun B(offset: Int): Int {
        var boundary = offset
        val text = primary as CharSequence
        while (true) {
            val iterator = secondary as ri
            boundary = iterator.k(boundary)
            if (boundary == -1) {
                return -1
            }
            if (boundary == text.length) {
                return -1
            }
            if (!Character.isWhitespace(text[boundary])) {
                return boundary
            }
        }
    }

    /**
     * Steps backward with ri.o and skips boundaries preceded by whitespace, giving the end of the
     * previous word. Reaching 0 counts as no boundary.
     */
    override fun C(offset: Int): Int {
        var boundary = offset
        val text = primary as CharSequence
        while (true) {
            val iterator: ri = secondary as ri
            boundary = iterator.o(boundary)
            if (boundary == -1) {
                return -1
            }
            if (boundary == 0) {
                return -1
            }
            if (!Character.isWhitespace(text[boundary - 1])) {
                return boundary
            }
        }
    }

    /**
     * Backward counterpart of B: keeps the first preceding boundary whose following character is
     * not whitespace, which is the start of the previous word.
     */
    override fun l(offset: Int): Int {
        var boundary = offset
        val text = primary as CharSequence
        while (true) {
            boundary = (secondary as ri).o(boundary)
            if (boundary == -1) {
                return -1
            }
            if (!Character.isWhitespace(text[boundary])) {
                return boundary
            }
        }
    }

    /**
     * Forward counterpart of C: keeps the first following boundary whose preceding character is
     * not whitespace, which is the end of the next word.
     */
    override fun n(offset: Int): Int {
        var boundary = offset
        val text = primary as CharSequence
        while (true) {
            boundary = (secondary as ri).k(boundary)
            if (boundary == -1) {
                return -1
            }
            if (!Character.isWhitespace(text[boundary - 1])) {
                return boundary
            }
        }
    }

    override fun D(arrayList: ArrayList<Any?>) {
        @Suppress("UNCHECKED_CAST")
        (primary as MediaCodec).unsubscribeFromVendorParameters(arrayList as List<String>)
    }

    /**
     * Kind 13's save function; p below uses the restore function in primary.
     */
    override fun E(scope: do2, value: Any?): Any? {
        return (secondary as ef0).h(scope, value)
    }

    override fun o(): MediaFormat {
        return (primary as MediaCodec).outputFormat
    }

    // Parses a WebVTT document: header, STYLE blocks, NOTE blocks and cues.
    override fun q(data: ByteArray, offset: Int, length: Int, options: a03, output: dt) {
        // K sets the array and limit offset + length, and M moves the cursor to offset, so only
        // the given slice is parsed.
        val buffer: zt1 = primary as zt1
        buffer.K(offset + length, data)
        buffer.M(offset)

        val styles = ArrayList<rc3>()
        try {
            // yc3.c checks the file header; its au1 failure is rethrown as
            // IllegalArgumentException.
            yc3.c(buffer)
        } catch (e: au1) {
            throw IllegalArgumentException(e)
        }

        // Skips the rest of the header up to its first empty line.
        while (!TextUtils.isEmpty(buffer.n(StandardCharsets.UTF_8))) {
        }
        val cues = ArrayList<sc3>()

        while (true) {
            var blockStart = 0
            var blockType = -1

            // Classifies the next block by its first line: null means end of input (0), NOTE (1),
            // STYLE (2), anything else a cue (3).
            while (blockType == -1) {
                blockStart = buffer.b
                val line = buffer.n(StandardCharsets.UTF_8)
                if (line == null) {
                    blockType = 0
                    continue
                }
                if ("STYLE" == line) {
                    blockType = 2
                    continue
                }
                if (line.startsWith("NOTE")) {
                    blockType = 1
                    continue
                }
                blockType = 3
            }
            // Rewinds to the block's first line so the handler below reads it again.
            buffer.M(blockStart)

            if (blockType == 0) {
                break
            }
            if (blockType == 1) {
                // A NOTE block is skipped up to the empty line that ends it.
                while (!TextUtils.isEmpty(buffer.n(StandardCharsets.UTF_8))) {
                }
                continue
            }
            if (blockType == 2) {
                // STYLE blocks are accepted only before the first cue; a later one raises through
                // Failures and stops parsing.
                if (cues.isEmpty()) {
                    buffer.n(StandardCharsets.UTF_8)
                    val cssParser: qc3 = secondary as qc3

                    val cssBuffer = cssParser.a
                    val builder = cssParser.b
                    builder.setLength(0)
                    val styleStart = buffer.b
                    while (!TextUtils.isEmpty(buffer.n(StandardCharsets.UTF_8))) {
                    }
                    val bytes = buffer.a

                    // The CSS buffer shares the cue buffer's array, with its limit at the end of
                    // the style block and its cursor after the STYLE line, so CSS parsing cannot
                    // run into the cues.
                    cssBuffer.K(buffer.b, bytes)
                    cssBuffer.M(styleStart)
                    val parsed = ArrayList<rc3>()
                    while (true) {
                        qc3.c(cssBuffer)

                        var selector: String?
                        if (cssBuffer.a() >= 5 && "::cue" == cssBuffer.x(5, StandardCharsets.UTF_8)) {
                            val tokenStart = cssBuffer.b
                            val token = qc3.b(cssBuffer, builder)
                            if (token == null) {
                                selector = null
                            } else if ("{" == token) {
                                cssBuffer.M(tokenStart)
                                selector = ""
                            } else {
                                selector = if ("(" == token) {
                                    var pos = cssBuffer.b
                                    val limit = cssBuffer.c
                                    var closed = false
                                    while (pos < limit && !closed) {
                                        val source = cssBuffer.a
                                        val next = pos + 1

                                        closed = source[pos].toInt().toChar() == ')'
                                        pos = next
                                    }
                                    // Steps back off the ')' so the string read excludes it; the
                                    // token check below then consumes it. For example,
                                    // "::cue(#intro)" yields "#intro".
                                    pos--
                                    cssBuffer.x(
                                        pos - cssBuffer.b,
                                        StandardCharsets.UTF_8
                                    ).trim { it <= ' ' }
                                } else null
                                if (")" != qc3.b(cssBuffer, builder)) {
                                    selector = null
                                }
                            }
                        } else {
                            selector = null
                        }
                        // Parsing of the block ends at the first rule with no usable selector or
                        // no opening brace; rules already parsed are kept.
                        if (selector == null || "{" != qc3.b(cssBuffer, builder)) {
                            break
                        }
                        val style = rc3()
                        style.a = ""
                        style.b = ""
                        style.c = Collections.emptySet()
                        style.d = ""
                        style.e = null
                        style.g = false
                        style.i = false
                        style.j = -1
                        style.k = -1
                        style.l = -1
                        style.m = -1
                        style.n = -1
                        style.p = -1
                        style.q = false
                        // Splits the selector into tag, id, classes and a bracketed voice part.
                        // For example, "v#intro.loud.red" gives tag v, id intro and classes loud
                        // and red. A "[...]" suffix is matched by qc3.c and sets d.
                        if (!selector.isEmpty()) {
                            var target: String = selector
                            val voiceStart: Int = target.indexOf('[')
                            if (voiceStart != -1) {
                                val matcher = qc3.c.matcher(target.substring(voiceStart))
                                if (matcher.matches()) {
                                    style.d = matcher.group(1)
                                }
                                target = target.substring(0, voiceStart)
                            }
                            val sharedText = g93.a
                            val parts = target.split(".").toTypedArray()
                            val element = parts[0]
                            val idStart = element.indexOf('#')
                            if (idStart != -1) {
                                style.b = element.substring(0, idStart)
                                style.a = element.substring(idStart + 1)
                            } else {
                                style.b = element
                            }
                            if (parts.size > 1) {
                                val end = parts.size
                                pd0.o(end <= parts.size)
                                val classes = Arrays.copyOfRange(parts, 1, end)
                                style.c = HashSet(Arrays.asList(*classes))
                            }
                        }

                        var blockEnded = false
                        var token: String? = null
                        // Reads declarations until "}" or end of input; each loop puts back the
                        // token it peeked so the property reader starts from it.
                        while (!blockEnded) {
                            val tokenStart = cssBuffer.b
                            token = qc3.b(cssBuffer, builder)
                            blockEnded = token == null || "}" == token
                            if (!blockEnded) {
                                cssBuffer.M(tokenStart)

                                qc3.c(cssBuffer)

                                val property = qc3.a(cssBuffer, builder)
                                if (!property.isEmpty() && ":" == qc3.b(cssBuffer, builder)) {
                                    qc3.c(cssBuffer)
                                    val valueBuilder = StringBuilder()

                                    // Builds the value from tokens until ";" or "}". The
                                    // terminator is put back, so the check below reads it again.
                                    var valueEnded = false
                                    while (true) {
                                        val value: String?
                                        if (!valueEnded) {
                                            val valueStart = cssBuffer.b
                                            val part = qc3.b(cssBuffer, builder)
                                            if (part != null) {
                                                if ("}" != part && ";" != part) {
                                                    valueBuilder.append(part)
                                                    continue
                                                }
                                                cssBuffer.M(valueStart)
                                                valueEnded = true
                                                continue
                                            }
                                            value = null
                                        } else {
                                            value = valueBuilder.toString()
                                        }

                                        if (value != null && !value.isEmpty()) {
                                            val valueEnd = cssBuffer.b
                                            val terminator = qc3.b(cssBuffer, builder)
                                            // A ";" is consumed; a "}" is put back so the
                                            // declaration loop sees the end of the block; any
                                            // other token abandons this declaration.
                                            if (";" != terminator) {
                                                if ("}" != terminator) {
                                                    break
                                                }
                                                cssBuffer.M(valueEnd)
                                            }
                                            if ("color" == property) {
                                                // The true flag is passed to po.a for both colours.
                                                // g and i mark the colour as set, since f and h keep
                                                // no default here.
                                                style.f = po.a(value, true)
                                                style.g = true
                                            } else if ("background-color" == property) {
                                                style.h = po.a(value, true)
                                                style.i = true
                                            } else if ("ruby-position" == property) {
                                                if ("over" == value) {
                                                    style.p = 1
                                                } else if ("under" == value) {
                                                    style.p = 2
                                                }
                                            } else if ("text-combine-upright" == property) {
                                                style.q = "all" == value || value.startsWith("digits")
                                            } else if ("text-decoration" == property) {
                                                if ("underline" == value) {
                                                    style.k = 1
                                                }
                                            } else if ("font-family" == property) {
                                                style.e = vw.g0(value)
                                            } else if ("font-weight" == property) {
                                                if ("bold" == value) {
                                                    style.l = 1
                                                }
                                            } else if ("font-style" == property) {
                                                if ("italic" == value) {
                                                    style.m = 1
                                                }
                                            } else if ("font-size" == property) {
                                                // qc3.d splits the size into number (group 1) and
                                                // unit (group 2): "%" maps to 3, "em" to 2, "px" to
                                                // 1. For example, "80%" sets n to 3 and o to 80.
                                                val matcher = qc3.d.matcher(vw.g0(value))
                                                if (!matcher.matches()) {
                                                    zf3.v0(
                                                        "WebvttCssParser",
                                                        "Invalid font-size: '" + value + "'."
                                                    )
                                                } else {
                                                    when (matcher.group(2)) {
                                                        "%" -> style.n = 3
                                                        "em" -> style.n = 2
                                                        "px" -> style.n = 1
                                                        else -> {
                                                            an2.a()
                                                            return
                                                        }
                                                    }
                                                    style.o = matcher.group(1).toFloat()
                                                }
                                            }
                                        }
                                        break
                                    }
                                }
                            }
                        }

                        // A rule is kept only when its block closed with "}", so a rule cut off by
                        // the end of the style block is dropped.
                        if ("}" == token) {
                            parsed.add(style)
                        }
                    }

                    styles.addAll(parsed)
                    continue
                } else {
                    Failures.raise("A style block was found after the first cue.")
                    return
                }
            }
            if (blockType == 3) {
                val cuePattern = xc3.a
                // A cue's timing line comes first, or second after an id line. When neither line
                // matches xc3.a, the lines are consumed and no cue is added.
                val firstLine: String? = buffer.n(StandardCharsets.UTF_8)

                val cue: sc3? = if (firstLine == null) {
                    null
                } else {
                    val matcher = cuePattern.matcher(firstLine)
                    if (matcher.matches()) {
                        xc3.d(
                            null,
                            matcher,
                            buffer,
                            styles
                        )
                    } else {
                        val secondLine: String? = buffer.n(StandardCharsets.UTF_8)
                        if (secondLine == null) {
                            null
                        } else {
                            val secondMatcher = cuePattern.matcher(secondLine)
                            if (!secondMatcher.matches()) {
                                null
                            } else {
                                xc3.d(
                                    firstLine.trim { it <= ' ' },
                                    secondMatcher,
                                    buffer,
                                    styles
                                )
                            }
                        }
                    }
                }
                if (cue != null) {
                    cues.add(cue)
                }
            }
        }

        val subtitle = CueTimes()

        subtitle.i = Collections.unmodifiableList(ArrayList(cues))
        // Stores each cue's start and end side by side, and k holds the same times sorted. For
        // example, cues (1000, 3000) and (2000, 2500) give j = [1000, 3000, 2000, 2500] and k =
        // [1000, 2000, 2500, 3000].
        subtitle.j = LongArray(cues.size * 2)

        var index = 0
        while (index < cues.size) {
            val cue = cues[index]
            val slot = index * 2
            val cueTimes = subtitle.j as LongArray
            cueTimes[slot] = cue.b
            cueTimes[slot + 1] = cue.c
            index++
        }

        val cueTimes = subtitle.j as LongArray
        val sortedTimes = Arrays.copyOf(cueTimes, cueTimes.size)
        subtitle.k = sortedTimes
        Arrays.sort(sortedTimes)
        ch0.V(subtitle, options, output)
    }


    override fun k(mode: Int) {
        (primary as MediaCodec).setVideoScalingMode(mode)
    }

    override fun r() {
        (primary as MediaCodec).detachOutputSurface()
    }

    override fun u(surface: Surface) {
        (primary as MediaCodec).setOutputSurface(surface)
    }

    override fun v(index: Int): ByteBuffer? {
        return (primary as MediaCodec).getOutputBuffer(index)
    }

    /**
     * Only cryptoInfo.i is passed, with offset 0; the rest of the yv is not read here.
     */
    override fun f(index: Int, cryptoInfo: yv, presentationTimeUs: Long, flags: Int) {
        (primary as MediaCodec).queueSecureInputBuffer(
            index, 0,
            cryptoInfo.i, presentationTimeUs,
            flags
        )
    }

    override fun g(info: MediaCodec.BufferInfo): Int {
        var index: Int
        // Buffer-change notices are absorbed by retrying, so callers see an index, a format change
        // or INFO_TRY_AGAIN_LATER. The timeout of 0 never blocks.
        do {
            index = (primary as MediaCodec).dequeueOutputBuffer(info, 0) //timeoutUs
        } while (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED)
        return index
    }

    override fun y(list: ArrayList<Any?>) {
        @Suppress("UNCHECKED_CAST")
        (primary as MediaCodec).subscribeToVendorParameters(list as List<String>)
    }

    override fun w(index: Int, renderTimeNs: Long) {
        (primary as MediaCodec).releaseOutputBuffer(index, renderTimeNs)
    }

    /** Saved state: records the recreated class for the next creation, as LifecycleHandler asks. */
    fun enableAutoRecreate() = scheduleRecreation()

    // The word segments BoundarySegmentFinder asks for: the next or previous start or end of a word.
    fun nextWordEnd(offset: Int): Int = n(offset)

    /**
     * The four word helpers only give names to B, C, l and n; the stepping rules are in those
     * methods.
     */
    fun nextWordStart(offset: Int): Int = B(offset)

    fun previousWordEnd(offset: Int): Int = C(offset)

    fun previousWordStart(offset: Int): Int = l(offset)

    companion object {
        @JvmStatic
        fun updateWakeLock(manager: TypedHolder, enabled: Boolean, stayAwake: Boolean) {
            synchronized(manager) {
                if (enabled && manager.secondary as PowerManager.WakeLock? == null) {
                    val context = manager.primary as Context
                    if (context.checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                        zf3.v0(
                            "WakeLockManager",
                            "WAKE_LOCK permission not granted, can't acquire wake lock for playback"
                        )
                        return
                    }
                    val powerManager = context.getSystemService("power") as PowerManager?

                    if (powerManager == null) {
                        zf3.v0(
                            "WakeLockManager",
                            "PowerManager is null, therefore not creating the WakeLock."
                        )
                        return
                    }

                    // Level 1 is PARTIAL_WAKE_LOCK. With reference counting off, one release
                    // undoes any number of earlier acquires.
                    val lock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager")
                    manager.secondary = lock
                    lock.setReferenceCounted(false)
                }

                // When disabled before any lock was made, there is nothing to release, so the call
                // returns.
                val lock = manager.secondary as PowerManager.WakeLock? ?: return

                // The lock is held only while both flags are true; any other combination releases
                // it.
                if (enabled && stayAwake) {
                    lock.acquire()
                } else {
                    lock.release()
                }
            }
        }
    }

    fun consumeRestoredState(key: String): Bundle? {
        val registry = primary as so2
        // Only valid after performRestore has set g. Each key can be consumed once, since it is
        // removed after reading, and the whole bundle is dropped once empty.
        return if (registry.g) {
            val restored = registry.f
            if (restored == null) {
                null
            } else {
                val result = if (restored.containsKey(key)) Checks.bundleAt(key, restored) else null
                restored.remove(key)
                if (restored.isEmpty) {
                    registry.f = null
                }

                result
            }
        } else {
            StateErrors.raise("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
            null
        }
    }

    suspend fun requestRecord(record: Record, time: Long, spec: RecordSpec): Any? {
        val channel = (primary as DeviceController).connection.commandChannel
        // Sends the request on the device's command channel and returns whatever send yields.
        return channel.send(RecordRequest(time, record, spec, null))
    }

    suspend fun emitEvent(event: DeviceEvent) {
        (primary as DeviceController).events.emit(event)
    }

    suspend fun sendPresetCommand() {
        val channel = (primary as DeviceController).connection.commandChannel
        val payload = ByteArray(0)
        // The payload is empty here, so the 18-byte limit holds; bc.s0 puts the two fixed bytes in
        // front of it before writing.
        Checks.requireArgument(payload.size <= 18)
        channel.write(bc.s0(byteArrayOf(-91, 6), payload), null)
    }

    suspend fun requestStatus(): Any? {
        return (primary as DeviceController).connection.requestStatus()
    }

    suspend fun requestSync(): Any? {
        return (primary as DeviceController).connection.requestSync(true)
    }

    fun autofillManager(): AutofillManager? {
        // The AutofillManager is looked up once from the Context in primary and cached in
        // secondary. When it cannot be found, the call raises through StateErrors.
        var manager = secondary as AutofillManager?

        if (manager == null) {
            manager = (primary as Context).getSystemService(AutofillManager::class.java)
            if (manager != null) {
                secondary = manager
            } else {
                StateErrors.raise("Could not locate AutofillManager from context")
                manager = null
            }
        }
        return manager
    }

    fun getProvider(key: String): ro2? {
        val registry = primary as so2

        // Searches the providers under the registry's lock c, the same lock register and save use,
        // comparing keys with fo0.C.
        synchronized(registry.c) {
            for ((providerKey, provider) in registry.d) {
                if (fo0.C(providerKey, key)) {
                    return provider
                }
            }
            return null
        }
    }

    // Keeps each entry only when no later entry has the same owner.
    fun latestPerOwner(): ArrayList<Any?> {
        val items: List<Any?> = secondary as List<Any?>

        val result = ArrayList<Any?>()
        var index = 0

        // Compares each entry with the later ones returned by eo.E0, so the cost grows with the
        // square of the list size. For example, owners A, B, A keep B and the second A, in their
        // original order.
        for (item in items) {
            val next = index + 1

            if (index < 0) {
                fo.r0()
                throw NullPointerException()
            }
            val entry = item as PendingRecord

            val later = eo.E0(secondary as List<Any?>, next)
            var seenLater = false
            if (!later.isEmpty()) {
                val iterator = later.iterator()
                while (iterator.hasNext()) {
                    if ((iterator.next() as PendingRecord).owner.id() == entry.owner.id()) {
                        seenLater = true
                        break
                    }
                }
            }
            if (!seenLater) {
                result.add(item)
            }
            index = next
        }

        return result
    }

    /**
     * Queries the store once per record with the device id, keeping only records it does not find.
     * refreshState runs after each lookup.
     */
    suspend fun findMissingRecords(list: List<Any?>): List<Any?> {
        val controller = primary as DeviceController
        val result = ArrayList<Any?>()

        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val record = iterator.next() as Record

            val store = controller.recordStore
            val id = controller.device.descriptor.id
            val found = store.find(id, record)

            if (found == null) {
                result.add(record)
            }
            controller.refreshState()
        }

        return result
    }

    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        // The !! fails when autofillManager returns null.
        autofillManager()!!.notifyViewVisibilityChanged(view, virtualId, isVisible)
    }

    fun performRestore(bundle: Bundle?) {
        val registry = primary as so2

        val owner = registry.a

        // Makes sure registry.a() has run before restoring, then accepts the bundle only while the
        // owner is below STARTED.
        if (!registry.e) {
            registry.a()
        }
        if (owner.f().h.compareTo(kt0.STARTED) < 0) {
            if (!registry.g) {
                // Keeps only the nested bundle under the registry key; a missing bundle or key
                // leaves f null but still marks the registry as restored.
                registry.f = if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) Checks.bundleAt(
                    "androidx.lifecycle.BundlableSavedStateRegistry.key",
                    bundle
                ) else null
                registry.g = true
                return
            }
            // A second restore is refused, so the state read by consumeRestoredState cannot be
            // replaced.
            StateErrors.raise("SavedStateRegistry was already restored.")
            return
        }
        Failures.raiseWithValue(owner.f().h, "performRestore cannot be called when owner is ")
    }

    fun performSave(outBundle: Bundle) {
        val registry = primary as so2

        // Starts from restored entries nobody consumed, then writes each provider's bundle over
        // them, so a provider wins over stale data with the same key. Nothing is written when both
        // are empty.
        val state = zf.z()
        val restored = registry.f

        if (restored != null) {
            state.putAll(restored)
        }

        synchronized(registry.c) {
            for ((key, provider) in registry.d) {
                state.putBundle(key, provider.a())
            }
        }
        if (!state.isEmpty) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state)
        }
    }

    fun saveRecords(list: List<Any?>) {
        val controller = primary as DeviceController
        // Fails with Unavailable unless the session is active. Exceptions from saveAll go to the
        // error reporter instead of the caller.
        Checks.require(isActiveSession(), ErrorCode.Unavailable)
        try {
            controller.recordStore.saveAll(controller.device.descriptor.id, list)
        } catch (e: Exception) {
            controller.errorReporter.report(e)
        }

    }

    suspend fun verifyRecords(records: List<Any?>) {
        val controller = primary as DeviceController

        // The state is refreshed both before and after verification, since the verifier call can
        // take time.
        controller.refreshState()

        val verifier = controller.verifier
        val key = controller.connection.deviceKey

        if (key == null) {
            Failures.raise("Required value was null.")
            return
        }

        val verified = verifier.verify(key, records) as Boolean
        controller.refreshState()

        val state = controller.uiState
        // Publishes a copy of the current state with the verification result and the current sync
        // preference. 1965823 is passed to copyDefault along with the other arguments.
        state.i(
            null,
            RequestUiState.copyDefault(
                state.getValue() as RequestUiState,
                null, null, null, null, null,
                false, false,
                verified, null, null, null,
                null, null, null, null, null,
                controller.syncPreference.current() as Boolean?, null, null, 1965823
            )
        )
    }

    fun isActiveSession(): Boolean {
        val controller = primary as DeviceController
        // Requires a live connection and a controller session id equal to the UUID kept in
        // secondary, compared by fo0.C.
        return controller.isConnected() && fo0.C(controller.sessionId, secondary as UUID?)
    }

    fun registerProvider(key: String, provider: ro2) {
        val registry = primary as so2

        synchronized(registry.c) {
            // Keys are unique: registering a taken key throws, and the first provider stays.
            if (!registry.d.containsKey(key)) {
                registry.d[key] = provider
            }
            else throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
        }
    }

    fun removeRecords(list: List<Any?>) {
        // Collects the record of each given entry into keys, then removes every pending entry
        // whose record is among them.
        val keys = ArrayList<Any?>(fo.A(list))
        val iterator = list.iterator()

        while (iterator.hasNext()) {
            keys.add((iterator.next() as PendingRecord).record)
        }
        val removed = eo.d1(keys)

        val current: List<Any?> = secondary as List<Any?>
        val result = ArrayList<Any?>()

        for (item in current) {
            if (!removed.contains((item as PendingRecord).record)) {
                result.add(item)
            }
        }

        // Replaces secondary with a new list rather than changing the old one, so references to
        // the earlier list keep its contents.
        secondary = result
    }

    fun scheduleRecreation() {
        val registry = primary as so2

        // Only allowed while registry.h is set. The hk2 recreator is created once and reused.
        if (registry.h) {
            secondary = (secondary as hk2? ?: hk2(this))
            try {
                // ct0 must have a no-argument constructor, which is checked here before its class
                // name is recorded for recreation.
                ct0::class.java.getDeclaredConstructor(*arrayOfNulls<Class<*>>(0))
            } catch (e: NoSuchMethodException) {
                throw IllegalArgumentException(
                    "Class " + ct0::class.java.simpleName +
                            " must have default constructor in order to be automatically recreated",
                    e
                )
            }

            (secondary as hk2?)?.a?.add((ct0::class.java.name))
        } else {
            StateErrors.raise("Can not perform this action after onSaveInstanceState")
        }
    }

    suspend fun requestInfo(): Any? {
        return (primary as DeviceController).connection.requestInfo()
    }

    @Throws(IOException::class)
    fun storeRecord(record: Record, bytes: ByteArray) {
        // Same session check as saveRecords, but an IOException from the store reaches the caller.
        Checks.require(isActiveSession(), ErrorCode.Unavailable)
        val controller = primary as DeviceController
        controller.recordStore.store(controller.device.descriptor.id, record, bytes)
    }
}

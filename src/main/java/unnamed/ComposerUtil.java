package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.os.Build;
import android.text.Layout;
import android.util.AtomicFile;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import com.pethesya.link.android.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract only for its two instance members; every other member is static and is used without an
 * instance.
 */
public abstract class ComposerUtil {
    /**
     * Subclasses supply both abstract members; no static method in this class calls either of
     * them.
     */
    public abstract ComposerUtil resolve(Function1 block, String message);

    public abstract Object current();

    /**
     * Delegates to Composer.updateChangedFlags; changedFlags and toChangedFlags below make the
     * same call, so all three give identical results for any input.
     */
    public static int updateChangedFlags(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static int toChangedFlags(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    /**
     * Treats a missing ScalarValue as weight 0, so a caller can sum or compare weights without a
     * null check; scalarState below returns null when parent data is not a ScalarValue.
     */
    public static final float scalarOrZero(ScalarValue scalar) {
        float f;
        if (scalar != null) {
            f = scalar.weight;
        } else {
            f = 0.0f;
        }
        return f;
    }

    /**
     * Keys id, product, hardware, epoch, firmware and capabilities are required and throw
     * JSONException when absent; serial and battery go through the null-tolerant helpers below, so
     * a missing key and a JSON null both give null.
     */
    public static ApiResponse parseDevice(JSONObject json) throws JSONException {
        String string = json.getString("id");
        int product = json.getInt("product");
        int model = json.getInt("hardware");
        String serial = getStringOrNull(json, "serial");
        long epoch = json.getLong("epoch");
        long firmware = json.getLong("firmware");
        Integer batteryPercent = getIntOrNull(json, "battery");
        long capabilities = json.getLong("capabilities");
        JSONObject telemetry = null;
        // JSONObject.isNull is true for a missing key as well as for JSON null, so getJSONObject
        // is reached only when a value exists; that value must be an object or it throws.
        if (!json.isNull("telemetry")) {
            telemetry = json.getJSONObject("telemetry");
        }
        // Inside telemetry every field except slope and offset is required; slope is read as a
        // long and boxed, offset uses getIntOrNull, and both stay null when absent. The key names
        // match those written by deviceToJson.
        SensorTelemetry telemetry2 = telemetry != null ? new SensorTelemetry(telemetry.getInt("rawADC"), telemetry.getInt("measured"), telemetry.getInt("filtered"), telemetry.getLong("sequence"), telemetry.getLong("age"), telemetry.getInt("source"), telemetry.getInt("charge"), telemetry.getBoolean("valid"), telemetry.getBoolean("stale"), telemetry.getBoolean("active"), telemetry.isNull("slope") ? null : Long.valueOf(telemetry.getLong("slope")), getIntOrNull(telemetry, "offset")) : null;
        return new ApiResponse(string, product, model, serial, epoch, firmware, batteryPercent, capabilities, telemetry2);
    }

    /**
     * Writes the same keys parseDevice reads. For a null field, org.json's put(key, null) removes
     * the key instead of writing JSON null; parseDevice's isNull checks treat a missing key as
     * null, so a round trip still yields null for serial, battery, telemetry, slope and offset.
     */
    public static JSONObject deviceToJson(ApiResponse device) throws JSONException {
        JSONObject put = new JSONObject().put("id", device.id).put("product", device.product).put("hardware", device.hardware).put("serial", device.serial).put("epoch", device.epoch).put("firmware", device.firmware).put("battery", device.battery).put("capabilities", device.capabilities);
        SensorTelemetry it = device.telemetry;
        JSONObject jSONObject = put.put("telemetry", it != null ? new JSONObject().put("rawADC", it.rawAdc).put("measured", it.measured).put("filtered", it.filtered).put("sequence", it.sequence).put("age", it.age).put("source", it.source).put("charge", it.charge).put("valid", it.valid).put("stale", it.stale).put("active", it.active).put("slope", it.slope).put("offset", it.offset) : null);
        return jSONObject;
    }

    /**
     * Arithmetic right shift, then keep the low five bits, so the result is always 0..31; for
     * example value 0x3E0 with shift 5 gives 31, and with shift 6 gives 15.
     */
    public static final int extractBits(int value, int shift) {
        return (value >> shift) & 31;
    }

    /**
     * Same arithmetic as extractBits: a five-bit field read from value at the given shift.
     */
    public static final int extractBitsAlt(int value, int shift) {
        return (value >> shift) & 31;
    }

    /**
     * Identity comparison with the shared sentinel, so an object that merely equals NONE does not
     * count; segmentOf uses the same sentinel.
     */
    public static final boolean isUnsetMarker(Object value) {
        return value == GraphicsDefaults.NONE;
    }

    /**
     * The sink is passed as both the first and the second argument to createUnintercepted, and the
     * result is kept in nextStep before the sink is returned.
     */
    public static Sink createSink(Function2 block) {
        Sink sink = new Sink();
        sink.nextStep = CoroutineHelpers.createUnintercepted(sink, sink, block);
        return sink;
    }

    /**
     * When the current thread already owns a transparent node, it is reused in place with its
     * observer cleared and returned unchanged. Otherwise a new transparent snapshot with no
     * observer is built over the given one, entered and returned, so the caller gets back a
     * different object. reuseOrReplace tells these two outcomes apart by comparing identity.
     */
    public static SnapshotNode ensureTransparent(SnapshotNode snapshot) {
        if ((snapshot instanceof BoundedSpaceNode) && ((BoundedSpaceNode) snapshot).startTime == Checks.currentThreadId()) {
            ((BoundedSpaceNode) snapshot).startConstraint = null;
        } else if ((snapshot instanceof TransparentSnapshotB) && ((TransparentSnapshotB) snapshot).startTime == Checks.currentThreadId()) {
            ((TransparentSnapshotB) snapshot).applyObserver = null;
        } else {
            // The false flag and null observer build a plain transparent wrapper around snapshot.
            SnapshotNode tail = SnapshotKt.takeTransparent(snapshot, null, false);
            // The previous snapshot returned by enter is not kept here; reuseOrReplace later makes
            // the original current again through restoreCurrent.
            tail.enter();
            return tail;
        }
        return snapshot;
    }

    /**
     * True only when every check holds: spec is non-null, the capability bits under the first mask
     * equal spec.familyMask, product and hardware are both 1, firmware equals one exact value, the
     * device reports valid, and one further capability bit is set. Any single failure returns
     * false.
     */
    public static boolean isSameFirmwareMatch(ApiResponse deviceIdentity, ProductSpec spec) {
        long family = deviceIdentity.capabilities & 3145728L;
        if (spec == null || family != spec.familyMask || deviceIdentity.product != 1 || deviceIdentity.hardware != 1 || deviceIdentity.firmware != 16777217L || !deviceIdentity.isValid() || (524288L & deviceIdentity.capabilities) == 0L) {
            return false;
        }
        return true;
    }

    /**
     * Returns null both for a missing key and for JSON null; any other value must convert to an
     * int or getInt throws JSONException.
     */
    public static Integer getIntOrNull(JSONObject json, String key) throws JSONException {
        if (json.isNull(key)) {
            return null;
        }
        return Integer.valueOf(json.getInt(key));
    }

    /**
     * Same rule as getIntOrNull: absent or JSON null gives null, otherwise getString is used.
     */
    public static String getStringOrNull(JSONObject json, String key) throws JSONException {
        if (json.isNull(key)) {
            return null;
        }
        return json.getString(key);
    }

    /**
     * Runs value with block merged into the active observer for the call only and returns what
     * value returns. If the thread owns a transparent BoundedSpaceNode, the merge is done in place
     * and undone in finally, so no snapshot is created. Otherwise a child or new transparent node
     * is entered around the call, then the previous snapshot is restored and the child disposed.
     */
    public static Object runInTransparentScope(Function1 block, Function0 value) {
        SnapshotNode current = (SnapshotNode) SnapshotKt.threadSnapshot.get();
        // The startTime check against the current thread id keeps a node owned by another thread
        // from being changed in place.
        if ((current instanceof BoundedSpaceNode) && ((BoundedSpaceNode) current).startTime == Checks.currentThreadId()) {
            BoundedSpaceNode node = (BoundedSpaceNode) current;
            Function1 oldApplyObserver = node.startConstraint;
            Function1 oldWriteObserver = node.endConstraint;
            try {
                // The old observer is kept inside the merge, so observers installed by outer calls
                // still fire while value runs.
                node.startConstraint = SnapshotKt.mergeObservers(block, oldApplyObserver, true);
                node.endConstraint = oldWriteObserver;
                return value.invoke();
            } finally {
                // Restoring in finally means an exception from value never leaves the merged
                // observer installed on the shared node.
                node.startConstraint = oldApplyObserver;
                node.endConstraint = oldWriteObserver;
            }
        }
        SnapshotNode parent;
        // A snapshot of type ExtraSnapshot, or none at all, cannot be nested into; a new
        // BoundedSpaceNode is built with it as parent (null when there is no current snapshot) and
        // block as its observer.
        if (current != null && !(current instanceof ExtraSnapshot)) {
            parent = current.nested(block);
        } else {
            parent = new BoundedSpaceNode(current instanceof ExtraSnapshot ? (ExtraSnapshot) current : null, block, null, true, false);
        }
        Object result;
        try {
            // enter returns the snapshot that was current before, which must be put back before
            // this node is disposed.
            SnapshotNode previous = parent.enter();
            try {
                result = value.invoke();
            } finally {
                // Restoring before dispose runs in the outer finally, so the thread never refers
                // to a disposed snapshot, even when value throws.
                SnapshotNode.restoreCurrent(previous);
            }
        } finally {
            parent.dispose();
        }
        return result;
    }

    /**
     * Emits at most one ItemRange for interval intervalIndex, from its start to the next
     * interval's start, carrying the items active at that start. For starts 0, 100 and 250 and
     * index 1, the range starts at 100 with duration 150. Empty items or a non-positive duration
     * emit nothing.
     */
    public static void addAllRangesFrom(ListMaker intervals, int intervalIndex, ItemConsumer sink) {
        long startLocalMs = intervals.startAt(intervalIndex);
        List items = intervals.itemsAt(startLocalMs);
        if (!items.isEmpty()) {
            // The last interval has no following start to measure against, so non-empty items
            // there are reported as an illegal state instead of being emitted.
            if (intervalIndex == intervals.count() - 1) {
                Errors.illegalState();
                return;
            }
            long durationMs = intervals.startAt(intervalIndex + 1) - intervals.startAt(intervalIndex);
            if (durationMs > 0) {
                sink.accept(new ItemRange(startLocalMs, durationMs, items));
            }
        }
    }

    /**
     * Divides the configured rest threshold by restDelta, with restDelta clamped to at least 1 so
     * it can only shrink the threshold: setting 0.5 with restDelta 4 gives 0.125, while restDelta
     * 0.5 gives 0.5. changed and defaults are passed as 0, so createSpring compares every argument
     * itself.
     */
    public static final SpringConfig createSpringDefaults(float snapshotRevision, float dampingAlpha, float restDelta, Composer composer) {
        return createSpring(snapshotRevision, dampingAlpha, ((NativeProductEnvironment) composer.consume(ProductLocals.environment)).settings.getFloat("home-motion", "springs.restThreshold.positionLogicalUnits") / (restDelta < 1.0f ? 1.0f : restDelta), composer, 0, 0);
    }

    /**
     * Remembers one SpringConfig in the current slot and rebuilds it only when an input changes.
     * Bit 4 of defaults marks the threshold as not supplied, in which case the scaleDifference
     * setting is used instead.
     */
    public static final SpringConfig createSpring(float snapshotRevision, float dampingAlpha, Float thresholdAlphas, Composer composer, int changed, int defaults) {
        if ((defaults & 4) != 0) {
            thresholdAlphas = null;
        }
        float f;
        if (thresholdAlphas == null) {
            // Each branch opens its own replace group with a distinct key, so switching between a
            // supplied and a default threshold keeps the slot table layouts apart.
            composer.startReplaceGroup(-1427980863);
            f = ((NativeProductEnvironment) composer.consume(ProductLocals.environment)).settings.getFloat("home-motion", "springs.restThreshold.scaleDifference");
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1427982537);
            composer.endGroup(false);
            f = thresholdAlphas;
        }
        // The non-short-circuit | makes every composer.changed call run, and each call uses a
        // slot, so the slot order stays the same whatever earlier results are. For dampingAlpha,
        // the caller's bits in 0x70 are used when they already say 32 (changed); otherwise
        // composer.changed is asked.
        boolean dirty = composer.changed(snapshotRevision) | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(dampingAlpha) || (changed & 0x30) == 32) | composer.changed(f);
        Object cached = composer.rememberedValue();
        // EMPTY marks a slot that was never written, so the first composition always builds the
        // config.
        if (dirty || cached == ComposerConstants.EMPTY) {
            Float threshold = f;
            cached = new SpringConfig(snapshotRevision, dampingAlpha, threshold);
            composer.updateRememberedValue(cached);
        }
        return (SpringConfig) cached;
    }

    /**
     * Works on a duplicate of the buffer, so the caller's position and byte order are left
     * unchanged. Walks the table directory to the 'meta' table, then its records to an emoji
     * record, and returns a FontMetadata pointing at a little-endian root in that record's data.
     * Every failure path ends in an IOException with the same message.
     */
    public static FontMetadata readFontMetadata(MappedByteBuffer buffer) {
        ByteBuffer reader = buffer.duplicate();
        reader.order(ByteOrder.BIG_ENDIAN);
        // Skip the sfnt version.
        ((Buffer) reader).position(reader.position() + 4);
        // The table count is read as an unsigned 16-bit value.
        int tableCount = reader.getShort() & 0xffff;
        // A directory with more than 100 tables is treated as unreadable and goes straight to the
        // IOException.
        if (tableCount <= 100) {
            // Skip searchRange, entrySelector and rangeShift.
            ((Buffer) reader).position(reader.position() + 6);
            int recordIndex = 0;
            int tableIndex = 0;
            long metaOffset;
            while (true) {
                if (tableIndex >= tableCount) {
                    // -1 marks that no table matched, which the check after the loop relies on.
                    metaOffset = -1L;
                    break;
                }
                // Each 16-byte table record is tag, a skipped checksum, the offset read as
                // unsigned, and a skipped length.
                int tag = reader.getInt();
                ((Buffer) reader).position(reader.position() + 4);
                metaOffset = reader.getInt() & 0xffffffffL;
                ((Buffer) reader).position(reader.position() + 4);
                // 'meta' table
                if (1835365473 == tag) {
                    break;
                }
                tableIndex++;
            }
            if (metaOffset != -1L) {
                // Moves from the current position to the meta table's absolute offset; the long
                // offset is narrowed to int, so offsets past the int range are not supported.
                int skip = (int) (metaOffset - reader.position());
                ((Buffer) reader).position(reader.position() + skip);
                ((Buffer) reader).position(reader.position() + 12);
                // After skipping the 12-byte meta header (version, flags and a reserved field),
                // the unsigned count of data map records is read.
                long recordCount = reader.getInt() & 0xffffffffL;
                while (recordIndex < recordCount) {
                    // Each data map record is a tag, an offset relative to the start of the meta
                    // table, and a length that is read but not used.
                    int tag = reader.getInt();
                    long dataOffset = reader.getInt() & 0xffffffffL;
                    reader.getInt();
                    // 'Emji' or 'emji' record
                    if (1164798569 != tag && 1701669481 != tag) {
                        recordIndex++;
                        continue;
                    }
                    ((Buffer) reader).position((int) (dataOffset + metaOffset));
                    FontMetadata metadata = new FontMetadata();
                    // The payload is read little-endian, and the same reader is kept in the
                    // metadata, so later reads through it keep that order.
                    reader.order(ByteOrder.LITTLE_ENDIAN);
                    // Absolute getInt does not move the position; the root is the current position
                    // plus the stored relative offset, e.g. position 1000 holding 12 gives root
                    // 1012.
                    int rootOffset = reader.getInt(reader.position());
                    int root = reader.position() + rootOffset;
                    metadata.buffer = reader;
                    metadata.position = root;
                    // The vtable starts at root minus the signed int stored at root, and its size
                    // is the short at that start.
                    int vtable = metadata.vtableStart = root - reader.getInt(root);
                    metadata.vtableSize = ((ByteBuffer) metadata.buffer).getShort(vtable);
                    return metadata;
                }
            }
            // Reached when the meta table exists but none of its records carries either emoji tag,
            // or when no meta table was found.
            ThrowingAdapter.throwIOException("Cannot read metadata.");
            return null;
        }
        ThrowingAdapter.throwIOException("Cannot read metadata.");
        return null;
    }

    /**
     * Returns the file's bytes, or null only when the file has never been written.
     */
    public static final byte[] readFileOrNull(AtomicFile file) throws IOException {
        try {
            return file.readFully();
        } catch (FileNotFoundException e) {
            // If the base file or its ".bak" backup exists, a missing-file error is not the same
            // as no data, so the exception is rethrown rather than reported as null.
            if (file.getBaseFile().exists() || new File(StringUtil.concat(file.getBaseFile().getPath(), ".bak")).exists()) {
                throw e;
            }
            return null;
        }
    }

    /**
     * Pairs with ensureTransparent by identity. Equal snapshots mean a transparent node was reused
     * in place, so only its observer is set back to block; a non-transparent node here is reported
     * through Logger.failWithValue. Different snapshots mean previousSnapshot was newly entered,
     * so snapshot becomes current again first and previousSnapshot is then disposed.
     */
    public static void reuseOrReplace(SnapshotNode snapshot, SnapshotNode previousSnapshot, Function1 block) {
        if (snapshot == previousSnapshot) {
            if (snapshot instanceof BoundedSpaceNode) {
                ((BoundedSpaceNode) snapshot).startConstraint = block;
            } else if (snapshot instanceof TransparentSnapshotB) {
                ((TransparentSnapshotB) snapshot).applyObserver = block;
            } else {
                Logger.failWithValue(snapshot, "Non-transparent snapshot was reused: ");
            }
        } else {
            SnapshotNode.restoreCurrent(snapshot);
            previousSnapshot.dispose();
        }
    }

    /**
     * Returns the only matching ProductSpec, or null when none or more than one match. With zero
     * family bits a spec matches when its deviceIds contains the device id; otherwise it matches
     * when its familyMask equals those bits. The loop stops as soon as a second match is found.
     */
    public static ProductSpec findProductSpec(ApiResponse device) {
        boolean matches;
        List all = ProductSpec.ALL;
        long family = device.capabilities & 3145728L;
        Iterator iterator = ProductSpec.ALL.iterator();
        int count = 0;
        Object single = null;
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                if (family == 0 ? !((ProductSpec) element).deviceIds.contains(device.id) : family != ((ProductSpec) element).familyMask) {
                    matches = false;
                } else {
                    matches = true;
                }
                if (matches) {
                    if (count == 0) {
                        count++;
                        single = element;
                    } else {
                        // A second match makes the result ambiguous, so single is cleared before
                        // leaving the loop.
                        single = null;
                        break;
                    }
                }
            } else {
                // Only a count of exactly one keeps the remembered element.
                if (count != 1) {
                    single = null;
                }
                break;
            }
        }
        return (ProductSpec) single;
    }

    /**
     * From API 34 the intent is sent with options that ActivityStartModes prepares, using
     * allowAlways from API 36 and allowed before that; a cancelled intent is only logged there. On
     * older APIs send has no options, and a CanceledException passes through the outer catch and
     * is rethrown unchecked by sneakyThrow.
     */
    public static void sendPendingIntent(PendingIntent pendingIntent) {
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    ActivityOptions options = ActivityOptions.makeBasic();
                    if (Build.VERSION.SDK_INT >= 36) {
                        ActivityStartModes.allowAlways(options);
                    } else {
                        ActivityStartModes.allowed(options);
                    }
                    pendingIntent.send(options.toBundle());
                } catch (PendingIntent.CanceledException e) {
                    Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                }
            } else {
                pendingIntent.send();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns intervals into ItemRanges starting at the window's start. If the window starts inside
     * an interval, only the part from that start is emitted first; later intervals follow in full.
     * With wrapAround, intervals before the start are emitted afterwards and the cut interval's
     * leading part comes last. The sentinel start value means there is no window start, so every
     * interval from index 0 is emitted.
     */
    public static void emitRanges(ListMaker intervals, TimeValue window, ItemConsumer sink) {
        int firstEndingAfterIndex = 0;
        long windowStartLocalMs = window.startTimeMs;
        if (windowStartLocalMs == -9223372036854775807L) {
            firstEndingAfterIndex = 0;
        } else {
            // A -1 from indexAfter means no interval starts after the window start, so the index
            // becomes count and the forward loop emits nothing.
            firstEndingAfterIndex = intervals.indexAfter(windowStartLocalMs);
            if (firstEndingAfterIndex == -1) {
                firstEndingAfterIndex = intervals.count();
            }
            // An interval starting exactly at the window start is stepped back into, so it is
            // emitted whole instead of being skipped.
            if (firstEndingAfterIndex > 0 && intervals.startAt(firstEndingAfterIndex - 1) == windowStartLocalMs) {
                firstEndingAfterIndex--;
            }
        }
        boolean boundaryOverlapEmitted = false;
        // Example: starts 0, 100 and 200 with window start 150; if indexAfter returns 2, the items
        // active at 150 give a range of 150 with duration 50 ending where interval 2 starts.
        if (windowStartLocalMs != -9223372036854775807L && firstEndingAfterIndex < intervals.count()) {
            List items = intervals.itemsAt(windowStartLocalMs);
            long startLocalMs = intervals.startAt(firstEndingAfterIndex);
            if (!items.isEmpty() && window.startTimeMs < startLocalMs) {
                sink.accept(new ItemRange(window.startTimeMs, startLocalMs - window.startTimeMs, items));
                boundaryOverlapEmitted = true;
            }
        }
        for (int i = firstEndingAfterIndex; i < intervals.count(); i++) {
            addAllRangesFrom(intervals, i, sink);
        }
        // Continuing that example with wrapAround, firstSegmentAfterIndex drops to 1, interval 0
        // is emitted as 0 with duration 100, and the final range is 100 with duration 50, so
        // interval 1 is split into its part after 150 first and its part before 150 last.
        if (window.wrapAround) {
            int firstSegmentAfterIndex = firstEndingAfterIndex;
            // When the leading part of the cut interval was already emitted, it is left out of the
            // wrap loop, because its part before the window start is emitted separately below.
            if (boundaryOverlapEmitted) {
                firstSegmentAfterIndex--;
            }
            for (int i2 = 0; i2 < firstSegmentAfterIndex; i2++) {
                addAllRangesFrom(intervals, i2, sink);
            }
            if (boundaryOverlapEmitted) {
                List items2 = intervals.itemsAt(windowStartLocalMs);
                long startLocalMs2 = intervals.startAt(firstSegmentAfterIndex);
                long durationMs = windowStartLocalMs - intervals.startAt(firstSegmentAfterIndex);
                sink.accept(new ItemRange(startLocalMs2, durationMs, items2));
            }
        }
    }

    public static String formatPointerId(long value) {
        return "PointerId(value=" + value + ")";
    }

    /**
     * Works on 3-bit groups from bit 0: each group keeps its low bit, its middle bit becomes the
     * OR of the middle and top bits, and its top bit becomes their AND. Bits 30 and 31 pass
     * through. Example: a group of binary 100 becomes 010, 110 stays 110, and 010 stays 010.
     */
    public static final int interleaveBits(int value) {
        int middle = 0x12492492 & value;
        int high = 0x24924924 & value;
        return value & 0xc9249249 | (high >> 1 | middle) | middle << 1 & high;
    }

    /**
     * Writes bytes through the AtomicFile, flushes them to disk before finishWrite commits them,
     * then reads the file back and throws an IOException when the content differs. A file without
     * a parent directory is an illegal state.
     */
    public static final void writeVerified(AtomicFile file, byte[] bytes) throws IOException {
        File parent = file.getBaseFile().getParentFile();
        if (parent != null) {
            // Creates missing parent directories; when they are neither present nor creatable the
            // write is refused with an IOException.
            if (!parent.isDirectory() && !parent.mkdirs()) {
                ThrowingAdapter.throwIOException("Private storage unavailable");
                return;
            }
            FileOutputStream stream = file.startWrite();
            try {
                stream.write(bytes);
                // sync forces the bytes to storage before finishWrite, so the committed file is
                // not left half written.
                stream.getFD().sync();
                file.finishWrite(stream);
            } catch (Exception e) {
                // failWrite drops the partly written temporary file and the original exception is
                // then rethrown unchanged.
                file.failWrite(stream);
                throw e;
            }
            // Reading back after the commit checks what is actually stored, not only what was
            // handed to the stream.
            if (!Arrays.equals(file.readFully(), bytes)) {
                ThrowingAdapter.throwIOException("Private storage verification failed");
            }
        } else {
            Checks.throwIllegalState("Required value was null.");
        }
    }

    /**
     * Checks the context is still active, then re-dispatches the intercepted continuation with
     * Unit as its state and returns COROUTINE_SUSPENDED. When the intercepted continuation is not
     * a Carrier, it returns Unit at once and does not suspend.
     */
    public static final Object suspendUntilIdle(Continuation completion) {
        CoroutineContext context = completion.getContext();
        CompositionKt.ensureActive(context);
        BaseContinuation intercepted = CoroutineHelpers.intercepted(completion);
        Carrier carrier = intercepted instanceof Carrier ? (Carrier) intercepted : null;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Unit unit = Unit.INSTANCE;
        Object result;
        if (carrier == null) {
            result = unit;
        } else {
            CoroutineDispatcher dispatcher = carrier.dispatcher;
            // When the dispatcher says no dispatch is needed, a FactoryHolder element is added to
            // the context for this dispatch only; both branches set the same state and resume
            // mode.
            if (DispatchChecks.isDispatchNeeded(dispatcher, context)) {
                carrier.state = unit;
                carrier.resumeMode = 1;
                dispatcher.dispatch(context, carrier);
            } else {
                CoroutineContext yieldContext = context.plus(new FactoryHolder(FactoryHolder.KEY));
                carrier.state = unit;
                carrier.resumeMode = 1;
                dispatcher.dispatch(yieldContext, carrier);
            }
            result = suspended;
        }
        // Only the Carrier path produces the suspended marker; the other path falls through to
        // Unit.
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    /**
     * Grid composable that fills in defaults for padding, arrangement, alignment, fling, snap and
     * overscroll, then calls LazyGrids.gridLayout with the flags repacked into that call's
     * parameter order.
     */
    public static final void lazyGrid(ItemList columns, ModifierChain modifier, ChartLayout contentPadding, ArrangementKind verticalArrangement, int span, HorizontalBias horizontalAlignment, ScaleAnimationState state, boolean userScrollEnabled, Decoration flingBehavior, PathShape snapBehavior, ScalarHolder overscrollEffect, ContentLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1860873769);
        // Only columns, modifier, state and userScrollEnabled are compared; each adds 2 when
        // unchanged or the next bit up when changed, and fixed constants fill the groups of the
        // other parameters.
        int dirty = changed | (composer.changed(columns) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | 0x1b0d80 | (composer.changed(state) ? 8388608 : 4194304) | (composer.changed(userScrollEnabled) ? 67108864 : 33554432) | 0x30000000;
        boolean changedTrue = true;
        PathShape snap;
        ChartLayout padding;
        ScalarHolder overscroll;
        ArrangementKind arrangement;
        HorizontalBias alignment;
        Decoration fling;
        // The second argument is false only when bit 0 is clear and every parameter group has its
        // lowest bit set; an unchanged result (2 in group 0) sets that bit, while a changed one
        // (4) does not.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            // Bit 0 of changed with defaults still valid means the defaults were already computed,
            // so the passed values are reused and the defaults group is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                padding = contentPadding;
                arrangement = verticalArrangement;
                alignment = horizontalAlignment;
                fling = flingBehavior;
                snap = snapBehavior;
                overscroll = overscrollEffect;
            } else {
                // In this branch all six of these values come from defaults and the matching
                // arguments are not read.
                padding = new ChartLayout(0.0f, 0.0f, 0.0f, 0.0f);
                arrangement = LayoutDefaults.TOP;
                alignment = LayoutDefaults.START;
                int columnFlags = dirty & 0xe | 0x1b0;
                LayoutDirection layoutDirection = (LayoutDirection) composer.consume(Locals.layoutDirection);
                // The caller's bits for columns are used when they already settle the question;
                // otherwise composer.changed(columns) is asked.
                boolean columnsChanged = ((columnFlags & 0xe ^ 6) <= 4 || !composer.changed(columns)) && (columnFlags & 6) != 4 ? false : changedTrue;
                boolean invalid = composer.changed(layoutDirection.ordinal()) | columnsChanged;
                Object cached = composer.rememberedValue();
                EmptyMarker empty = ComposerConstants.EMPTY;
                // The GradientHolder is rebuilt whenever columns or the layout direction changes,
                // and on the first composition.
                if (invalid || cached == empty) {
                    cached = new GradientHolder(columns, layoutDirection);
                    composer.updateRememberedValue(cached);
                }
                GradientHolder slots = (GradientHolder) cached;
                snap = PathShape.DEFAULT;
                ProvidableLocal previewLocal = PreviewLocals.holderLocal;
                // The replace group wraps the optional local, so the remembered ScalarHolderImpl
                // has a stable slot whether or not the holder is present.
                composer.startReplaceGroup(282942128);
                OverscrollConfig holder = (OverscrollConfig) composer.consume(PreviewLocals.holderLocal);
                // Without a provided OverscrollConfig, overscroll stays null and no slot is used
                // for it.
                if (holder == null) {
                    composer.endGroup(false);
                    overscroll = null;
                } else {
                    boolean holderChanged = composer.changed(holder);
                    Object cachedHolder = composer.rememberedValue();
                    if (holderChanged || cachedHolder == empty) {
                        cachedHolder = new ScalarHolderImpl(holder.first, holder.second, holder.third, holder.fourth);
                        composer.updateRememberedValue(cachedHolder);
                    }
                    overscroll = (ScalarHolder) cachedHolder;
                    composer.endGroup(false);
                }
                // The remembered GradientHolder is passed on as the fling value.
                fling = slots;
            }
            composer.endDefaults();
            int shifted = dirty >> 6;
            LazyGrids.gridLayout(modifier, columns, padding, state, userScrollEnabled, overscroll, span, arrangement, fling, alignment, snap, content, composer, shifted & 0x380000 | (dirty >> 3 & 0xe | 0x6000 | dirty << 3 & 0x70 | 0xd80 | 0x70000 & shifted) | 0x36000000, 1797510);
        } else {
            composer.skipToGroupEnd();
            padding = contentPadding;
            arrangement = verticalArrangement;
            alignment = horizontalAlignment;
            fling = flingBehavior;
            snap = snapBehavior;
            overscroll = overscrollEffect;
        }
        // A null scope means nothing can restart this group, so no callback is stored.
        ScopeUpdateRecord scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The callback carries the resolved values and the original changed flags, so a
            // restart repeats the call with the same inputs.
            scopeUpdate.updateBlock = new LayoutCallback(columns, modifier, padding, arrangement, span, alignment, state, userScrollEnabled, fling, snap, overscroll, content, changed);
        }
    }

    /**
     * Image composable: adds content-description semantics when a description is given, clips to
     * bounds, paints painter with the alignment, scale and filter, and emits a layout node with
     * the default measure policy.
     */
    public static final void painterImage(Token painter, String contentDescription, ModifierChain modifier, BiasPoint alignment, Scaling contentScale, ColorFilter colorFilter, Composer composer, int changed) {
        composer.startRestartGroup(1142754848);
        int dirty;
        // Each parameter is compared only when the caller left its bits at zero; bit 8 selects
        // changedInstance for the painter, which is how bitmapImage's painter is compared.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(painter) : composer.changedInstance(painter)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(contentScale) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // The alpha group compares the constant 1.0, so its slot is used in the same order as
            // the other parameters.
            dirty |= composer.changed(1.0F) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(colorFilter) ? 1048576 : 524288;
        }
        // Same skip rule as in lazyGrid, here over seven parameter groups.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            ModifierChain semantics = ModifierCompanion.EMPTY;
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (contentDescription != null) {
                composer.startReplaceGroup(1899222916);
                // Reads the description's dirty bits: 32 means it changed, so the remembered
                // semantics callback is rebuilt.
                int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object cached = composer.rememberedValue();
                if (descriptionChanged != 0 || cached == empty) {
                    cached = new TextCallback(contentDescription, 0);
                    composer.updateRememberedValue(cached);
                }
                semantics = ClickableModifierFactory.semantics(semantics, (Function1) cached);
                composer.endGroup(false);
            } else {
                // The empty replace group with a different key keeps the slot table consistent
                // when the description is null.
                composer.startReplaceGroup(1899381698);
                composer.endGroup(false);
            }
            ModifierChain tokenPainter = PainterModifiers.paint(DrawingModifiers.clipToBounds(modifier.then(semantics)), painter, alignment, contentScale, colorFilter, 2);
            Object cachedPolicy = composer.rememberedValue();
            // The measure policy is remembered once and never rebuilt, because the same default
            // policy is stored every time.
            if (cachedPolicy == empty) {
                cachedPolicy = MeasurePolicies.DEFAULT_POLICY;
                composer.updateRememberedValue(cachedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) cachedPolicy;
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ModifierChain materialized = UiOps.materialize(composer, tokenPainter);
            ApplierHandle locals = composer.currentCompositionLocalMap();
            // Creates a node when inserting and reuses the existing one otherwise, then sets its
            // measure policy, composition locals, modifier and key hash in that order;
            // endGroup(true) closes the node group.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ApplierNode.FACTORY);
            } else {
                composer.useNode();
            }
            LayoutUtil.setNode(LayoutDefaults.setMeasurePolicy, composer, measurePolicy);
            LayoutUtil.setNode(LayoutDefaults.setCompositionLocals, composer, locals);
            LayoutUtil.applyPending(composer);
            LayoutUtil.setNode(LayoutDefaults.setModifier, composer, materialized);
            Integer keyHash = hashCode;
            LayoutUtil.setNode(LayoutDefaults.setCompositeKeyHash, composer, keyHash);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new TextLayoutCallback(painter, contentDescription, modifier, alignment, contentScale, colorFilter, changed);
        }
    }

    /**
     * Default bits: 8 means center alignment, 0x10 means Scaling.fit, 0x40 means no color filter.
     * An ImagePainter is remembered per image and rebuilt only when composer.changed(image) is
     * true.
     */
    public static final void bitmapImage(ImageResource image, String contentDescription, ModifierChain modifier, BiasPoint alignment, Scaling contentScale, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        BiasPoint alignment2 = (defaults & 8) != 0 ? LayoutDefaults.CENTER : alignment;
        Scaling contentScale2 = (defaults & 0x10) != 0 ? Scaling.fit : contentScale;
        ColorFilter colorFilter2 = (defaults & 0x40) != 0 ? null : colorFilter;
        boolean imageChanged = composer.changed(image);
        Object cached = composer.rememberedValue();
        if (imageChanged || cached == ComposerConstants.EMPTY) {
            // Example: a 200 by 100 bitmap packs to 200 shifted left 32 bits OR 100.
            int width = image.bitmap.getWidth();
            // Width in the high 32 bits, height in the low 32 bits.
            long size = image.bitmap.getHeight() & 0xffffffffL | (long) width << 32;
            ImagePainter painter = new ImagePainter(size, image);
            painter.filterQuality = 1;
            composer.updateRememberedValue(painter);
            cached = painter;
        }
        // The painter's group bits are not passed through; 8 is set instead, so painterImage
        // compares the painter with changedInstance, and the other groups keep the caller's bits.
        painterImage((ImagePainter) cached, contentDescription, modifier, alignment2, contentScale2, colorFilter2, composer, changed & 0x70 | 8 | changed & 0x380 | changed & 0x1c00 | 0xe000 & changed | 0x70000 & changed | changed & 0x380000);
    }

    /**
     * Dialog composable for a connection page. It resolves defaulted arguments, loads the
     * pageId-modal layout from the "connection-dialogs" settings, and in recovery mode rewrites
     * texts on a copy. It then finds the title, body and optional action elements and shows a
     * dialog. A "sync" page with no progress to show shows nothing and stores a different restart
     * callback.
     */
    public static final void connectionDialog(String pageId, String title, String message, DemoSyncPhase level, Double progress, Double fraction, Function0 onDismiss, Function0 onAction, boolean shown, boolean recovery, Composer composer, int changed, int defaults) {
        try {
            composer.startRestartGroup(23829661);
            int titleDefault = defaults & 2;
            int dirty;
            // A defaulted parameter gets a fixed value in its group instead of a comparison;
            // title, message, progress, fraction and both callbacks are compared only when not
            // defaulted.
            if (titleDefault != 0) {
                dirty = changed | 0x30;
            } else {
                dirty = (composer.changed(title) ? 32 : 16) | changed;
            }
            int messageDefault = defaults & 4;
            String message2;
            if (messageDefault != 0) {
                dirty |= 0x180;
                message2 = message;
            } else {
                message2 = message;
                dirty |= composer.changed(message) ? 256 : 128;
            }
            int levelDefault = defaults & 8;
            if (levelDefault != 0) {
                dirty |= 0xc00;
            } else if ((changed & 0xc00) == 0) {
                dirty |= composer.changed(level == null ? -1 : level.ordinal()) ? 2048 : 1024;
            }
            int progressDefault = defaults & 0x10;
            Double progress2 = progress;
            if (progressDefault != 0) {
                dirty |= 0x6000;
            } else {
                dirty |= composer.changed(progress) ? 16384 : 8192;
            }
            int fractionDefault = defaults & 0x20;
            Double fraction2 = fraction;
            if (fractionDefault != 0) {
                dirty |= 0x30000;
            } else {
                dirty |= composer.changed(fraction) ? 131072 : 65536;
            }
            int dismissDefault = defaults & 0x40;
            Function0 onDismiss2 = onDismiss;
            if (dismissDefault != 0) {
                dirty |= 0x180000;
            } else {
                dirty |= composer.changedInstance(onDismiss) ? 1048576 : 524288;
            }
            int actionDefault = defaults & 0x80;
            if (actionDefault != 0) {
                dirty |= 0xc00000;
            } else {
                dirty |= composer.changedInstance(onAction) ? 8388608 : 4194304;
            }
            // The shown group always gets a fixed value and is never compared.
            int dirtyAll = dirty | 0x6000000;
            int recoveryDefault = defaults & 0x200;
            if (recoveryDefault != 0) {
                dirtyAll = dirty | 0x36000000;
            } else if ((0x30000000 & changed) == 0) {
                dirtyAll |= composer.changed(recovery) ? 536870912 : 268435456;
            }
            ScopeUpdateRecord scopeUpdate;
            Function2 update;
            String title2;
            DemoSyncPhase level2;
            Function0 dismiss2;
            Double progress3;
            Function0 action2;
            Double fraction3;
            if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378)) {
                // Defaults: empty title and message, Information level, null progress, fraction
                // and callbacks, and recovery false.
                title2 = titleDefault != 0 ? "" : title;
                message2 = messageDefault != 0 ? "" : message2;
                if (levelDefault != 0) {
                    level2 = DemoSyncPhase.Information;
                } else {
                    level2 = level;
                }
                progress3 = null;
                fraction3 = null;
                if (progressDefault == 0) {
                    progress3 = progress2;
                }
                dismiss2 = null;
                if (fractionDefault == 0) {
                    fraction3 = fraction2;
                }
                action2 = null;
                if (dismissDefault == 0) {
                    dismiss2 = onDismiss2;
                }
                if (actionDefault == 0) {
                    action2 = onAction;
                }
                if (recoveryDefault != 0) {
                    recovery = false;
                }
                FontLoader settings = ((NativeProductEnvironment) composer.consume(ProductLocals.environment)).settings;
                JSONObject dialogs = settings.section("connection-dialogs");
                // The remembered page is rebuilt when the page id or the settings object changes or
                // the recovery slot reports a change.
                boolean invalid = composer.changed(pageId) | composer.changed(settings) | (dirtyAll & 0x70000000) == 536870912;
                Object cached = composer.rememberedValue();
                if (invalid || cached == ComposerConstants.EMPTY) {
                    // getJSONObject throws when the page or its "pages" entry is missing; the
                    // checked JSONException reaches the caller through sneakyThrow.
                    JSONObject page = dialogs.getJSONObject("pages").getJSONObject(pageId.concat("-modal"));
                    if (!recovery) {
                        cached = page;
                    } else {
                        // Recovery mode swaps in the recovery copy on a private copy of the page.
                        JSONObject copy = new JSONObject(page.toString());
                        cached = copy;
                        JSONObject strings = settings.section("dialog-copy").getJSONObject("strings");
                        // The three rewrite rules match the same elements the lookups below search
                        // for, so the dialog shows the recovery texts in the title and body.
                        ArrayList elements = ListUtils.children(copy);
                        int size = elements.size();
                        int index = 0;
                        while (index < size) {
                            Object item = elements.get(index);
                            index++;
                            JSONObject element = (JSONObject) item;
                            String name = element.getString("name");
                            if (name.endsWith("/ \u6807\u9898")) {
                                element.put("text", strings.getString("recovery.progress.title"));
                            } else if (ListUtils.areEqual(element.getString("type"), "text") && ColorUtil.floatValue(element, "y") == 64.0F) {
                                element.put("text", strings.getString("recovery.progress.description"));
                            } else {
                                String name2 = element.getString("name");
                                if (name2.endsWith("/ \u7b49\u5f85\u8bbe\u5907")) {
                                    element.put("text", strings.getString("recovery.progress.waiting"));
                                }
                            }
                        }
                    }
                    composer.updateRememberedValue(cached);
                }
                JSONObject modal = (JSONObject) cached;
                ArrayList elements = ListUtils.children(modal);
                int size = elements.size();
                int index = 0;
                JSONObject titleElement;
                String name;
                // The title is the first child whose name ends with the same suffix as in the
                // recovery rule; if none does, a NoSuchElement error is reported.
                do {
                    if (index >= size) {
                        Exceptions.noSuchElement("Collection contains no element matching the predicate.");
                        return;
                    }
                    Object item = elements.get(index);
                    index++;
                    titleElement = (JSONObject) item;
                    name = titleElement.getString("name");
                } while (!name.endsWith("/ \u6807\u9898"));
                int size1 = elements.size();
                int bodyIndex = 0;
                JSONObject bodyElement;
                // The body is the first text element whose y is exactly 64.
                do {
                    if (bodyIndex >= size1) {
                        Exceptions.noSuchElement("Collection contains no element matching the predicate.");
                        return;
                    }
                    Object item = elements.get(bodyIndex);
                    bodyIndex++;
                    bodyElement = (JSONObject) item;
                } while (!ListUtils.areEqual(bodyElement.getString("type"), "text") || ColorUtil.floatValue(bodyElement, "y") != 64.0F);
                int size2 = elements.size();
                int actionIndex = 0;
                Object found;
                JSONObject candidate;
                // The action element is the first child named with either of the two listed names;
                // when none matches it stays null and no action row is built.
                do {
                    if (actionIndex >= size2) {
                        found = null;
                        break;
                    }
                    found = elements.get(actionIndex);
                    actionIndex++;
                    candidate = (JSONObject) found;
                } while (!ListFactory.listOf(new String[]{"\u91cd\u65b0\u7ed1\u5b9a / \u4e3b\u64cd\u4f5c",
                        "\u8fde\u63a5\u4e2d\u65ad / \u8fd4\u56de\u8bbe\u5907\u9996\u9875"})
                        .contains(candidate.getString("name")));
                JSONObject actionElement = (JSONObject) found;
                Double shownProgress;
                // A fraction always wins; otherwise progress is shown only in the Content phase.
                // Example: fraction null, level Content, progress 0.4 gives 0.4; with level
                // Information it gives null.
                if (fraction3 == null) {
                    if (level2 == DemoSyncPhase.Content) {
                        shownProgress = progress3;
                    } else {
                        shownProgress = null;
                    }
                } else {
                    shownProgress = fraction3;
                }
                // This early exit stores a SyncDialogHolder callback, which does not capture
                // shown, and returns before any dialog is built.
                if (pageId.equals("sync") && shownProgress == null) {
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        update = new SyncDialogHolder(pageId, title2, message2, level2, progress3, fraction3, dismiss2, action2, recovery, changed, defaults);
                        scopeUpdate.updateBlock = update;
                        return;
                    }
                    return;
                }
                String titleText = titleElement.getString("text");
                // The rebinding page gets no dismiss action, whatever onDismiss is.
                Function0 dismissAction = pageId.equals("rebinding") ? null : dismiss2;
                // Only the sync page reads its dismiss label from the "demo-access" settings;
                // other pages use a fixed label.
                String dismissLabel = pageId.equals("sync")
                        ? FontLoader.resolveToken("demo-access", "progressReturn", settings.section("demo-access"), "progressReturn").toString()
                        : "\u53d6\u6d88";
                ComposableLambda2 actions;
                // Distinct replace-group keys keep the slot layout apart for pages with and
                // without an action row.
                if (actionElement == null) {
                    composer.startReplaceGroup(1241740518);
                    composer.endGroup(false);
                    actions = null;
                } else {
                    composer.startReplaceGroup(1241740519);
                    actions = ListFactory.composableLambda(414630937, new ActionRowContent(actionElement, modal, action2, 6), composer);
                    composer.endGroup(false);
                }
                DialogMotionKt.dialog(titleText, dismissAction, dismissLabel, 0.0F, null, null, false, false, 0.0F, actions,
                        ListFactory.composableLambda(-1283590136, new ConnectionStatusContent(bodyElement, pageId, level2, shownProgress, fraction3, settings, elements, dialogs, title2, message2), composer), composer, 0, 504);
                // shown becomes true only after the dialog is built, and the restart callback
                // below captures that value.
                shown = true;
            } else {
                composer.skipToGroupEnd();
                title2 = title;
                level2 = level;
                progress3 = progress2;
                fraction3 = fraction2;
                dismiss2 = onDismiss2;
                action2 = onAction;
            }
            scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate == null) {
                return;
            }
            update = new UpdateDialog(pageId, title2, message2, level2, progress3, fraction3, dismiss2, action2, shown, recovery, changed, defaults);
            scopeUpdate.updateBlock = update;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sync progress card: finds the sheet, track, tick label, and stage and dot elements for three
     * stage names in the "sync-modal" page, then frames the sheet with a test tag and SyncDiagram
     * content.
     */
    public static final void syncProgress(DemoSyncPhase level, double progress, boolean complete, List stages, boolean demo, String progressId, Function0 onAction, Composer composer, int changed, int defaults) {
        try {
            composer.startRestartGroup(-1094040981);
            // level, progress and complete are always compared; the optional parameters are marked
            // by fixed bits when defaulted.
            int dirty = (composer.changed(level.ordinal()) ? 4 : 2) | changed | (composer.changed(progress) ? 32 : 16) | (composer.changed(complete) ? 256 : 128);
            int stagesDefault = defaults & 8;
            List stages2;
            if (stagesDefault != 0) {
                dirty |= 0xc00;
                stages2 = stages;
            } else {
                stages2 = stages;
                dirty |= composer.changedInstance(stages) ? 2048 : 1024;
            }
            int demoDefault = defaults & 0x10;
            if (demoDefault != 0) {
                dirty |= 0x6000;
            } else if ((changed & 0x6000) == 0) {
                dirty |= composer.changed(demo) ? 16384 : 8192;
            }
            int idDefault = defaults & 0x20;
            String progressId2;
            if (idDefault != 0) {
                dirty |= 0x30000;
                progressId2 = progressId;
            } else if ((0x30000 & changed) == 0) {
                progressId2 = progressId;
                dirty |= composer.changed(progressId) ? 131072 : 65536;
            } else {
                progressId2 = progressId;
            }
            int actionDefault = defaults & 0x40;
            Function0 onAction2;
            if (actionDefault != 0) {
                dirty |= 0x180000;
                onAction2 = onAction;
            } else {
                onAction2 = onAction;
                dirty |= composer.changedInstance(onAction) ? 1048576 : 524288;
            }
            if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
                if (stagesDefault != 0) {
                    stages2 = null;
                }
                if (demoDefault != 0) {
                    demo = false;
                }
                if (idDefault != 0) {
                    // A defaulted progressId becomes "connection-sync-progress".
                    progressId2 = "connection-sync-progress";
                }
                if (actionDefault != 0) {
                    onAction2 = null;
                }
                FontLoader settings = ((NativeProductEnvironment) composer.consume(ProductLocals.environment)).settings;
                JSONObject modal = settings.section("connection-dialogs").getJSONObject("pages").getJSONObject("sync-modal");
                JSONObject sheet = ListUtils.findByName(modal, "\u8bbe\u5907\u540c\u6b65 / \u8fdb\u5ea6\u5e95\u6846");
                JSONObject track = ListUtils.findByName(modal, "\u8bbe\u5907\u540c\u6b65 / \u8fdb\u5ea6 / \u8f68\u9053");
                JSONObject tickLabel = ListUtils.findByName(modal, "\u8bbe\u5907\u540c\u6b65 / \u8fdb\u5ea6 / \u6807\u7b7e");
                List stageNames = ListFactory.listOf(new String[]{"\u540c\u6b65\u8bbe\u5907\u4fe1\u606f",
                        "\u540c\u6b65\u64ad\u653e\u5185\u5bb9", "\u5b8c\u6210\u540c\u6b65"});
                ArrayList stageElements = new ArrayList<>(ListFactory.collectionSize(stageNames));
                Iterator iterator = stageNames.iterator();
                while (iterator.hasNext()) {
                    // Each stage element is looked up by a shared prefix plus the stage name; dots
                    // use the same name with a further suffix.
                    stageElements.add(ListUtils.findByName(modal, "\u8bbe\u5907\u540c\u6b65 / \u9636\u6bb5 / " + (String) iterator.next()));
                }
                ArrayList dotElements = new ArrayList<>(ListFactory.collectionSize(stageNames));
                Iterator iterator1 = stageNames.iterator();
                while (iterator1.hasNext()) {
                    dotElements.add(ListUtils.findByName(modal,
                            "\u8bbe\u5907\u540c\u6b65 / \u9636\u6bb5 / " + (String) iterator1.next() + " / \u70b9"));
                }
                // Gap between the first two stage elements: stage 0 at y 100 with height 40 and
                // stage 1 at y 180 give 40.
                float connectorHeight = ColorUtil.floatValue((JSONObject) stageElements.get(1), "y") - ColorUtil.floatValue((JSONObject) stageElements.get(0), "y")
                        - ColorUtil.floatValue((JSONObject) stageElements.get(0), "height");
                Object cachedQueue = composer.rememberedValue();
                EmptyMarker empty = ComposerConstants.EMPTY;
                // The queue and the playback state are each created once per composition slot and
                // are never rebuilt; they are read in this fixed order.
                if (cachedQueue == empty) {
                    cachedQueue = new ArrayList();
                    composer.updateRememberedValue(cachedQueue);
                }
                ArrayList syncAudioQueue = (ArrayList) cachedQueue;
                Object cachedState = composer.rememberedValue();
                if (cachedState == empty) {
                    cachedState = StateFactory.mutableState(new PackedOffset(0L));
                    composer.updateRememberedValue(cachedState);
                }
                MutableValue demoPlaybackState = (MutableValue) cachedState;
                float connectorWidth = settings.getFloat("surface-continuity", "syncConnectorWidth");
                ListUtils.frame(sheet, ModifierChainFactory.testTag(ModifierCompanion.EMPTY, "connection-sync-card", composer, 54),
                        ListFactory.composableLambda(-1982267784,
                        new SyncDiagram(sheet, track, stageElements, demo, progress, settings, complete, tickLabel, connectorWidth, dotElements, level, connectorHeight, progressId2, onAction2, demoPlaybackState, syncAudioQueue, stageNames,
                        stages2), composer), composer, 384, 0);
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateRecord scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate != null) {
                scopeUpdate.updateBlock = new SyncProgressCallback(level, progress, complete, stages2, demo, progressId2, onAction2, changed, defaults);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Picks a stage's state by comparing its index with the active stage, the level's ordinal
     * capped at 2. Complete and indices below the active one give 0, the active index gives 1, and
     * later ones give 2. Example: ordinal 1 maps indices 0, 1 and 2 to 0, 1 and 2; ordinal 4 is
     * capped, so index 2 gives 1.
     */
    public static final int stageState(DemoSyncPhase level, int activeStateIndex) {
        if (level == DemoSyncPhase.Complete || activeStateIndex < Math.min(level.ordinal(), 2)) {
            return 0;
        }
        return activeStateIndex == Math.min(level.ordinal(), 2) ? 1 : 2;
    }

    /**
     * Card composable for a connection target: takes the first two text elements, the first
     * ellipse as the ring, measures the title and the combined hint and subtitle text, and frames
     * the target with JsonCardContent.
     */
    public static final void connectionTarget(JSONObject target, String title, String subtitle, String hint, Composer composer, int changed) throws JSONException {
        composer.startRestartGroup(-484326566);
        int dirty = changed | (composer.changedInstance(target) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(subtitle) ? 256 : 128) | (composer.changed(hint) ? 2048 : 1024);
        if (!composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            // textElements must yield at least two entries, or get(1) throws.
            JSONObject scanTargetIntro = (JSONObject) ListUtils.textElements(target).get(0);
            JSONObject scanTargetScan = (JSONObject) ListUtils.textElements(target).get(1);
            ArrayList elements = ListUtils.children(target);
            int size = elements.size();
            int index = 0;
            JSONObject ring;
            do {
                if (index >= size) {
                    Exceptions.noSuchElement("Collection contains no element matching the predicate.");
                    return;
                }
                Object item = elements.get(index);
                index++;
                ring = (JSONObject) item;
            } while (!ListUtils.areEqual(ring.getString("type"), "ellipse"));
            // Gap from the ring's right edge to the intro text: intro x 80 with ring x 20 and
            // width 48 gives 12.
            float ringOffset = ColorUtil.floatValue(scanTargetIntro, "x") - ColorUtil.floatValue(ring, "x") - ColorUtil.floatValue(ring, "width");
            String subtip = hint + " \u00b7 " + subtitle;
            float titleWidth = DialogMotionKt.measureWidth(title, ColorUtil.floatValue(scanTargetIntro, "fontSize"), scanTargetIntro.getInt("fontWeight"), composer, dirty >> 3 & 0xe | 0xc00, 16);
            float subtipWidth = DialogMotionKt.measureWidth(subtip, ColorUtil.floatValue(scanTargetScan, "fontSize"), scanTargetScan.getInt("fontWeight"), composer, 0, 24);
            // A font scale of 1.35 or more switches the card to its compact form.
            boolean isCompact = ((Density) composer.consume(Locals.density)).fontScale() >= 1.35f;
            ListUtils.frame(target, ModifierChainFactory.testTag(ModifierCompanion.EMPTY, "connection-target", composer, 54),
                    ListFactory.composableLambda(-1090784409, new JsonCardContent(target, ring, scanTargetIntro, ringOffset, isCompact, titleWidth, subtipWidth, title, scanTargetScan, subtip), composer), composer,
                    dirty & 0xe | 0x180, 0);
        }
        ScopeUpdateRecord scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new TargetCallback(changed, 6, target, title, subtitle, hint);
        }
    }

    /**
     * Binary search over ranges sorted by ascending startIndex. Returns the index whose start
     * equals key, or the last range starting below key when the next starts above it, otherwise
     * the index where the bounds meet. Example: starts 0, 10, 20, 30 with key 15 gives middle 1,
     * sees 20 above 15 next, and returns 1. An empty list returns 0.
     */
    public static final int searchIndex(int key, GapList array) {
        int second = array.size - 1;
        int first = 0;
        while (first < second) {
            int middle = ((second - first) / 2) + first;
            Object[] items = array.items;
            int foundIndex = ((IndexRange) items[middle]).startIndex;
            if (foundIndex == key) {
                return middle;
            }
            if (foundIndex < key) {
                first = middle + 1;
                // first is at most second here, so items[first] is always inside the list.
                if (key < ((IndexRange) items[first]).startIndex) {
                    return middle;
                }
            } else {
                second = middle - 1;
            }
        }
        return first;
    }

    /**
     * Returns a new array two longer with value and state placed at index and index + 1 and later
     * elements moved up by two; [a, b, c, d] with index 2 gives [a, b, value, state, c, d]. The
     * input array is not changed.
     */
    public static final Object[] insertPair(Object[] array, int index, Object value, Object state) {
        Object[] newArray = new Object[(array.length + 2)];
        ByteArrayUtils.copyIntoDefault(0, index, 6, array, newArray);
        ByteArrayUtils.copyInto(index + 2, index, array.length, array, newArray);
        newArray[index] = value;
        newArray[index + 1] = state;
        return newArray;
    }

    /**
     * Returns a new array without the two elements at start and start + 1; [a, b, c, d] with start
     * 0 gives [c, d].
     */
    public static final Object[] removePair(int start, Object[] array) {
        Object[] tmp = new Object[(array.length - 2)];
        ByteArrayUtils.copyIntoDefault(0, start, 6, array, tmp);
        ByteArrayUtils.copyInto(start, start + 2, array.length, array, tmp);
        return tmp;
    }

    /**
     * Returns a new array without the element at index, with later elements moved down by one.
     */
    public static final Object[] removeAt(int index, Object[] array) {
        Object[] tmp = new Object[(array.length - 1)];
        ByteArrayUtils.copyIntoDefault(0, index, 6, array, tmp);
        ByteArrayUtils.copyInto(index, index + 1, array.length, array, tmp);
        return tmp;
    }

    /**
     * True only when the device has exactly one matching ProductSpec, is valid with product and
     * hardware 1, has firmware in [75, 80) or [16777216, 16777218) that FirmwareKind.Firmware
     * supports, and identity agrees: same firmware, the exact protocol value, name equal to the
     * spec's name, and code equal ignoring case.
     */
    public static boolean isPairedMatch(DeviceMatch identity) {
        ApiResponse device = identity.device;
        ProductSpec profile = findProductSpec(device);
        if (profile == null) {
            return false;
        }
        boolean paired = false;
        if (findProductSpec(device) != null && device.isValid() && device.product == 1 && device.hardware == 1) {
            long firmware = device.firmware;
            if ((75L <= firmware && firmware < 80L || 16777216L <= firmware && firmware < 16777218L) && FirmwareKind.Firmware.supports(device.capabilities)) {
                paired = true;
            }
        }
        if (!paired || identity.firmware != device.firmware || identity.protocol != 16777217L || !identity.name.equals(profile.name) || !identity.code.equalsIgnoreCase(profile.code)) {
            return false;
        }
        return true;
    }

    /**
     * Draws a graphics layer into the scope's canvas. On a software canvas it saves and transforms
     * the canvas itself, clips to the outline and draws the content through its own draw scope; on
     * a hardware canvas it draws the render node. It also registers the layer with the parent
     * layer's dependencies and undoes every save in reverse order.
     */
    public static final void drawLayer(DrawScope scope, BoundedSpaceNodeHolder layer) {
        CanvasWriter canvas = scope.getDrawParams().getCanvas();
        BoundedSpaceNodeHolder parentLayer = (BoundedSpaceNodeHolder) scope.getDrawParams().graphicsLayer;
        RenderHolder impl = layer.impl;
        RenderNode renderNode = impl.renderNode;
        // A released layer draws nothing and leaves the canvas and dependencies unchanged.
        if (layer.released) {
            return;
        }
        long savedOffset = layer.drawOffset;
        Canvas nativeCanvas = DefaultCanvasProvider.nativeCanvas(canvas);
        boolean hardwareAccelerated = nativeCanvas.isHardwareAccelerated();
        if (!hardwareAccelerated) {
            long topLeft = layer.topLeft;
            // topLeft and size are packed as two ints, x or width in the high 32 bits; the layer
            // bounds grow by the insets, so left 10 with insetLeft 2 gives layerLeft 8.
            float left = (int) (topLeft >> 32);
            float layerLeft = left - layer.insetLeft;
            float top = (int) (topLeft & 0xffffffffL);
            float layerTop = top - layer.insetTop;
            long size = layer.size;
            float right = left + (int) (size >> 32) + layer.insetRight;
            float bottom = top + (int) (size & 0xffffffffL) + layer.insetBottom;
            float alpha = impl.alpha;
            int blendMode = impl.blendMode;
            // A plain save is enough only when alpha is 1, blend mode is 3 and the compositing
            // strategy is not 1; any other case uses saveLayer so alpha and blend mode apply to
            // the whole layer.
            if (!(alpha < 1.0F) && blendMode == 3 && impl.compositingStrategy != 1) {
                nativeCanvas.save();
            } else {
                AlphaPaint paint = layer.softwarePaint;
                // The software paint is created once and cached on the layer.
                if (paint == null) {
                    paint = GraphicsDefaults.createPaint();
                    layer.softwarePaint = paint;
                }
                paint.setAlpha(alpha);
                paint.setBlendMode(blendMode);
                paint.setColorFilter(null);
                nativeCanvas.saveLayer(layerLeft, layerTop, right, bottom, (Paint) paint.nativePaint);
            }
            nativeCanvas.translate(layerLeft, layerTop);
            Matrix matrix = impl.matrix;
            if (matrix == null) {
                matrix = new Matrix();
                impl.matrix = matrix;
            }
            renderNode.getMatrix(matrix);
            // The render node's transform is applied after moving by the insets, so content lines
            // up with the layer's bounds rather than the enlarged save area.
            matrix.preTranslate(layer.insetLeft, layer.insetTop);
            nativeCanvas.concat(matrix);
            long offset = layer.drawOffset;
            float insetLeft = layer.insetLeft;
            float insetTop = layer.insetTop;
            // drawOffset is temporarily reduced by the insets packed as two floats; it is set back
            // to savedOffset at the end.
            layer.drawOffset = PackedOffset.subtract(offset, (long) Float.floatToRawIntBits(insetLeft) << 32 | Float.floatToRawIntBits(insetTop) & 0xffffffffL);
        }
        layer.prepare();
        if (!renderNode.hasDisplayList()) {
            try {
                layer.record();
            } catch (Throwable e) {
                // Recording failures are ignored; the node is drawn as it is.
            }
        }
        float elevation = impl.shadowElevation;
        boolean hasShadow = elevation > 0.0F;
        if (hasShadow) {
            // Z ordering is enabled only while a layer with positive shadow elevation draws, and
            // disabled again near the end.
            canvas.enableZ();
        }
        // Outline clipping is done here only for software canvases.
        boolean clipToOutline = !hardwareAccelerated && layer.clip;
        if (clipToOutline) {
            canvas.save();
            Outline outline = layer.outline();
            if (outline instanceof RectOutline) {
                PaintHolder.clipRect(canvas, ((RectOutline) outline).rect);
            } else if (outline instanceof RoundedRectOutline) {
                // The outline path is cached on the layer and rewound for reuse.
                PathShape path = layer.outlinePath;
                if (path != null) {
                    path.path.rewind();
                } else {
                    path = PathFactory.create();
                    layer.outlinePath = path;
                }
                PathShape.addRoundRect(path, ((RoundedRectOutline) outline).roundRect);
                canvas.clipPath(path);
            } else {
                if (!(outline instanceof GenericOutline)) {
                    Errors.noBranchMatched();
                    return;
                }
                canvas.clipPath(((GenericOutline) outline).path);
            }
        }
        if (parentLayer != null) {
            Trace dependencies = parentLayer.childDependencies;
            // Adding a dependency outside a tracking pass is a failure.
            if (!dependencies.tracking) {
                TrackingChecks.fail("Only add dependencies during a tracking");
            }
            LayerSet set = (LayerSet) dependencies.set;
            // Dependencies start as a single layer and move into a LayerSet once a second layer is
            // added.
            if (set != null) {
                set.add(layer);
            } else if ((BoundedSpaceNodeHolder) dependencies.single != null) {
                LayerSet empty = LayerSets.EMPTY;
                LayerSet newSet = new LayerSet();
                BoundedSpaceNodeHolder single = (BoundedSpaceNodeHolder) dependencies.single;
                newSet.add(single);
                newSet.add(layer);
                dependencies.set = newSet;
                dependencies.single = null;
            } else {
                dependencies.single = layer;
            }
            LayerSet previousSet = (LayerSet) dependencies.previousSet;
            boolean added = false;
            // A layer that was already a dependency in the previous pass is removed from the
            // previous records instead of counted again, so parentCount grows only for newly added
            // dependencies.
            if (previousSet != null) {
                added = !previousSet.remove(layer);
            } else if ((BoundedSpaceNodeHolder) dependencies.previousSingle != layer) {
                added = true;
            } else {
                dependencies.previousSingle = null;
            }
            if (added) {
                layer.parentCount++;
            }
        }
        CanvasDrawWriter holder = (CanvasDrawWriter) canvas;
        // This checks the canvas behind the scope's writer, which decides between drawing content
        // directly and drawing the recorded render node.
        if (!holder.canvas.isHardwareAccelerated()) {
            CanvasDrawScope drawScope = layer.drawScope;
            if (drawScope == null) {
                drawScope = new CanvasDrawScope();
                layer.drawScope = drawScope;
            }
            DrawParams params = drawScope.params;
            Density density = layer.density;
            LayoutDirection layoutDirection = layer.layoutDirection;
            long size = LayoutUtil.toSize(layer.size);
            Density prevDensity = params.getDensity();
            LayoutDirection prevLayoutDirection = params.getLayoutDirection();
            CanvasWriter prevCanvas = params.getCanvas();
            long prevSize = params.getSize();
            BoundedSpaceNodeHolder prevLayer = (BoundedSpaceNodeHolder) params.graphicsLayer;
            // The cached draw scope's params are swapped to this layer and restored in finally, so
            // a throwing drawContent still leaves them and the canvas save count as they were.
            params.setDensity(density);
            params.setLayoutDirection(layoutDirection);
            params.setCanvas(canvas);
            params.setSize(size);
            params.graphicsLayer = layer;
            canvas.save();
            try {
                layer.drawContent(drawScope);
            } finally {
                canvas.restore();
                params.setDensity(prevDensity);
                params.setLayoutDirection(prevLayoutDirection);
                params.setCanvas(prevCanvas);
                params.setSize(prevSize);
                params.graphicsLayer = prevLayer;
            }
        } else {
            holder.canvas.drawRenderNode(renderNode);
        }
        // The saves are undone in reverse order: outline clip, shadow Z, then the native save or
        // saveLayer.
        if (clipToOutline) {
            canvas.restore();
        }
        if (hasShadow) {
            canvas.disableZ();
        }
        if (!hardwareAccelerated) {
            nativeCanvas.restore();
        }
        layer.drawOffset = savedOffset;
    }

    /**
     * Null-safe equality: two nulls are equal, and a null first argument is never equal to a
     * non-null one.
     */
    public static boolean objectsEqual(Object first, Object other) {
        return first == other || (first != null && first.equals(other));
    }

    public static final boolean pointerIdEquals(long value, long other) {
        if (value == other) {
            return true;
        }
        return false;
    }

    /**
     * Equal when thatMap is the same object, or is any Map whose entry set equals thisMap's.
     */
    public static boolean mapEquals(Object thatMap, Map thisMap) {
        if (thisMap == thatMap) {
            return true;
        }
        if ((thatMap instanceof Map) && thisMap.entrySet().equals(((Map) thatMap).entrySet())) {
            return true;
        }
        return false;
    }

    /**
     * Picks a max width: the incoming bounded max width when horizontal or overflowMode is 2, 4 or
     * 5, else Integer.MAX_VALUE. Unless min width already equals it, the width becomes the rounded
     * overflow clamped to the min width and that max; min 0, max 300 and overflow 120 give 120.
     * The result has zero minimums and keeps the incoming max height.
     */
    public static final long fitConstraints(long constraints, boolean isHorizontal, int overflowMode, float overflow) {
        int maxDimensionSize = Integer.MAX_VALUE;
        if ((isHorizontal || overflowMode == 2 || overflowMode == 4 || overflowMode == 5) && Constraints.hasBoundedWidth(constraints)) {
            maxDimensionSize = Constraints.maxWidth(constraints);
        }
        if (Constraints.minWidth(constraints) != maxDimensionSize) {
            maxDimensionSize = Outline.coerceIn(FloatUtils.roundUp(overflow), Constraints.minWidth(constraints), maxDimensionSize);
        }
        return AppUiUtils.make(0, maxDimensionSize, 0, Constraints.maxHeight(constraints));
    }

    /**
     * Walks from view up through its parents and returns the first SavedStateOwner stored under
     * the view-tree tag, or null. The walk stops at the first parent that is not a View.
     */
    public static final SavedStateOwner findSavedStateRegistryOwner(View view) {
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateOwner savedStateOwner;
            if (tag instanceof SavedStateOwner) {
                savedStateOwner = (SavedStateOwner) tag;
            } else {
                savedStateOwner = null;
            }
            if (savedStateOwner != null) {
                return savedStateOwner;
            }
            ViewParent parent = Outline.parentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    /**
     * positions holds two floats per character, start then end, counted from startIndex; index 5
     * with startIndex 3 reads positions[5], the end of the third character.
     */
    public static final float endPosition(int index, int startIndex, float[] positions) {
        return positions[((index - startIndex) * 2) + 1];
    }

    public static SnapshotNode currentSnapshot() {
        return (SnapshotNode) SnapshotKt.threadSnapshot.get();
    }

    public static final long keyOf(KeyEvent event) {
        return StateFactory.keyFromCode(event.getKeyCode());
    }

    /**
     * Returns parent data only when it is a ScalarValue, otherwise null.
     */
    public static final ScalarValue scalarState(Measurer state) {
        Object value = state.getParentData();
        if (value instanceof ScalarValue) {
            return (ScalarValue) value;
        }
        return null;
    }

    /**
     * The NONE sentinel means no segment is held; that case is reported through Logger.fail.
     */
    public static final SegmentHolder segmentOf(Object value) {
        if (value != GraphicsDefaults.NONE) {
            return (SegmentHolder) value;
        }
        Logger.fail("Does not contain segment");
        return null;
    }

    /**
     * Finds the first segment on line, from the start or the end in visual run order, whose bounds
     * the matcher accepts against area. It records each character's horizontal extent, splits the
     * line into bidi runs, searches the character nearest the area edge in each overlapping run,
     * and then steps through segment boundaries. Returns the matched segment start (forward) or
     * end (backward), or -1.
     */
    public static final int findOffsetInArea(Searcher searcher, Layout layout, Segments segmentFinder, int line, RectF area, Finder finder, Predicate matcher, boolean forward) {
        int lineTop = layout.getLineTop(line);
        int lineBottom = layout.getLineBottom(line);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // An empty line can hold no segment, so it goes straight to -1.
        if (lineStart != lineEnd) {
            int size = (lineEnd - lineStart) * 2;
            // Left and right edge of every character on the line.
            float[] positions = new float[size];
            Layout searchLayout = searcher.layout;
            int offset = searchLayout.getLineStart(line);
            int endOffset = searcher.lineEnd(line);
            if (size < (endOffset - offset) * 2) {
                ArgumentChecks.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
            }
            HorizontalHelper helper = new HorizontalHelper(searcher);
            // Direction 1 is Layout's left-to-right value; together with each character's own
            // direction it decides which position call gives the left and which the right edge.
            boolean ltrParagraph = searchLayout.getParagraphDirection(line) == 1;
            int index = 0;
            for (; offset < endOffset; offset++) {
                boolean rtlChar = searchLayout.isRtlCharAt(offset);
                float startX;
                float endX;
                if (ltrParagraph && !rtlChar) {
                    startX = helper.position(offset, false, false, true);
                    endX = helper.position(offset + 1, true, true, true);
                } else if (ltrParagraph && rtlChar) {
                    endX = helper.position(offset, false, false, false);
                    startX = helper.position(offset + 1, true, true, false);
                } else if (rtlChar) {
                    endX = helper.position(offset, false, false, true);
                    startX = helper.position(offset + 1, true, true, true);
                } else {
                    startX = helper.position(offset, false, false, false);
                    endX = helper.position(offset + 1, true, true, false);
                }
                positions[index] = startX;
                positions[index + 1] = endX;
                index += 2;
            }
            Layout segmentLayout = (Layout) segmentFinder.layout;
            int runLineStart = segmentLayout.getLineStart(line);
            int runLineEnd = segmentLayout.getLineEnd(line);
            int paragraph = segmentFinder.paragraphIndex(runLineStart, false);
            int paragraphStart = segmentFinder.paragraphStart(paragraph);
            Bidi bidi = segmentFinder.paragraphBidi(paragraph);
            Bidi lineBidi;
            RunInfo[] runs;
            // The line Bidi is built on offsets relative to the paragraph, so run bounds are
            // shifted back by runLineStart; odd run levels are right-to-left.
            if (bidi != null && (lineBidi = bidi.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)) != null) {
                int runCount = lineBidi.getRunCount();
                runs = new RunInfo[runCount];
                for (int run = 0; run < runCount; run++) {
                    runs[run] = new RunInfo(lineBidi.getRunStart(run) + runLineStart, lineBidi.getRunLimit(run) + runLineStart,
                            lineBidi.getRunLevel(run) % 2 == 1);
                }
            } else {
                // Without paragraph Bidi data the whole line is one run, with the direction of its
                // first character.
                runs = new RunInfo[]{new RunInfo(runLineStart, runLineEnd, segmentLayout.isRtlCharAt(runLineStart))};
            }
            StepRange range;
            if (forward) {
                range = new AscendingRange(0, runs.length - 1, 1);
            } else {
                int last = runs.length - 1;
                range = new StepRange(last, 0, -1);
            }
            int runIndex = range.first;
            int lastIndex = range.last;
            int step = range.step;
            if (step > 0 && runIndex <= lastIndex || step < 0 && lastIndex <= runIndex) {
                while (true) {
                    RunInfo run = runs[runIndex];
                    boolean rtl = run.rtl;
                    int start = run.start;
                    int end = run.end;
                    float runLeft;
                    // For a right-to-left run the left edge belongs to its last character and the
                    // right edge to its first.
                    if (rtl) {
                        runLeft = positions[(end - 1 - lineStart) * 2];
                    } else {
                        runLeft = positions[(start - lineStart) * 2];
                    }
                    float runRight;
                    if (rtl) {
                        runRight = endPosition(start, lineStart, positions);
                    } else {
                        runRight = endPosition(end - 1, lineStart, positions);
                    }
                    float left = area.left;
                    searchRun: {
                        if (forward) {
                            // Runs that lie wholly left or right of area are skipped.
                            if (runRight >= left) {
                                float right = area.right;
                                if (runLeft <= right) {
                                    int hit;
                                    // If area starts before the run (left-to-right) or ends after
                                    // it (right-to-left), the search starts at the run's first
                                    // character.
                                    if (!rtl && left <= runLeft || rtl && right >= runRight) {
                                        hit = start;
                                    } else {
                                        int high = end;
                                        int low = start;
                                        // Narrows low and high until they are adjacent around the
                                        // character whose start position meets the area edge; with
                                        // starts at 0, 10, 20, 30 and area.left 15 in a
                                        // left-to-right run, low ends on the character starting at
                                        // 10.
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float midPosition = positions[(mid - lineStart) * 2];
                                            if (!rtl && midPosition > area.left || rtl && midPosition < area.right) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        hit = rtl ? high : low;
                                    }
                                    // The segment holding hit ends at the next end boundary and
                                    // starts at that end's previous start boundary; -1 means no
                                    // segment.
                                    int segmentEnd = finder.nextEndBoundary(hit);
                                    if (segmentEnd != -1) {
                                        int segmentStart = finder.previousStartBoundary(segmentEnd);
                                        if (segmentStart < end) {
                                            if (segmentStart >= start) {
                                                start = segmentStart;
                                            }
                                            if (segmentEnd > end) {
                                                segmentEnd = end;
                                            }
                                            RectF bounds = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                            while (true) {
                                                bounds.left = rtl ? positions[(segmentEnd - 1 - lineStart) * 2] : positions[(start - lineStart) * 2];
                                                float boundsRight;
                                                if (rtl) {
                                                    boundsRight = endPosition(start, lineStart, positions);
                                                } else {
                                                    // In the left-to-right branch segmentEnd is moved
                                                    // from an exclusive end to its last character before
                                                    // reading the right edge.
                                                    segmentEnd--;
                                                    boundsRight = endPosition(segmentEnd, lineStart, positions);
                                                }
                                                bounds.right = boundsRight;
                                                if ((Boolean) matcher.matches(bounds, area)) {
                                                    // Leaving the labelled block keeps start as the
                                                    // matched segment's start.
                                                    break searchRun;
                                                }
                                                // Moves to the next segment; the loop ends when none
                                                // is left or it begins at or past the run's end.
                                                start = finder.nextStartBoundary(start);
                                                if (start == -1 || start >= end) {
                                                    break;
                                                }
                                                segmentEnd = finder.nextEndBoundary(start);
                                                if (segmentEnd > end) {
                                                    segmentEnd = end;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // No matching segment in this run.
                            start = -1;
                        } else {
                            searchBackward: {
                                if (runRight >= left) {
                                    float right = area.right;
                                    if (runLeft <= right) {
                                        int hit;
                                        // If area ends after the run (left-to-right) or starts
                                        // before it (right-to-left), the backward search starts at
                                        // the run's last character.
                                        if (!rtl && right >= runRight || rtl && left <= runLeft) {
                                            hit = end - 1;
                                        } else {
                                            int high = end;
                                            int low = start;
                                            while (high - low > 1) {
                                                int mid = (high + low) / 2;
                                                float midPosition = positions[(mid - lineStart) * 2];
                                                if (!rtl && midPosition > area.right || rtl && midPosition < area.left) {
                                                    high = mid;
                                                    continue;
                                                }
                                                low = mid;
                                            }
                                            hit = rtl ? high : low;
                                        }
                                        // The segment holding hit starts at the previous start
                                        // boundary before hit + 1, and its end is clamped to the
                                        // run.
                                        int segmentStart = finder.previousStartBoundary(hit + 1);
                                        if (segmentStart != -1) {
                                            int segmentEnd = finder.nextEndBoundary(segmentStart);
                                            if (segmentEnd > start) {
                                                if (segmentStart < start) {
                                                    segmentStart = start;
                                                }
                                                if (segmentEnd <= end) {
                                                    end = segmentEnd;
                                                }
                                                RectF bounds = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                                while (true) {
                                                    bounds.left = rtl ? positions[(end - 1 - lineStart) * 2] : positions[(segmentStart - lineStart) * 2];
                                                    bounds.right = rtl ? endPosition(segmentStart, lineStart, positions) : endPosition(end - 1, lineStart, positions);
                                                    if ((Boolean) matcher.matches(bounds, area)) {
                                                        break searchBackward;
                                                    }
                                                    // Steps back to the previous segment end; the loop
                                                    // ends when none is left or it falls at or before
                                                    // the run's start.
                                                    end = finder.previousEndBoundary(end);
                                                    if (end == -1 || end <= start) {
                                                        break;
                                                    }
                                                    segmentStart = finder.previousStartBoundary(end);
                                                    if (segmentStart < start) {
                                                        segmentStart = start;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                end = -1;
                            }
                            // The backward result is the matched segment's end, or -1.
                            start = end;
                        }
                    }
                    if (start >= 0) {
                        return start;
                    }
                    // The last run in visiting order without a match ends the search with -1.
                    if (runIndex == lastIndex) {
                        return -1;
                    }
                    runIndex += step;
                }
            }
        }
        return -1;
    }

    /**
     * Maps ACTION_DOWN (0) to 2, ACTION_UP (1) to 1, and every other action to 0.
     */
    public static final int keyEventType(KeyEvent event) {
        int action = event.getAction();
        if (action == 0) {
            return 2;
        }
        if (action != 1) {
            return 0;
        }
        return 1;
    }

    /**
     * The cast to the type variable is erased, so any throwable, checked or not, is rethrown as
     * is; the method never returns, and its return type lets callers write throw
     * sneakyThrow(thrown).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** spring(dampingRatio, stiffness) remembered in the composition, under the name the press modifier calls it by. */
    public static SpringSpec rememberSpring(float dampingRatio, float stiffness, Object visibilityThreshold, Composer composer, int changed, int defaults) {
        return SpringSpecs.spring(dampingRatio, stiffness, visibilityThreshold, composer, changed, defaults);
    }
}

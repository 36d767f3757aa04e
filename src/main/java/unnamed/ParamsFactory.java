package unnamed;

import android.util.AtomicFile;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;

/** The stores' JSON and file helpers: device identities as JSON, optional fields, atomic files. */
public final class ParamsFactory {
    private ParamsFactory() {
    }

    /** Reads the identity that identityToJson writes; serial, battery and telemetry may be absent. */
    public static ApiResponse parseIdentity(JSONObject json) throws JSONException {
        JSONObject telemetry = json.isNull("telemetry") ? null : json.getJSONObject("telemetry");
        SensorTelemetry reading = telemetry == null ? null : new SensorTelemetry(telemetry.getInt("rawADC"),
                telemetry.getInt("measured"), telemetry.getInt("filtered"), telemetry.getLong("sequence"),
                telemetry.getLong("age"), telemetry.getInt("source"), telemetry.getInt("charge"),
                telemetry.getBoolean("valid"), telemetry.getBoolean("stale"), telemetry.getBoolean("active"),
                telemetry.isNull("slope") ? null : telemetry.getLong("slope"), optInteger(telemetry, "offset"));
        return new ApiResponse(json.getString("id"), json.getInt("product"), json.getInt("hardware"),
                optString(json, "serial"), json.getLong("epoch"), json.getLong("firmware"), optInteger(json, "battery"),
                json.getLong("capabilities"), reading);
    }

    public static ApiResponse parseOwner(JSONObject json) throws JSONException {
        return parseIdentity(json);
    }

    public static ApiResponse identityFromJson(JSONObject json) throws JSONException {
        return parseIdentity(json);
    }

    public static JSONObject identityToJson(ApiResponse identity) throws JSONException {
        SensorTelemetry it = identity.telemetry;
        return new JSONObject().put("id", identity.id).put("product", identity.product).put("hardware", identity.hardware)
                .put("serial", identity.serial).put("epoch", identity.epoch).put("firmware", identity.firmware)
                .put("battery", identity.battery).put("capabilities", identity.capabilities)
                .put("telemetry", it == null ? null : new JSONObject().put("rawADC", it.rawAdc).put("measured", it.measured)
                        .put("filtered", it.filtered).put("sequence", it.sequence).put("age", it.age).put("source", it.source)
                        .put("charge", it.charge).put("valid", it.valid).put("stale", it.stale).put("active", it.active)
                        .put("slope", it.slope).put("offset", it.offset));
    }

    /** A missing key and a JSON null both read as null. */
    public static String optString(JSONObject json, String key) throws JSONException {
        return json.isNull(key) ? null : json.getString(key);
    }

    public static Integer optInteger(JSONObject json, String key) throws JSONException {
        return json.isNull(key) ? null : json.getInt(key);
    }

    /** The file as an atomic file, as the stores read and write theirs. */
    public static AtomicFile wrap(File file) {
        return new AtomicFile(file);
    }

    /** The file's bytes, or null when it was never written. */
    public static byte[] readBytes(AtomicFile file) throws IOException {
        try {
            return file.readFully();
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /** Replaces the file's bytes at once: a reader sees the old or the new bytes, never a mix. */
    public static void writeBytes(AtomicFile file, byte[] bytes) throws IOException {
        file.getBaseFile().getParentFile().mkdirs();
        FileOutputStream stream = file.startWrite();
        try {
            stream.write(bytes);
            file.finishWrite(stream);
        } catch (IOException e) {
            file.failWrite(stream);
            throw e;
        }
    }

    // Compose's updateChangedFlags under the names its callers use.
    public static int updateChangedFlags(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static int flagsFor(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static int mergeFlags(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static int withChangedBit(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static int changedMask(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static int paramBits(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static int X(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    /** Sends a text classification's intent; a cancelled one is dropped. */
    public static void launch(android.app.PendingIntent intent) {
        try {
            intent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            // Nothing to open.
        }
    }

    /** A legacy firmware intent may keep the version the device already runs: a reinstall. */
    public static boolean allowsSameVersion(ProductLegacyFirmwareIntent intent) {
        return intent.source == intent.target;
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); mask bit 2 leaves the threshold at its default. */
    public static Dispatcher spring(float dampingRatio, float stiffness, Object visibilityThreshold, Composer composer, int changed, int mask) {
        return new Dispatcher(dampingRatio, stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /** Runs block, telling readObserver of every snapshot state it reads. */
    public static Object observeReads(kotlin.jvm.functions.Function1 readObserver, kotlin.jvm.functions.Function0 block) {
        return androidx.compose.runtime.snapshots.Snapshot.Companion.observe(readObserver, null, block);
    }

    public static Dispatcher createSpring(float dampingRatio, float stiffness, Object visibilityThreshold, Composer composer, int changed, int mask) {
        return spring(dampingRatio, stiffness, visibilityThreshold, composer, changed, mask);
    }

    public static int computeKey(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static int resolveMode(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    /** The demo's progress dialogs ("reconnect", "sync"): ComposerUtil.connectionDialog, under the name the demo calls. */
    public static void progressDialog(String kind, String name, String serial, DemoSyncPhase phase, Double progress, Double fraction, kotlin.jvm.functions.Function0 onReturn,
            kotlin.jvm.functions.Function0 onAction, boolean shown, boolean recovery, Composer composer, int changed, int defaults) {
        ComposerUtil.connectionDialog(kind, name, serial, phase, progress, fraction, onReturn, onAction, shown, recovery, composer, changed, defaults);
    }

    /** Compose's HorizontalPager as the home carousel calls it, plainly: the state's current page. */
    public static void create(IndexHelper state, ModifierChain modifier, Object contentPadding, Object pageSize,
            int beyondViewportPageCount, Object pageSpacing, ScrollAnimator flingBehavior, boolean userScrollEnabled,
            Object reverseLayout, Object key, Object pageNestedScrollConnection, ComposableLambda2 pageContent,
            Composer composer, int changed) {
        Layouts.layout(composer, modifier, BoxLayout.boxPolicy(UiConstants.boxTopStart, false), (inner, ch) -> {
            Composer pageComposer = (Composer) inner;
            int page = state.clampIndex(state.currentIndex());
            pageComposer.startReplaceGroup(page);
            pageContent.invoke(null, page, pageComposer, 0);
            pageComposer.end(false);
            return kotlin.Unit.INSTANCE;
        });
    }
}

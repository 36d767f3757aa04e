/*
 * Stores JSON data through one AtomicFile under the no-backup files directory, chosen once by the
 * constructor variant: either a single restoration intent or a list of saved device records.
 * readDevice and writeDevice convert the intent, readRecords and writeRecords convert the records,
 * and load and save simply call the latter pair; both formats carry version 1 and the readers
 * reject any other version. reconcile reads the stored intent, compares its identity with a saved
 * device's owner and, when they fit, ciphers the exported key and then deletes the intent files.
 * Raw bytes pass through ParamsFactory.readBytes and writeBytes.
 */
package unnamed;

import android.content.Context;
import android.util.AtomicFile;

import java.io.File;
import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Tracker {
    /**
     * Final and set once in the constructor, so every read, write and removal on an instance works
     * on that one file and its AtomicFile companions.
     */
    public final AtomicFile file;

    // Variant 1 stores the restoration intent; any other variant stores the device records.
    public Tracker(Context context, int variant) {
        switch (variant) {
            case 1:
                // Both branches resolve to the same product-v1 folder; only the file name differs.
                file = new AtomicFile(new File(context.getNoBackupFilesDir(), "product-v1/restoration.json"));
                return;
            default:
                file = new AtomicFile(new File(new File(context.getNoBackupFilesDir(), "product-v1"), "devices.json"));
                return;
        }
    }

    /**
     * Returns null when readBytes returns null; otherwise decodes UTF-8 JSON, requires version 1
     * and rebuilds the intent from id, identity, address and repairRequested, each of which must
     * be present or a JSONException is thrown.
     */
    public RestorationIntent readDevice() throws IOException, JSONException {
        byte[] b = ParamsFactory.readBytes(file);
        if (b == null) return null;
        JSONObject root = new JSONObject(new String(b, Charsets.UTF_8));
        if (root.getInt("version") != 1) {
            Checks.throwIllegalArgument("Failed requirement.");
            return null;
        }
        RestorationIntent t = new RestorationIntent(UUID.fromString(root.getString("id")), ParamsFactory.parseIdentity(root.getJSONObject("identity")),
                root.getString("address"), root.getBoolean("repairRequested"));
        // restore is applied on both paths: here after building, and in writeDevice before the
        // fields are serialised.
        t.restore();
        return t;
    }

    public void writeDevice(RestorationIntent t) throws IOException, JSONException {
        t.restore();
        // The id is stored as its UUID string so readDevice can rebuild it with UUID.fromString;
        // the reader looks fields up by key, so their order here does not matter.
        String s = new JSONObject().put("version", 1).put("id", t.getId().toString()).put("identity", ParamsFactory.identityToJson(t.getIdentity()))
                .put("address", t.getAddress()).put("repairRequested", t.getRepairRequested()).toString();
        byte[] b = s.getBytes(Charsets.UTF_8);
        ParamsFactory.writeBytes(file, b);
    }

    public void writeRecords(List<SavedDevice> l) {
        try {
            // Every record is validated, and owner names checked, before anything is serialised,
            // so a failing list never reaches writeBytes and the stored file stays as it was.
            for (SavedDevice s : l) s.validate();
            ArrayList<String> ownerNames = new ArrayList<>(CollectionsKt.A(l));
            for (SavedDevice s : l) ownerNames.add(s.getOwner().getName());
            // The write is refused when the distinct owner-name result has a different size from
            // the list; an empty list passes and is written as version 1 with an empty records
            // array.
            if (CollectionStrings.distinct(ownerNames).size() != l.size()) {
                Checks.throwIllegalArgument("Failed requirement.");
                return;
            }
            JSONObject root = new JSONObject().put("version", 1);
            ArrayList<JSONObject> recordJsons = new ArrayList<>(CollectionsKt.A(l));
            for (SavedDevice s : l) {
                JSONObject j = new JSONObject().put("owner", ParamsFactory.identityToJson(s.getOwner())).put("address", s.getAddress())
                        .put("recordID", s.getLocalRecordId().toString()).put("nickname", s.getNickname());

                ChannelState2 config = s.getConfiguration();
                JSONObject obj = config != null ? new JSONObject().put("mode", config.getMode()).put("palettes", new JSONArray(config.getPalettes()))
                        .put("colors", new JSONArray(config.getColors())).put("brightness", config.getBrightness()).put("interval", config.getInterval())
                        .put("screenBrightness", config.getScreenBrightness()).put("power", config.getPower()).put("rotation", config.getRotation()) : null;
                // With org.json, putting a null value removes the key, so a device without a
                // configuration, playlist, battery and so on simply lacks those keys; readRecords
                // checks nullable objects with isNull, which is true for a missing key as well.
                j = j.put("configuration", obj);
                Iterable<ProductMediaEntry> playlist = s.getPlaylist();
                JSONArray playlistJson;
                if (playlist != null) {
                    ArrayList<JSONObject> entryJsons = new ArrayList<>(CollectionsKt.A(playlist));
                    for (ProductMediaEntry p : playlist) {
                        entryJsons.add(new JSONObject().put("id", p.getId()).put("size", p.getSize()).put("crc", p.getCrc()).put("animation", p.getAnimation())
                                .put("legacyName", p.getLegacyName()).put("legacyType", p.getLegacyType()));
                    }
                    playlistJson = new JSONArray(entryJsons);
                } else {
                    playlistJson = null;
                }
                j = j.put("playlist", playlistJson);
                // Instant.toString writes ISO-8601 text, which Instant.parse in readRecords reads
                // back.
                Instant y = s.getLastSync();
                obj = j.put("lastSync", y != null ? y.toString() : null).put("battery", s.getLastKnownBattery())
                        .put("awaitingSystemForget", s.getAwaitingSystemForget());
                UnbindPhase p = s.getUnbindPhase();
                // Enums are stored by name() and read with valueOf, so renaming a constant of
                // UnbindPhase, CredentialKind or UnbindStage makes older files fail to load with
                // IllegalArgumentException.
                obj = obj.put("unbindPhase", p != null ? p.name() : null).put("recoveryPending", s.getRecoveryPending())
                        .put("resetClaimPending", s.getResetClaimPending()).put("resetClaimAddress", s.getResetClaimAddress());
                CredentialKind r = s.getLifecycleReason();
                obj = obj.put("lifecycleReason", r != null ? r.name() : null).put("requiresOwnerVerification", s.getRequiresOwnerVerification());
                UUID a = s.getAvatarIdentity();
                obj = obj.put("avatarIdentity", a != null ? a.toString() : null);
                DeviceAddressGroup g = s.getLegacyUnbind();
                j = obj.put("legacyUnbind", g != null ? new JSONObject().put("addresses", new JSONArray(g.getAddresses())).put("stage", g.getStage().name()) : null);
                recordJsons.add(j);
            }
            JSONObject document = root.put("records", new JSONArray(recordJsons));
            // The finished document has the shape {version: 1, records: [...]}, one object per
            // device in list order.
            byte[] b = document.toString().getBytes(Charsets.UTF_8);
            ParamsFactory.writeBytes(file, b);
        } catch (Throwable thrown) {
            // Checked IOException or JSONException leave this method unwrapped, even though it
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null when readBytes returns null, otherwise every record in stored order; a bad
     * version, a missing required key, an unparsable UUID, Instant or enum name, or a failing
     * validate aborts the whole read rather than skipping the record.
     */
    public ArrayList<SavedDevice> readRecords() {
        try {
            byte[] b = ParamsFactory.readBytes(file);
            if (b == null) return null;
            JSONObject root = new JSONObject(new String(b, Charsets.UTF_8));
            if (root.getInt("version") != 1) {
                Checks.throwIllegalArgument("Failed requirement.");
                return null;
            }
            JSONArray a = root.getJSONArray("records");
            int n = a.length();
            ArrayList<SavedDevice> records = new ArrayList<>(n);
            for (int i = 0; i < n; i++) {
                JSONObject j = a.getJSONObject(i);
                ApiResponse owner = ParamsFactory.parseIdentity(j.getJSONObject("owner"));
                String address = j.getString("address");
                UUID recordID = UUID.fromString(j.getString("recordID"));
                String nickname = ParamsFactory.optString(j, "nickname");

                // Nullable objects and arrays are looked up with isNull first, which is true both
                // for JSON null and an absent key; required fields use the throwing getters.
                JSONObject configJson = j.isNull("configuration") ? null : j.getJSONObject("configuration");
                ChannelState2 configuration;
                if (configJson != null) {
                    int mode = configJson.getInt("mode");
                    JSONArray pa = configJson.getJSONArray("palettes");
                    int pan = pa.length();
                    ArrayList<Integer> palettes = new ArrayList<>(pan);
                    for (int k = 0; k < pan; k++) palettes.add(pa.getInt(k));
                    JSONArray ca = configJson.getJSONArray("colors");
                    int can = ca.length();
                    ArrayList<Integer> colors = new ArrayList<>(can);
                    for (int k = 0; k < can; k++) colors.add(ca.getInt(k));
                    // Only rotation is optional in the configuration; mode, palettes, colors,
                    // brightness, interval, screenBrightness and power must all be present.
                    configuration = new ChannelState2(mode, palettes, colors, configJson.getInt("brightness"), configJson.getInt("interval"),
                            configJson.getInt("screenBrightness"), configJson.getInt("power"), ParamsFactory.optInteger(configJson, "rotation"));
                } else {
                    configuration = null;
                }

                JSONArray playlistJson = j.isNull("playlist") ? null : j.getJSONArray("playlist");
                ArrayList<ProductMediaEntry> playlist;
                if (playlistJson != null) {
                    int pn = playlistJson.length();
                    ArrayList<ProductMediaEntry> entries = new ArrayList<>(pn);
                    for (int pi = 0; pi < pn; pi++) {
                        JSONObject pj = playlistJson.getJSONObject(pi);
                        // legacyName and legacyType may be null, so legacyType goes in as a boxed
                        // Integer, while id, size, crc and animation are required.
                        entries.add(new ProductMediaEntry(pj.getInt("id"), pj.getLong("size"), pj.getLong("crc"), pj.getBoolean("animation"),
                                pj.isNull("legacyName") ? null : pj.getString("legacyName"), pj.isNull("legacyType") ? null : pj.getInt("legacyType")));
                    }
                    playlist = entries;
                } else {
                    playlist = null;
                }
                String ls = ParamsFactory.optString(j, "lastSync");
                Instant lastSync = ls != null ? Instant.parse(ls) : null;
                Integer battery = ParamsFactory.optInteger(j, "battery");
                boolean afs = j.getBoolean("awaitingSystemForget");
                String up = ParamsFactory.optString(j, "unbindPhase");
                UnbindPhase unbindPhase = up != null ? UnbindPhase.valueOf(up) : null;
                boolean recovery = j.getBoolean("recoveryPending");
                boolean rc = j.getBoolean("resetClaimPending");
                String rca = ParamsFactory.optString(j, "resetClaimAddress");
                String lr = ParamsFactory.optString(j, "lifecycleReason");
                CredentialKind lifecycleReason = lr != null ? CredentialKind.valueOf(lr) : null;
                boolean rov = j.getBoolean("requiresOwnerVerification");
                String ai = ParamsFactory.optString(j, "avatarIdentity");
                UUID avatarIdentity = ai != null ? UUID.fromString(ai) : null;

                JSONObject legacyJson = j.isNull("legacyUnbind") ? null : j.getJSONObject("legacyUnbind");
                DeviceAddressGroup legacyUnbind;
                if (legacyJson != null) {
                    JSONArray la = legacyJson.getJSONArray("addresses");
                    int ln = la.length();
                    ArrayList<String> laList = new ArrayList<>(ln);
                    for (int li = 0; li < ln; li++) laList.add(la.getString(li));
                    String stage = legacyJson.getString("stage");
                    legacyUnbind = new DeviceAddressGroup(laList, UnbindStage.valueOf(stage));
                } else {
                    legacyUnbind = null;
                }

                SavedDevice s = new SavedDevice(owner, address, recordID, nickname, configuration, playlist, lastSync, battery, afs, unbindPhase,
                        recovery, rc, rca, lifecycleReason, rov, avatarIdentity, legacyUnbind);
                // Each record is validated as it is read, matching the validation writeRecords
                // performs before saving.
                s.validate();
                records.add(s);
            }
            return records;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void removeFiles() {
        // AtomicFile.delete removes the file it manages; the loop below then checks the base, .bak
        // and .new paths and calls Checks.throwIOException once, at the first path that still
        // exists.
        file.delete();
        List<File> files = java.util.Arrays.asList(file.getBaseFile(), new File(file.getBaseFile().getPath() + ".bak"), new File(file.getBaseFile().getPath() + ".new"));
        if (files.isEmpty()) {
            return;
        }
        for (File f : files) {
            if (f.exists()) {
                Checks.throwIOException("Restoration intent removal deferred");
                break;
            }
        }
    }

    /**
     * Returns without effect when no intent is stored or the intent's identity name differs from
     * the device owner's name; otherwise it either completes the key transfer or fails the
     * requirement.
     */
    public void reconcile(SavedDevice s, KeyCodec k) throws IOException, JSONException, DeviceConnectException {
        ApiResponse o = s.getOwner();
        RestorationIntent t = readDevice();
        if (t == null || !t.getIdentity().getName().equals(o.getName())) return;
        ApiResponse ti = t.getIdentity();
        // Proceeds only when the device has no recovery pending and either the identities match,
        // or a repair was requested and both identities are valid with the same name, major, minor
        // and extra but a differing token.
        if (!s.getRecoveryPending() && (ti.matches(o) || (t.getRepairRequested() && ti.isValid() && o.isValid() && ti.getName().equals(o.getName()) && ti.getMajor() == o.getMajor()
                && ti.getMinor() == o.getMinor() && ComposeViewFactory.objectsEqual(ti.getExtra(), o.getExtra()) && ti.getToken() != o.getToken()))) {
            byte[] m = k.exportKey(o);
            // A null export raises DeviceConnectException with ErrorCode.Unavailable before any
            // cipher work or file removal.
            if (m == null) throw new DeviceConnectException(ErrorCode.Unavailable, null);
            try {
                k.cipherInto(m, o, null);
                // The intent files are removed only after cipherInto returns normally.
                removeFiles();
            } finally {
                // The exported key bytes are zeroed whether cipherInto or removeFiles succeeds or
                // throws.
                Arrays.fill(m, 0, m.length, (byte) 0);
            }
            return;
        }
        Checks.throwIllegalArgument("Failed requirement.");
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The stored device records, or null when none were ever stored. */
    public ArrayList<SavedDevice> load() {
        return readRecords();
    }

    /**
     * Forwards to writeRecords, so the same validation and owner-name check apply.
     */
    public void save(List<SavedDevice> devices) {
        writeRecords(devices);
    }
}

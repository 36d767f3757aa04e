/*
 * Keeps small files under the app's no-backup directory, in a folder picked by kind, and routes
 * every read and write through ParamsFactory on an AtomicFile, so readers see a whole old or whole
 * new file. Avatars are stored under fresh random ids. Media sits in one folder per uppercased
 * owner id, and write prunes it to the entries the device holds. Upload manifests and legacy
 * firmware records are JSON files named by owner id and are validated both before writing and
 * after reading.
 */
package unnamed

import android.content.Context
import android.util.AtomicFile
import java.io.File
import java.io.IOException
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's files under the no-backup directory, one store per kind: 0 the avatars, 1 the media a
 * device shows, by owner id, 2 the pending content upload and the legacy firmware update of a
 * device, by owner id. Each file is replaced whole through AtomicFile.
 */
class ProductFileStore(context: Context, val kind: Int) {
    /**
     * Every kind other than 0 and 1 falls to the transfers folder, so kind 5 shares kind 2's
     * files.
     */
    val directory: File = File(
        context.noBackupFilesDir,
        when (kind) {
            0 -> "product-v1/avatars"
            1 -> "product-v1/media"
            else -> "product-v1/transfers"
        },
    )

    fun avatarFile(id: UUID): File = File(directory, "$id.png")

    /** Stores the bytes under a new id and gives it. */
    @Throws(IOException::class)
    fun put(bytes: ByteArray): UUID {
        // Each put draws a new random id, so stored bytes are never overwritten, only added.
        val id = UUID.randomUUID()
        ParamsFactory.writeBytes(AtomicFile(avatarFile(id)), bytes)
        return id
    }

    @Throws(IOException::class)
    fun storeAvatar(bytes: ByteArray): UUID = put(bytes)

    @Throws(IOException::class)
    fun read(id: UUID): ByteArray? = ParamsFactory.readBytes(AtomicFile(avatarFile(id)))

    @Throws(IOException::class)
    fun delete(id: UUID) {
        val file = AtomicFile(avatarFile(id))
        file.delete()
        // AtomicFile.delete reports nothing, so the base file is checked afterwards to turn a
        // failed removal into an IOException.
        if (file.baseFile.exists()) throw IOException("Avatar removal failed")
    }

    /**
     * Uppercasing means owner ids "ab1" and "AB1" share one folder.
     */
    fun mediaFile(ownerId: String, entry: ProductMediaEntry): File =
        File(File(directory, ownerId.uppercase()), entry.fileName())

    @Throws(IOException::class)
    fun storeMedia(ownerId: String, entry: ProductMediaEntry, bytes: ByteArray) {
        // The byte count must equal the entry's declared size before anything is written.
        Checks.require(bytes.size.toLong() == entry.size)
        ParamsFactory.writeBytes(AtomicFile(mediaFile(ownerId, entry)), bytes)
    }

    @Throws(IOException::class)
    fun readMedia(ownerId: String, entry: ProductMediaEntry): ByteArray? =
        ParamsFactory.readBytes(AtomicFile(mediaFile(ownerId, entry)))

    /** The device now holds entries: media kept for anything else is dropped. */
    fun write(ownerId: String, entries: List<ProductMediaEntry>) {
        // For entries a and b with a folder holding a, b and c, only c is deleted; the first
        // failed delete throws and leaves later files untouched.
        val kept = entries.map { it.fileName() }.toSet()
        // listFiles gives null for a missing folder, and then nothing is removed.
        File(directory, ownerId.uppercase()).listFiles()?.forEach { file ->
            if (file.name !in kept && !file.delete()) throw IOException("Media removal failed")
        }
    }

    /**
     * Manifests and firmware records sit beside the owner folders, named by uppercased owner id
     * and a suffix.
     */
    private fun manifestFile(ownerId: String) = AtomicFile(File(directory, "${ownerId.uppercase()}.upload.json"))

    private fun transferFile(ownerId: String) = AtomicFile(File(directory, "${ownerId.uppercase()}.firmware.json"))

    fun readFirmwareManifest(ownerId: String): ProductPendingTransfer? {
        // No file gives null; a missing key or malformed JSON throws a JSONException.
        val json = ParamsFactory.readBytes(manifestFile(ownerId))?.let { JSONObject(String(it, Charsets.UTF_8)) } ?: return null
        val before = json.getJSONArray("before")
        return ProductPendingTransfer(
            ParamsFactory.parseIdentity(json.getJSONObject("device")),
            json.getString("artifact"),
            json.getInt("size"),
            json.getLong("crc"),
            List(before.length()) { entryFromJson(before.getJSONObject(it)) },
            json.getBoolean("animation"),
            if (json.isNull("targetFirmware")) null else json.getLong("targetFirmware"),
        ).also { it.validate() }
    }

    fun writeFirmwareManifest(manifest: ProductPendingTransfer) {
        // Validating first keeps an invalid manifest off the disk.
        manifest.validate()
        val json = JSONObject().put("device", ParamsFactory.identityToJson(manifest.device))
            .put("artifact", manifest.artifact).put("size", manifest.size).put("crc", manifest.crc)
            .put("before", JSONArray(manifest.before.map { entryToJson(it as ProductMediaEntry) }))
            .put("animation", manifest.animation).put("targetFirmware", manifest.targetFirmware)
        ParamsFactory.writeBytes(manifestFile(manifest.device.id), json.toString().toByteArray(Charsets.UTF_8))
    }

    /** The pending upload of the owner is settled: its manifest goes. */
    fun clearEntries(ownerId: String) {
        val file = manifestFile(ownerId)
        file.delete()
        if (file.baseFile.exists()) throw IOException("Upload record removal failed")
    }

    fun readTransferRecord(ownerId: String): ProductLegacyFirmwareIntent? {
        val json = ParamsFactory.readBytes(transferFile(ownerId))?.let { JSONObject(String(it, Charsets.UTF_8)) } ?: return null
        // An unknown stage name makes RequestPhase.valueOf throw IllegalArgumentException.
        return ProductLegacyFirmwareIntent(
            ParamsFactory.parseIdentity(json.getJSONObject("device")),
            json.getString("attemptId"),
            json.getLong("source"),
            json.getLong("target"),
            json.getString("approvalId"),
            json.getString("sha256"),
            RequestPhase.valueOf(json.getString("stage")),
        ).also { it.validate() }
    }

    fun writeTransferRecord(intent: ProductLegacyFirmwareIntent) {
        intent.validate()
        val json = JSONObject().put("device", ParamsFactory.identityToJson(intent.device))
            .put("attemptId", intent.attemptId).put("source", intent.source).put("target", intent.target)
            .put("approvalId", intent.approvalId).put("sha256", intent.sha256).put("stage", intent.stage.name)
        ParamsFactory.writeBytes(transferFile(intent.device.id), json.toString().toByteArray(Charsets.UTF_8))
    }

    companion object {
        /**
         * A null legacyName or legacyType leaves its key out, which entryFromJson reads back as
         * null.
         */
        fun entryToJson(entry: ProductMediaEntry): JSONObject = JSONObject().put("id", entry.id).put("size", entry.size)
            .put("crc", entry.crc).put("animation", entry.animation).put("legacyName", entry.legacyName)
            .put("legacyType", entry.legacyType)

        fun entryFromJson(json: JSONObject): ProductMediaEntry = ProductMediaEntry(
            json.getInt("id"), json.getLong("size"), json.getLong("crc"), json.getBoolean("animation"),
            if (json.isNull("legacyName")) null else json.getString("legacyName"),
            if (json.isNull("legacyType")) null else json.getInt("legacyType"),
        )
    }
}

package unnamed;

import java.util.UUID;

/** Helpers merged under one name; the device link uses it to build its GATT UUIDs. */
public final class MediaUtils {
    public final int kind;

    public MediaUtils(int kind) {
        this.kind = kind;
    }

    /** A 16-bit Bluetooth id, such as "fff0", on the Bluetooth base UUID. */
    public UUID buildBaseUuid(String shortId) {
        if (!shortId.matches("[0-9a-fA-F]{4}")) {
            throw new IllegalArgumentException("Not a 16-bit UUID: " + shortId);
        }
        return UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }

    /** The language a setting's key names (LanguageTag.key), or null for any other key. */
    public static LanguageTag findByKey(String key) {
        return LanguageTag.fromCode(key);
    }
}

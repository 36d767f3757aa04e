package unnamed;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The timed steps of the product demo. Each step's duration in milliseconds is read from the
 * demo wait policy under its key, and AnimationSettings keeps them by step.
 */
public enum BindAction {
    Scan("scanMs"),
    Add("addMs"),
    ImageUpload("imageUploadMs"),
    AnimationMinimum("animationMinimumMs"),
    AnimationMaximum("animationMaximumMs"),
    Preparation("preparationMs"),
    FirmwareTransfer("firmwareTransferMs"),
    FirmwareInstall("firmwareInstallMs"),
    FirmwareVerify("firmwareVerifyMs"),
    Reconnect("reconnectMs"),
    Sync("syncMs"),
    CachedSync("cachedSyncMs"),
    Download("downloadMs"),
    Unbind("unbindMs");

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    // Every step needs a positive duration.
    public static final List REQUIRED_COUNTS = entries;

    public final String key;

    BindAction(String key) {
        this.key = key;
    }
}

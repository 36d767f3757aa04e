/*
 * Checks, as a no-argument function, whether a connection session still holds a given device, and
 * only while the session's id matches uuid. The three-argument constructor fixes mode 0, which
 * needs a same-device entry in the device list that also passes DeviceJoinsKt.isEmptyState. Modes
 * 1 and above share one simpler check: findDevice(target) must return non-null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class ItemMatchPredicate implements Function0 {
    public final int mode;
    public final ConnectionSession2 owner;
    public final SavedDevice target;
    public final UUID uuid;

    public ItemMatchPredicate(ConnectionSession2 connectionSession2, UUID uuid, SavedDevice savedDevice) {
        this.mode = 0;
        this.owner = connectionSession2;
        this.uuid = uuid;
        this.target = savedDevice;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        boolean z = true;
        switch (this.mode) {
            case 0:
                // Any mismatch between the session's id and uuid fails at once, before the device
                // list is read.
                if (!ComposeHelpersKt2.objectsEqual(this.owner.sessionId, this.uuid)) {
                    return false;
                }
                // An empty device list skips the loop and yields false.
                List devices = this.owner.getDevices().devices();
                if (devices == null || !devices.isEmpty()) {
                    // True only when a current device is the same device as target and no
                    // unbind, forget or reset claim of it is under way.
                    for (SavedDevice savedDevice : (List<SavedDevice>) devices) {
                        if (savedDevice.isSameDevice(this.target)) {
                            Set knownIds = CredentialResolver.Companion.getCredentialErrors();
                            if (DeviceJoinsKt.isEmptyState(savedDevice)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            case 1:
                if (ComposeHelpersKt2.objectsEqual(this.owner.sessionId, this.uuid) && this.owner.findDevice(this.target) != null) {
                    return true;
                }
                return false;
            default:
                // The same condition as mode 1, written as a negation: true only when the ids
                // match and findDevice(target) is non-null.
                if (!ComposeHelpersKt2.objectsEqual(this.owner.sessionId, this.uuid) || this.owner.findDevice(this.target) == null) {
                    z = false;
                }
                return z;
        }
    }

    /**
     * Lets callers choose the mode; unlike the other constructor, it takes target before uuid.
     */
    public ItemMatchPredicate(int i, ConnectionSession2 config, SavedDevice savedDevice, UUID uuid) {
        this.mode = i;
        this.owner = config;
        this.target = savedDevice;
        this.uuid = uuid;
    }
}

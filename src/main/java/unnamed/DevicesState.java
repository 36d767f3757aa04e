package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The saved devices as the repository holds them: ready with their list once loaded (status 2),
 * or with none when the stored list could not be read (status 1), which refuses every change.
 */
public final class DevicesState {
    public final boolean ready;
    public final List<SavedDevice> devices;

    public DevicesState(int status, List<SavedDevice> devices) {
        this.ready = status == 2;
        this.devices = devices;
    }

    public DevicesState(List<SavedDevice> items, boolean available) {
        this(available ? 2 : 1, available ? items : null);
    }

    public DevicesState(List<SavedDevice> items) {
        this(items, true);
    }

    /** The devices, or none while the list is not available. */
    public List<SavedDevice> getItems() {
        return devices == null ? Collections.emptyList() : devices;
    }

    public boolean getAvailable() {
        return ready;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DevicesState && ready == ((DevicesState) other).ready
                && java.util.Objects.equals(devices, ((DevicesState) other).devices);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(ready, devices);
    }
}

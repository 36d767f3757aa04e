/*
 * Immutable value pairing a non-null device id with a Tab. Equality and hashing cover both fields,
 * and the tab is compared by identity.
 */
package unnamed;

public final class Device implements DeviceBase {
    public final String deviceId;
    public final Tab tab;

    public Device(String str, Tab tab) {
        str.getClass();
        this.deviceId = str;
        this.tab = tab;
    }

    /**
     * Keeps the existing id and swaps in the given tab, rejecting a null tab.
     */
    public static Device copyWithTab(Device device, Tab tab) {
        String deviceId = device.deviceId;
        device.getClass();
        deviceId.getClass();
        tab.getClass();
        return new Device(deviceId, tab);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Device)) {
            return false;
        }
        Device device = (Device) obj;
        return ComposeHelpersKt2.objectsEqual(this.deviceId, device.deviceId) && this.tab == device.tab;
    }

    @Override
    public final int hashCode() {
        // Mixes the same two fields that equals compares, with multiplier 31, so equal devices
        // hash alike.
        return this.tab.hashCode() + (this.deviceId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Device(id=" + this.deviceId + ", tab=" + this.tab + ")";
    }
}

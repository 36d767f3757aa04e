package unnamed;

/** A device together with the identity it reported: its firmware, protocol, model name and code. */
public final class DeviceMatch {
    public final ApiResponse device;
    public final long firmware;
    public final long protocol;
    public final String name;
    public final String code;

    public DeviceMatch(ApiResponse device, long firmware, long protocol, String name, String code) {
        this.device = device;
        this.firmware = firmware;
        this.protocol = protocol;
        this.name = name;
        this.code = code;
    }
}

package unnamed;

/** A capability a device's firmware reports: Firmware is bit 19 (0x80000), the firmware update support. */
public enum FirmwareKind {
    Firmware(0x80000L);

    public final long mask;

    FirmwareKind(long mask) {
        this.mask = mask;
    }

    public boolean supports(long capabilities) {
        return (capabilities & mask) != 0L;
    }
}

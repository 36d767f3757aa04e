package unnamed;

/**
 * The tabs of a device page, in the order the demo's status panel draws them: its screen (the
 * content it plays), its light settings, and the device itself (power, firmware, information).
 */
public enum Tab {
    Screen,
    Settings,
    Device;
}

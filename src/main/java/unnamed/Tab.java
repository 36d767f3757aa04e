package unnamed;

/** The tabs of a device page: the device's own settings, and its screen. */
public enum Tab {
    Device,
    Screen;
}

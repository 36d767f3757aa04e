package unnamed;

/** The app's top-level sections. */
public enum ResourceKey {
    Devices,
    Help;
}

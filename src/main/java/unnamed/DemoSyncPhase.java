package unnamed;

/** The stages of a demo device's sync, in the order a sync runs through them. */
public enum DemoSyncPhase {
    Information,
    Content,
    Verification,
    Complete;
}

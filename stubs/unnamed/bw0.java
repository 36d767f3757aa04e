package unnamed;

/** Stand-in for Compose UI's LocalSavedStateRegistryOwner under its renamed holder; null where no host provides one. */
public final class bw0 {
    public static final LogTag a = new LogTag(() -> null);

    private bw0() {
    }
}

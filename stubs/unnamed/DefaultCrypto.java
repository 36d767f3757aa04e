package unnamed;

/** Stand-in for the media player's unsupported-DRM error: this player has no DRM scheme. */
public final class DefaultCrypto extends Exception {
    public DefaultCrypto() {
        super("DRM is not supported");
    }
}

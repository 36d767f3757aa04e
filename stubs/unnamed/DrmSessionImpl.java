package unnamed;

/** Stand-in for the media player's DRM session. */
public class DrmSessionImpl {
}

package unnamed;

/** Stand-in for the media player's listener of DRM session events. */
public interface DrmEventListener {
}

package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

/**
 * Stand-in for the media player's default track selector parameters builder: the selection flags
 * (mixed adaptation off, several adaptive selections and tracks beyond renderer support allowed),
 * the per-renderer overrides and the disabled renderers.
 */
public final class TrackSelectionBuilder {
    public boolean audioEnabled = true;
    public boolean preferHighBitrate;
    public boolean allowVideoMixed;
    public boolean allowAudioMixed;
    public boolean allowTextMixed;
    public boolean forceLowestBitrate;
    public boolean allowMultipleTracks = true;
    public boolean ignoreUnsupported = true;
    public final SparseArray overrides = new SparseArray();
    public final SparseBooleanArray disabledTypes = new SparseBooleanArray();
}

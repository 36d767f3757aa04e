package unnamed;

import java.util.Arrays;

/** Stand-in for the media player's track group: formats of one content offered in several versions. */
public final class TrackGroup {
    public final String id;
    public final int type;
    public final int length;
    public final Format[] formats;

    /**
     * An empty formats array is accepted here, while Media3's TrackGroup rejects it.
     */
    public TrackGroup(String id, int type, Format... formats) {
        this.id = id;
        this.type = type;
        this.formats = formats;
        this.length = formats.length;
    }

    public Format getFormat(int index) {
        return formats[index];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TrackGroup && ((TrackGroup) other).id.equals(id) && Arrays.equals(((TrackGroup) other).formats, formats);
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + Arrays.hashCode(formats);
    }
}

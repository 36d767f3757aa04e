package unnamed;

/** Stand-in for the media player's media metadata builder: title and artwork. */
public final class MetadataBuilder {
    public CharSequence title;
    public byte[] artworkData;
    public Integer artworkDataType;

    /** Takes the picture unless one is set already, where a front cover (type 3) wins. */
    public MetadataBuilder a(int pictureType, byte[] data) {
        if (artworkData == null || pictureType == 3 || artworkDataType == null || artworkDataType != 3) {
            artworkData = data.clone();
            artworkDataType = pictureType;
        }
        return this;
    }
}

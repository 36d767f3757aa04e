package unnamed;

/** Stand-in for the media player's metadata decoder factory: which formats it decodes and a decoder for one. */
public interface MetadataDecoderFactory {
    boolean isSupportedMetadataType(Format format);

    MetadataDecoder createDecoder(Format format);
}

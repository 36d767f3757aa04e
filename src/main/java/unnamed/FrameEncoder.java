package unnamed;

/** Encodes a 240x240 RGBA frame as JPEG at a quality; DisplayConstants.decodeJpegSize is the app's. */
public interface FrameEncoder {
    Frame encode(int quality, byte[] image);
}

package unnamed;

/** Stand-in for the media player's decoder reuse evaluation: the decoder's name and the result (0 no reuse). */
public final class DecoderReuseInfo {
    public final String decoderName;
    public final int result;

    public DecoderReuseInfo(String decoderName, int result) {
        this.decoderName = decoderName;
        this.result = result;
    }
}

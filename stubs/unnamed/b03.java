package unnamed;

/** Stand-in for the media player's subtitle parser: what a subtitle parser factory creates. */
public interface b03 {
    /** Parses a subtitle from data[offset, offset + length) and hands its cues to the output. */
    void q(byte[] data, int offset, int length, a03 options, dt output);
}

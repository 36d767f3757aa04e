package unnamed;

/** Stand-in for the media player's codec adapter as a dropped frame gives its buffer back: without rendering it. */
public interface CodecAdapter {
    void dropOutputBuffer(int index);
}

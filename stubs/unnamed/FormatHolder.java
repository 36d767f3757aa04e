package unnamed;

/** Stand-in for the media player's format holder: the format a stream read hands over. */
public final class FormatHolder {
    public Format format;

    public void q() {
        format = null;
    }
}

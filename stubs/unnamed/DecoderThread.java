package unnamed;

/** Stand-in for the media player's decode thread: runs the decoder's cycles until it stops. */
public final class DecoderThread extends Thread {
    public final BufferedDecoder decoder;

    public DecoderThread(BufferedDecoder decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.decoder = decoder;
    }

    @Override
    public void run() {
        try {
            while (decoder.decode()) {
                // Each cycle decodes one queued input.
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}

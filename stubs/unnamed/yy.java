package unnamed;

import java.util.HashMap;

/** Stand-in for the media player's load control: how much media it buffers before and while playing. */
public final class yy {
    public final ex allocator;
    public final int minBufferMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackAfterRebufferMs;
    public final int targetBufferBytes;
    public final HashMap<String, Integer> targetBufferBytesByPlayer;

    public yy(ex allocator, int minAudioBufferMs, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackMs2,
              int bufferForPlaybackAfterRebufferMs, int bufferForPlaybackAfterRebufferMs2, int targetBufferBytes, boolean prioritizeTime,
              HashMap<String, Integer> targetBufferBytesByPlayer) {
        this.allocator = allocator;
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
        this.targetBufferBytes = targetBufferBytes;
        this.targetBufferBytesByPlayer = targetBufferBytesByPlayer;
    }

    /** A setting that must not be below another: value (named name) against bound (named boundName). */
    public static void a(int value, int bound, String name, String boundName) {
        if (value < bound) {
            throw new IllegalArgumentException(name + " cannot be less than " + boundName);
        }
    }
}

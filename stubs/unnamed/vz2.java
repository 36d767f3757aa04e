package unnamed;

/**
 * Stand-in for the media player's subtitle decoder under its renamed members: f takes an input
 * buffer to fill, b queues it, e gives a decoded output buffer, c sets the output start time, d the
 * playback position, flush drops queued inputs, a releases it.
 */
public interface vz2 {
    Object f();

    void b(yz2 inputBuffer);

    Object e();

    void c(long outputStartTimeUs);

    void d(long positionUs);

    void flush();

    void a();
}

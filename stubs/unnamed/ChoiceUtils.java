package unnamed;

/**
 * Stand-in for the media player's base renderer under its renamed members: k the format holder,
 * t the stream's start time, y reads from the stream, l whether the stream has ended, f packs
 * support flags. The renderer hooks (D, b, k, m, o, p, r, z) are what subclasses override.
 */
public abstract class ChoiceUtils {
    public final int trackType;
    public final FormatHolder k = new FormatHolder();
    public long t;
    public SampleStream stream;
    public boolean streamEnded;

    public ChoiceUtils(int trackType) {
        this.trackType = trackType;
    }

    public static int f(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareSupport) {
        return formatSupport | adaptiveSupport << 3 | tunnelingSupport << 5 | hardwareSupport << 6;
    }

    /** Reads the next format or sample; -3 when there is no stream or nothing to read. */
    public final int y(FormatHolder holder, BufferBase buffer, int flags) {
        if (stream == null) {
            return -3;
        }
        int result = stream.read(holder, buffer, flags);
        if (result == -4 && buffer.hasFlag(4)) {
            streamEnded = true;
        }
        return result;
    }

    public final boolean l() {
        return stream == null || streamEnded;
    }

    public abstract int D(Format format);

    public void b(int messageType, Object message) {
    }

    public abstract String k();

    public abstract boolean m();

    public abstract boolean o();

    public void p() {
    }

    public void r(long positionUs, boolean joining, boolean mayRender) {
    }

    public abstract void z(long positionUs, long elapsedRealtimeUs);
}

package unnamed;

/** Stand-in for the media player's time unit conversions: millisToMicros (C.TIME_UNSET and end of source kept). */
public final class TimeUnits {
    private TimeUnits() {
    }

    public static long millisToMicros(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000L;
    }
}

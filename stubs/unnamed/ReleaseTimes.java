package unnamed;

/** Stand-in for the media player's frame release info: how early the frame is (relativeUs) and when to release it (releaseTimeNs). */
public final class ReleaseTimes {
    public long relativeUs = -9223372036854775807L;
    public long releaseTimeNs = -9223372036854775807L;
}

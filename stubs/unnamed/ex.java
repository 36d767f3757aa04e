package unnamed;

/** Stand-in for the media player's buffer allocator: hands out 64 KiB segments. */
public final class ex {
    public final int segmentSize = 65536;
}

package unnamed;

/** Stand-in for the media player's seek timestamp converter: a time to the stream's own timestamps. */
public interface TimestampMapper {
    long scaleTimestamp(long timeUs);
}

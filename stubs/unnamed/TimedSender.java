package unnamed;

/** Sends a value on a channel within a timeout; gives the value sent back. */
public abstract class TimedSender {
    public Object channel;
    public long timeout;

    public abstract long send(Object channel, long value, long timeout);
}

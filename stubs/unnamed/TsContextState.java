package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the media player's reordering SEI message queue: SEI messages wait in time order
 * until more than capacity are held (the decoder's reorder depth), then the oldest are handed to
 * the consumer; trimTo(n) hands on all but n.
 */
public final class TsContextState {
    public final TimedSeiConsumer consumer;
    public final List<Long> timesUs = new ArrayList<>();
    public final List<byte[]> messages = new ArrayList<>();
    public int capacity;

    public TsContextState(TimedSeiConsumer consumer) {
        this.consumer = consumer;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
        trimTo(capacity);
    }

    public void add(long timeUs, BitReader2 data) {
        int index = 0;
        while (index < timesUs.size() && timesUs.get(index) <= timeUs) {
            index++;
        }
        timesUs.add(index, timeUs);
        messages.add(index, java.util.Arrays.copyOfRange(data.data, data.position, data.limit));
        trimTo(capacity);
    }

    public void trimTo(int size) {
        while (timesUs.size() > Math.max(size, 0)) {
            long timeUs = timesUs.remove(0);
            byte[] message = messages.remove(0);
            consumer.consume(timeUs, new BitReader2(message));
        }
    }

    /** Where the queue hands SEI messages. */
    public interface TimedSeiConsumer {
        void consume(long timeUs, BitReader2 data);
    }
}

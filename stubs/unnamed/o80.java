package unnamed;

import java.util.function.IntConsumer;

/** Stand-in for the media player's device id listener: remembers the context's device id. */
public final class o80 implements IntConsumer {
    public int deviceId;

    @Override
    public void accept(int deviceId) {
        this.deviceId = deviceId;
    }
}

package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

/** Stand-in for Compose UI's observer of the animator duration setting: each change signals the channel. */
public final class ChannelHandler extends ContentObserver {
    private final EventChannel channel;

    public ChannelHandler(EventChannel channel, Handler handler) {
        super(handler);
        this.channel = channel;
    }

    @Override
    public void onChange(boolean selfChange, android.net.Uri uri) {
        channel.trySend(kotlin.Unit.INSTANCE);
    }
}

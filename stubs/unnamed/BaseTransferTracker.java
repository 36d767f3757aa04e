package unnamed;

import java.util.ArrayList;

/** Stand-in for the media player's base data source: tells its transfer listeners what it does. */
public abstract class BaseTransferTracker implements DataSource2 {
    public final boolean isNetwork;
    public final ArrayList<TransferListener> listeners = new ArrayList<>();
    public boolean transferring;

    public BaseTransferTracker(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Before opening. */
    public final void validateListeners() {
        for (TransferListener listener : listeners) {
            listener.onTransferInitializing(this, isNetwork);
        }
    }

    /** Once opened. */
    public final void notifyTransferStart(DataSpec dataSpec) {
        transferring = true;
        for (TransferListener listener : listeners) {
            listener.onTransferStart(this, isNetwork);
        }
    }

    public final void addBytesTransferred(int bytes) {
        for (TransferListener listener : listeners) {
            listener.onBytesTransferred(this, isNetwork, bytes);
        }
    }

    public final void notifyTransferEnd() {
        // End is reported only after a start here; the media player's base data source reports it
        // on every call.
        if (transferring) {
            transferring = false;
            for (TransferListener listener : listeners) {
                listener.onTransferEnd(this, isNetwork);
            }
        }
    }
}

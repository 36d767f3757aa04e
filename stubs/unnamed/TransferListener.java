package unnamed;

/** Stand-in for the media player's transfer listener: told when a source starts, reads and ends. */
public interface TransferListener {
    void onTransferInitializing(DataSource2 source, boolean isNetwork);

    void onTransferStart(DataSource2 source, boolean isNetwork);

    void onBytesTransferred(DataSource2 source, boolean isNetwork, int bytes);

    void onTransferEnd(DataSource2 source, boolean isNetwork);
}

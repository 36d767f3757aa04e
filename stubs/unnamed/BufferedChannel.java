package unnamed;

import kotlinx.coroutines.selects.SelectInstance;

/**
 * Stand-in for coroutines' BufferedChannel under its renamed name, a bridge to the real one: L
 * registers a select for receiving, through the channel's onReceive clause.
 */
public class BufferedChannel extends kotlinx.coroutines.channels.BufferedChannel {
    public BufferedChannel(int capacity) {
        super(capacity, null);
    }

    public final void L(SelectInstance select) {
        getOnReceive().getRegFunc().invoke(this, select, null);
    }
}

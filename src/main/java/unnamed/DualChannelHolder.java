/*
 * Pairs two ChannelState objects, created with the holder and never reassigned.
 */
package unnamed;

public final class DualChannelHolder {
    public final ChannelState first = new ChannelState();
    public final ChannelState second = new ChannelState();
}

package unnamed;

/**
 * Stand-in for Compose foundation's ScrollingLogic as an animated scroll reads it: whether the
 * direction is reversed, and what dispatches the scroll.
 */
public class ScrollingLogic {
    public final boolean reverseDirection;
    public final ChannelSender sender;

    public ScrollingLogic(boolean reverseDirection, ChannelSender sender) {
        this.reverseDirection = reverseDirection;
        this.sender = sender;
    }
}

package unnamed;

/**
 * Stand-in for the media player's placeholder wrapper of a timeline: the wrapped timeline's
 * windows, each marked a placeholder until the real timeline is known.
 */
public final class PlaceholderTimeline extends DelegatingTimeline {
    public PlaceholderTimeline(EmptyBuffer timeline) {
        super(timeline);
    }

    @Override
    public TimelineWindow window(int index, TimelineWindow window, long defaultPositionProjectionUs) {
        super.window(index, window, defaultPositionProjectionUs);
        window.isPlaceholder = true;
        return window;
    }
}

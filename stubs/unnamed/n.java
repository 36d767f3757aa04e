package unnamed;

/**
 * Stand-in for the media player's tasks under this name: kind 11, the analytics task, marks the
 * collector released; kind 1, a loader's release task, empties the released period's sample queues.
 */
public final class n implements Runnable {
    public final int kind;
    public final Object target;

    public n(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 1) {
            for (SampleQueue sampleQueue : ((ProgressiveMediaPeriod) target).sampleQueues) {
                sampleQueue.preRelease();
            }
            return;
        }
        ((ExoPlayerImpl.Analytics) target).released = true;
    }
}

package unnamed;

/**
 * Stand-in for the media player's receiver task (kind 6): on the event thread, tells the listener
 * that audio became noisy while the manager is still enabled.
 */
public final class ReceiverTask implements Runnable {
    public final int kind;
    public final Object target;

    public ReceiverTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        NoisyAudioReceiver receiver = (NoisyAudioReceiver) target;
        if (receiver.controller.active) {
            receiver.policy.onAudioBecomingNoisy();
        }
    }
}

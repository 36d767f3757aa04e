package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * Stand-in for the media player's becoming-noisy tasks on its background thread: kind 4 registers
 * the receiver with the application context, kind 5 unregisters it.
 */
public final class KindTask implements Runnable {
    public final int kind;
    public final SpatializerWrapper manager;

    public KindTask(int kind, SpatializerWrapper manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void run() {
        Context context = (Context) manager.first;
        NoisyAudioReceiver receiver = (NoisyAudioReceiver) manager.second;
        if (kind == 4) {
            context.registerReceiver(receiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        } else {
            context.unregisterReceiver(receiver);
        }
    }
}

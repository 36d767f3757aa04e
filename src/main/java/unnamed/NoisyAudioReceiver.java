/*
 * Broadcast receiver that reacts only to the platform's AUDIO_BECOMING_NOISY action, sent when
 * audio output is about to turn to the speaker, by dispatching a ReceiverTask wrapping this
 * receiver through the event dispatcher; other intents are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NoisyAudioReceiver extends BroadcastReceiver {
    public final SpatializerWrapper controller;
    public final EventDispatcher2 dispatcher;
    public final AudioPolicy policy;

    public NoisyAudioReceiver(SpatializerWrapper sharedHelper, EventDispatcher2 eventDispatcher, AudioPolicy audioPolicy) {
        this.controller = sharedHelper;
        this.dispatcher = eventDispatcher;
        this.policy = audioPolicy;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            this.dispatcher.dispatch(new ReceiverTask(6, this));
        }
    }
}

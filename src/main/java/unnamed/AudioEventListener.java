/*
 * Forwards AudioTrack stream events to the holder's audio output by posting a ListenerEvent on its
 * threadGuard.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioEventListener extends AudioTrack.StreamEventCallback {
    public final BindingStore holder;
    public AudioEventListener(BindingStore holder) {
        this.holder = holder;
    }

    /**
     * Data requests and tear-down both post event code 13, and presentation end posts 14. Each is
     * posted with -1 as the first argument.
     */
    @Override
    public final void onDataRequest(AudioTrack track, int n) {
        ((AudioTrackAudioOutput)this.holder.audioOutput).threadGuard.post(-1, new ListenerEvent(13));
    }

    @Override
    public final void onPresentationEnded(AudioTrack track) {
        ((AudioTrackAudioOutput)this.holder.audioOutput).threadGuard.post(-1, new ListenerEvent(14));
    }

    @Override
    public final void onTearDown(AudioTrack track) {
        ((AudioTrackAudioOutput)this.holder.audioOutput).threadGuard.post(-1, new ListenerEvent(13));
    }
}

package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

/**
 * Stand-in for the media player's audio focus manager: c is the playback thread it tells of focus
 * changes; b sets its focus state (1 none, 2 held, 3 lost for a while, 4 ducked), which sets the
 * volume multiplier; a gives up the focus it holds.
 */
public final class dd {
    public final AudioManager audioManager;
    public AudioFocusRequest request;
    public x80 c;
    public int state = 1;
    public float volumeMultiplier = 1f;

    public dd(AudioManager audioManager, x80 c) {
        this.audioManager = audioManager;
        this.c = c;
    }

    public void b(int state) {
        this.state = state;
        volumeMultiplier = state == 4 ? 0.2f : 1f;
    }

    public void a() {
        if (state != 1 && request != null) {
            audioManager.abandonAudioFocusRequest(request);
        }
    }
}

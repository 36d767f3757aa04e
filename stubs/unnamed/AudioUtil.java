package unnamed;

import android.content.Context;
import android.media.AudioManager;

/** Stand-in for the media player's audio manager lookup. */
public final class AudioUtil {
    private AudioUtil() {
    }

    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}

package unnamed;

/** Stand-in for the media player's listener of audio becoming noisy (headphones unplugged). */
public interface AudioPolicy {
    void onAudioBecomingNoisy();
}

/*
 * Mutable settings for an audio track around a fixed Format. One constructor sets defaults and the
 * other copies another config.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public final class AudioTrackConfig {

    public final Format format;
    public int mode;
    public AudioAttributesHolder routing;
    public AudioDeviceInfo device;
    public boolean hasOffload;
    public int selectedPort;
    public boolean muted;
    public int flags;

    /**
     * Defaults are mode 0, routing DEFAULT, and -1 for selectedPort and flags. device stays null
     * and both booleans stay false.
     */
    public AudioTrackConfig(Format format) {
        this.format = format;
        this.routing = AudioAttributesHolder.DEFAULT;
        this.mode = 0;
        this.selectedPort = -1;
        this.flags = -1;
    }

    /**
     * Copies every field. format, routing and device end up as shared references to the same
     * objects.
     */
    public AudioTrackConfig(AudioTrackConfig config) {
        this.format = config.format;
        this.routing = config.routing;
        this.device = config.device;
        this.hasOffload = config.hasOffload;
        this.mode = config.mode;
        this.selectedPort = config.selectedPort;
        this.muted = config.muted;
        this.flags = config.flags;
    }
}

/*
 * Pairs the settings of an audio focus request with the platform AudioFocusRequest that is built
 * from them once, at construction. Pausing on ducking is turned off, and the listener is called on
 * the given handler. Equality and hashing cover focus gain, listener, handler and attributes. The
 * delayed-gain flag is not compared, and hashCode mixes in a constant false in its place.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusRequestHolder {

    public final int focusGain;

    public final Handler handler;

    public final AudioAttributesHolder attributes;

    public final AudioFocusChangeHandler listener;

    public final AudioFocusRequest request;

    public AudioFocusRequestHolder(int focusGain, AudioFocusChangeHandler listener, Handler handler, AudioAttributesHolder attributes, boolean acceptsDelayedFocusGain) {
        this.focusGain = focusGain;
        this.handler = handler;
        this.attributes = attributes;
        this.listener = listener;
        this.request = new AudioFocusRequest.Builder(focusGain).setAudioAttributes(attributes.getAttributes()).setWillPauseWhenDucked(false).setOnAudioFocusChangeListener(listener, handler).setAcceptsDelayedFocusGain(acceptsDelayedFocusGain).build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AudioFocusRequestHolder) {
                AudioFocusRequestHolder other = (AudioFocusRequestHolder) obj;
                if (this.focusGain == other.focusGain) {
                    // The listener must be the very same object, while handler and attributes are
                    // compared with equals.
                    if (this.listener != other.listener) {
                        return false;
                    }
                    if (Objects.equals(this.handler, other.handler) && Objects.equals(this.attributes, other.attributes)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.focusGain), this.listener, this.handler, this.attributes, false);
    }
}

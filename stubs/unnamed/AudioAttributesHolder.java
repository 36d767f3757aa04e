package unnamed;

import android.media.AudioAttributes;

/** Stand-in for the media player's audio attributes: usage and content type of played audio. */
public final class AudioAttributesHolder {
    public static final AudioAttributesHolder DEFAULT = new AudioAttributesHolder(AudioAttributes.CONTENT_TYPE_UNKNOWN, AudioAttributes.USAGE_MEDIA);

    public final int contentType;
    public final int usage;
    private AudioAttributes attributes;

    public AudioAttributesHolder(int contentType, int usage) {
        this.contentType = contentType;
        this.usage = usage;
    }

    /**
     * Builds from content type and usage only; the media player's own also sets flags and, on
     * newer Android, capture policy.
     */
    public AudioAttributes getAttributes() {
        if (attributes == null) {
            attributes = new AudioAttributes.Builder().setContentType(contentType).setUsage(usage).build();
        }
        return attributes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AudioAttributesHolder && ((AudioAttributesHolder) other).contentType == contentType
                && ((AudioAttributesHolder) other).usage == usage;
    }

    @Override
    public int hashCode() {
        return contentType * 31 + usage;
    }
}

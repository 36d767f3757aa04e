/*
 * Immutable bundle of a track's primary and fallback Format, channel count, sample rate, encoding,
 * decoder chain, extras and an opaque tag.
 */
package unnamed;

import java.util.Objects;

public final class TrackFormat {
    public final int channels;
    public final EmptyBuffer extras;
    public final ConfigState encoding;
    public final Format fallbackFormat;
    public final Format format;
    public final int sampleRate;
    public final Object tag;
    public final BufferChain decoder;

    public TrackFormat(Format format, Format fallbackFormat, int channels, int sampleRate, ConfigState encoding, BufferChain decoder, EmptyBuffer extras, Object tag) {
        this.format = format;
        this.fallbackFormat = fallbackFormat;
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.encoding = encoding;
        this.decoder = decoder;
        this.extras = extras;
        this.tag = tag;
    }

    /**
     * Builds a new TrackFormat that reuses every field of the given one by reference and replaces
     * only the encoding.
     */
    public static TrackFormat withEncoding(TrackFormat trackFormat, ConfigState configState) {
        return new TrackFormat(trackFormat.format, trackFormat.fallbackFormat, trackFormat.channels, trackFormat.sampleRate, configState, trackFormat.decoder, trackFormat.extras, trackFormat.tag);
    }

    public static boolean isRawAudio(TrackFormat trackFormat) {
        // Objects.equals returns false for a null mime type instead of throwing, but format itself
        // must be non-null.
        return Objects.equals(trackFormat.format.mimeType, "audio/raw");
    }
}

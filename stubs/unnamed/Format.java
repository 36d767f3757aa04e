package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for the media player's format: what a track holds and how it is encoded. */
public class Format {
    public final String id;
    public final String containerMimeType;
    public final String sampleMimeType;
    /** The sample MIME type. */
    public final String mimeType;
    public final String codecs;
    public final int bitrate;
    public final int maxInputSize;
    public final int width;
    public final int height;
    public final int channelCount;
    public final int sampleRate;
    public final int encoderDelay;
    public final int encoderPadding;
    public final long subsampleOffsetUs;
    public final List<byte[]> initializationData;
    public final Object drmInitData;
    /** Preference among formats of one group; higher ranks first. */
    public final int rank;
    public final int maxReorderSamples;
    /** Image tiles across and down; -1 when not tiled. */
    public final int tileCountHorizontal;
    public final int tileCountVertical;

    public Format(MediaFormatBuilder builder) {
        this.id = builder.id;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.mimeType = builder.sampleMimeType;
        this.codecs = builder.codecs;
        this.bitrate = builder.bitrate;
        this.maxInputSize = builder.maxInputSize;
        this.width = builder.width;
        this.height = builder.height;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.encoderDelay = builder.encoderDelay;
        this.encoderPadding = builder.encoderPadding;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.initializationData = builder.initializationData != null ? builder.initializationData : Collections.<byte[]>emptyList();
        this.drmInitData = builder.drmInitData;
        this.rank = builder.rank;
        this.maxReorderSamples = builder.maxReorderSamples;
        this.tileCountHorizontal = builder.tileCountH;
        this.tileCountVertical = builder.tileCountV;
    }

    /**
     * Media3's Format also prints the label, language, frame rate and colour info in its string;
     * this stub leaves them out.
     */
    @Override
    public String toString() {
        return "Format(" + id + ", " + containerMimeType + ", " + sampleMimeType + ", " + codecs + ", " + bitrate + ", ["
                + width + ", " + height + "], [" + channelCount + ", " + sampleRate + "])";
    }

    /** A builder holding this format's fields, to change some of them. */
    public MediaFormatBuilder buildUpon() {
        MediaFormatBuilder builder = new MediaFormatBuilder();
        builder.id = id;
        builder.containerMimeType = containerMimeType;
        builder.sampleMimeType = sampleMimeType;
        builder.codecs = codecs;
        builder.bitrate = bitrate;
        builder.maxInputSize = maxInputSize;
        builder.width = width;
        builder.height = height;
        builder.channelCount = channelCount;
        builder.sampleRate = sampleRate;
        builder.encoderDelay = encoderDelay;
        builder.encoderPadding = encoderPadding;
        builder.subsampleOffsetUs = subsampleOffsetUs;
        builder.initializationData = initializationData;
        builder.drmInitData = drmInitData;
        builder.rank = rank;
        builder.maxReorderSamples = maxReorderSamples;
        builder.tileCountH = tileCountHorizontal;
        builder.tileCountV = tileCountVertical;
        return builder;
    }

    public MediaFormatBuilder a() {
        return buildUpon();
    }
}

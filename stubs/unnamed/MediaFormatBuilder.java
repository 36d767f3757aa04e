package unnamed;

import java.util.List;

/**
 * Stand-in for the media player's format builder. Besides the usual fields it keeps the ones the
 * readers set under their own names (colour, tile and channel fields), which no consumer reads.
 */
public final class MediaFormatBuilder {
    public String id;
    public String containerMimeType;
    public String sampleMimeType;
    public String codecs;
    public int bitrate = -1;
    public int maxInputSize = -1;
    public int width = -1;
    public int height = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int encoderDelay;
    public int encoderPadding;
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public List<byte[]> initializationData;
    public Object drmInitData;
    public int rank;
    public int maxReorderSamples = -1;
    public int colorSpace = -1;
    public int colorRange = -1;
    public float scaleFactor = 1f;
    public ColorDescription drmInit;
    public int stereoMode = -1;
    public int tileCountH = -1;
    public int tileCountV = -1;
    public int accessibility = -1;
    public int audioChannels = -1;
    public int rotation;
}

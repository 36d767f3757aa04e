package unnamed;

/**
 * Stand-in for the media player's AC-3 reader: it finds sync frames in the bytes it is given,
 * reads each frame's header for its size, sample rate and channels (the format, given to the
 * track once), and writes each frame as a keyframe sample of 1536 samples. o is the next sample's
 * time; a forgets a partly read frame; g makes its track.
 */
public final class f1 {
    private static final int[] CHANNELS_BY_ACMOD = {2, 1, 2, 3, 3, 4, 4, 5};
    private final String mimeType;
    private final byte[] header = new byte[8];
    private TrackOutput output;
    private String formatId;
    private Format format;
    private int state;
    private int bytesRead;
    private int sampleSize;
    private long sampleDurationUs;
    public long o = -9223372036854775807L;

    public f1(String mimeType) {
        this.mimeType = mimeType;
    }

    public void a() {
        state = 0;
        bytesRead = 0;
        o = -9223372036854775807L;
    }

    public void g(n90 extractorOutput, r73 idGenerator) {
        idGenerator.a();
        idGenerator.b();
        formatId = String.valueOf(idGenerator.d);
        output = extractorOutput.k(idGenerator.d, 1);
    }

    public void c(BitReader2 data) {
        while (data.bytesLeft() > 0) {
            if (state == 0) {
                while (data.bytesLeft() > 0) {
                    int value = data.readUnsignedByte();
                    if (bytesRead == 1 && value == 0x77) {
                        header[0] = 0x0b;
                        header[1] = 0x77;
                        bytesRead = 2;
                        state = 1;
                        break;
                    }
                    bytesRead = value == 0x0b ? 1 : 0;
                }
            } else if (state == 1) {
                int count = Math.min(data.bytesLeft(), header.length - bytesRead);
                data.readBytes(header, bytesRead, count);
                bytesRead += count;
                if (bytesRead == header.length) {
                    parseHeader();
                    BitReader2 headerData = new BitReader2(header.length, header.clone());
                    output.append(headerData, header.length, 0);
                    state = 2;
                }
            } else {
                int count = Math.min(data.bytesLeft(), sampleSize - bytesRead);
                output.append(data, count, 0);
                bytesRead += count;
                if (bytesRead == sampleSize) {
                    if (o != -9223372036854775807L) {
                        output.outputSample(o, 1, sampleSize, 0, null);
                        o += sampleDurationUs;
                    }
                    state = 0;
                    bytesRead = 0;
                }
            }
        }
    }

    /**
     * Only plain AC-3 headers are read here: the library's reader also parses E-AC-3, whose frames
     * do not always hold 1536 samples.
     */
    private void parseHeader() {
        BitReader bits = new BitReader(header.length, header);
        bits.skipBits(32);
        int fscod = bits.readBits(2);
        int frmsizecod = bits.readBits(6);
        bits.skipBits(8);
        int acmod = bits.readBits(3);
        if ((acmod & 1) != 0 && acmod != 1) {
            bits.skipBits(2);
        }
        if ((acmod & 4) != 0) {
            bits.skipBits(2);
        }
        if (acmod == 2) {
            bits.skipBits(2);
        }
        boolean lfeon = bits.readBit();
        int sampleRate = q00.sampleRate(fscod);
        sampleSize = q00.e0(fscod, frmsizecod);
        if (sampleSize <= 0 || sampleRate <= 0) {
            sampleSize = header.length;
            sampleDurationUs = 0;
            return;
        }
        sampleDurationUs = 1536L * 1000000L / sampleRate;
        int channels = CHANNELS_BY_ACMOD[acmod] + (lfeon ? 1 : 0);
        if (format == null || format.channelCount != channels || format.sampleRate != sampleRate) {
            MediaFormatBuilder builder = new MediaFormatBuilder();
            builder.id = formatId;
            builder.sampleMimeType = mimeType;
            builder.channelCount = channels;
            builder.sampleRate = sampleRate;
            format = new Format(builder);
            output.format(format);
        }
    }
}

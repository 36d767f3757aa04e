/*
 * Turns an MPEG-2 video elementary stream into samples for a TrackOutput. consume forwards every
 * byte to the output and then scans for start codes. Until the format is known, it gathers the
 * sequence header and an optional extension to derive width, height, pixel aspect ratio and frame
 * duration. When a UserDataReader is supplied, it also collects user-data units for that reader,
 * while picture and sequence-header start codes mark the sample boundaries reported through
 * sampleMetadata. createTracks must run before consume; packetStarted supplies presentation times,
 * and packetFinished reports the sample still open.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;

public final class Mpeg2VideoReader implements ElementaryStreamReader {
    /**
     * Frame rates for MPEG-2 frame_rate_code 1 to 8, indexed by code minus 1.
     */
    public static final double[] frameRates = {23.976023976023978d, 24.0d, 25.0d, 29.97002997002997d, 30.0d, 50.0d, 59.94005994005994d, 60.0d};
    public String formatId;
    public TrackOutput output;
    public long bytesRead;
    public boolean frameStarted;
    public boolean formatWritten;
    public long frameDurationUs;
    public long previousPosition;
    public final UserDataReader userDataReader;
    public final String language;
    /**
     * Remembers a start-code prefix split across consume calls; seek clears it.
     */
    public final boolean[] prefixFlags;
    /**
     * Collects the sequence header and any following extension until formatWritten is set.
     */
    public final NalUnitBuffer sequenceHeader;
    public final UserDataBuffer userDataBuffer;
    public final BitReader2 userDataPayload;
    /**
     * The value -9223372036854775807L in the time fields marks that no time is known yet.
     */
    public long pendingTimeUs;
    public long frameTimeUs;
    /**
     * Set by a group-of-pictures start code (184) and reported as the key-frame flag of the next
     * sample emitted.
     */
    public boolean groupStart;
    /**
     * True when the last boundary start code was a picture (0) rather than a sequence header
     * (179).
     */
    public boolean lastWasPicture;

    public Mpeg2VideoReader(UserDataReader userDataReader, String mediaSampleConfigName) {
        this.userDataReader = userDataReader;
        this.language = mediaSampleConfigName;
        boolean[] startBytesBuffer = new boolean[4];
        this.prefixFlags = startBytesBuffer;
        NalUnitBuffer mData = new NalUnitBuffer();
        mData.data = new byte[128];
        this.sequenceHeader = mData;
        // The user-data buffer and its reader exist only when a UserDataReader is given, and
        // consume tests the buffer rather than the reader.
        this.userDataBuffer = userDataReader != null ? new UserDataBuffer(178) : null;
        this.userDataPayload = userDataReader != null ? new BitReader2() : null;
        this.pendingTimeUs = -9223372036854775807L;
        this.frameTimeUs = -9223372036854775807L;
    }

    /**
     * Resets scanning state and times but keeps formatWritten and frameDurationUs, so no second
     * format is emitted after a seek.
     */
    @Override
    public final void seek() {
        Delays.clearPrefixFlags(this.prefixFlags);
        NalUnitBuffer sdsResult = this.sequenceHeader;
        sdsResult.started = false;
        sdsResult.length = 0;
        sdsResult.skipped = 0;
        UserDataBuffer userDataBuffer = this.userDataBuffer;
        if (userDataBuffer != null) {
            userDataBuffer.reset();
        }
        this.bytesRead = 0L;
        this.frameStarted = false;
        this.pendingTimeUs = -9223372036854775807L;
        this.frameTimeUs = -9223372036854775807L;
    }

    @Override
    public final void consume(BitReader2 tokenReader) {
        // output is set by createTracks; calling consume first throws NullPointerException here.
        TrackOutput trackOutput = this.output;
        trackOutput.getClass();
        int offset = tokenReader.position;
        int length = tokenReader.limit;
        byte[] dataArray = tokenReader.data;
        // Bytes are counted and forwarded before scanning, so bytesRead is the stream position
        // just past this buffer, and sample sizes below are computed back from it.
        this.bytesRead = ((long) tokenReader.remaining()) + this.bytesRead;
        this.output.sampleData(tokenReader.remaining(), tokenReader);
        while (true) {
            int startCodeOffset = Delays.findStartCode(dataArray, offset, length, this.prefixFlags);
            NalUnitBuffer sdsResult = this.sequenceHeader;
            UserDataBuffer userDataBuffer = this.userDataBuffer;
            // With no further start code, the rest of the buffer belongs to the open header or
            // user-data unit, and prefixFlags keeps any partial prefix for the next call.
            if (startCodeOffset == length) {
                if (!this.formatWritten) {
                    sdsResult.appendBytes(dataArray, offset, length);
                }
                if (userDataBuffer != null) {
                    userDataBuffer.appendBytes(dataArray, offset, length);
                    return;
                }
                return;
            }
            byte[] dataArray2 = tokenReader.data;
            // findStartCode points at the three-byte 00 00 01 prefix, so the value is the fourth
            // byte, and scanning resumes from that value byte.
            int startCodeOffset2 = startCodeOffset + 3;
            int startCodeValue = dataArray2[startCodeOffset2] & 255;
            // Negative when the prefix began in the previous buffer; those prefix bytes were
            // already appended and are trimmed from the length below.
            int currentStartCodeOffset = startCodeOffset - offset;
            if (!this.formatWritten) {
                if (currentStartCodeOffset > 0) {
                    sdsResult.appendBytes(dataArray, offset, startCodeOffset);
                }
                int bytesAlreadyConsumed = -currentStartCodeOffset;
                if (currentStartCodeOffset >= 0) {
                    bytesAlreadyConsumed = 0;
                }
                if (sdsResult.started) {
                    sdsResult.length -= bytesAlreadyConsumed;
                    // The first extension (181) after the header keeps the unit open: skipped
                    // records where the extension starts, and the prefix is appended so that both
                    // units sit whole in the buffer.
                    if (sdsResult.skipped == 0 && startCodeValue == 181) {
                        sdsResult.skipped = sdsResult.length;
                        sdsResult.appendBytes(NalUnitBuffer.START_CODE, 0, 3);
                    } else {
                        // Any other start code ends the header, and the format is built once from
                        // a copy of exactly length bytes.
                        sdsResult.started = false;
                        String currentFormatId = this.formatId;
                        currentFormatId.getClass();
                        byte[] sequenceHeaderBytes = Arrays.copyOf(sdsResult.data, sdsResult.length);
                        int widthByteFirst = sequenceHeaderBytes[4] & 255;
                        int widthByteSecond = sequenceHeaderBytes[5] & 255;
                        int widthByteThird = sequenceHeaderBytes[6] & 255;
                        // Width is 12 bits from byte 4 and the high nibble of byte 5, and height
                        // is the low nibble of byte 5 and byte 6; for example, bytes 0x2D 0x01
                        // 0xE0 give 720 by 480.
                        int width = (widthByteFirst << 4) | (widthByteSecond >> 4);
                        int height = widthByteThird | (widthByteSecond & 15) << 8;
                        int sequenceHeaderEditedByte = (sequenceHeaderBytes[7] & 240) >> 4;
                        float f = 1.0F;
                        // Aspect codes 2, 3 and 4 (4:3, 16:9, 2.21:1) become a pixel ratio; for
                        // example, 720x480 with code 2 gives 480*4/(720*3) ≈ 0.889. Other codes
                        // keep 1.
                        switch (sequenceHeaderEditedByte) {
                            case 2:
                                f = height * 4.0F / (width * 3);
                                break;
                            case 3:
                                f = height * 16.0F / (width * 9);
                                break;
                            case 4:
                                f = height * 121.0F / (width * 100);
                                break;
                        }
                        MediaFormatBuilder amBuilder = new MediaFormatBuilder();
                        amBuilder.id = currentFormatId;
                        amBuilder.containerMimeType = Strings.normalizeMimeType(this.language);
                        amBuilder.sampleMimeType = Strings.normalizeMimeType("video/mpeg2");
                        amBuilder.colorSpace = width;
                        amBuilder.colorRange = height;
                        amBuilder.scaleFactor = f;
                        amBuilder.initializationData = Collections.singletonList(sequenceHeaderBytes);
                        Format amFormat = new Format(amBuilder);
                        // The low nibble of byte 7 is frame_rate_code; codes 0 and 9 to 15 fall
                        // outside the table and leave durationUs at 0.
                        int frameRateIndex = (sequenceHeaderBytes[7] & 15) - 1;
                        long durationUs = 0;
                        if (frameRateIndex >= 0 && frameRateIndex < 8) {
                            double mpeg2VideoFrameRate = frameRates[frameRateIndex];
                            byte sdsByte = sequenceHeaderBytes[sdsResult.skipped + 9];
                            // The two-bit n and five-bit d fields scale the rate by (n+1)/(d+1)
                            // only when they differ; an unscaled code 4 gives 1000000/29.97 ≈
                            // 33366 µs.
                            int frameRateScaleIncrementNumerator = (sdsByte & 96) >> 5;
                            int frameRateScaleIncrementDenominator = sdsByte & 31;
                            if (frameRateScaleIncrementNumerator != frameRateScaleIncrementDenominator) {
                                mpeg2VideoFrameRate *= (frameRateScaleIncrementNumerator + 1.0d) / (frameRateScaleIncrementDenominator + 1);
                            }
                            durationUs = (long) (1000000.0d / mpeg2VideoFrameRate);
                        }
                        Pair mpeg2VideoFormatDurationPair = Pair.create(amFormat, durationUs);
                        this.output.format((Format) mpeg2VideoFormatDurationPair.first);
                        this.frameDurationUs = (Long) mpeg2VideoFormatDurationPair.second;
                        this.formatWritten = true;
                    }
                } else {
                    // Only a sequence header (179) starts collection; the prefix is appended in
                    // either case.
                    if (startCodeValue == 179) {
                        sdsResult.started = true;
                    }
                    sdsResult.appendBytes(NalUnitBuffer.START_CODE, 0, 3);
                }
            }
            if (userDataBuffer != null) {
                int bytesAlreadyConsumed = 0;
                if (currentStartCodeOffset > 0) {
                    userDataBuffer.appendBytes(dataArray, offset, startCodeOffset);
                } else {
                    bytesAlreadyConsumed = -currentStartCodeOffset;
                }
                // A complete unit is unescaped in place, unescapeStream's result is taken as the
                // payload length, and the payload is passed on stamped with the current
                // frameTimeUs.
                if (userDataBuffer.isComplete(bytesAlreadyConsumed)) {
                    byte[] nalData = (byte[]) userDataBuffer.data;
                    int nalLength = userDataBuffer.length;
                    int cea708BufferLength = Delays.unescapeStream(nalLength, nalData);
                    String deviceInfo = MediaUtil.deviceInfo;
                    byte[] unescapedData = (byte[]) userDataBuffer.data;
                    BitReader2 tokenReader2 = this.userDataPayload;
                    tokenReader2.setData(cea708BufferLength, unescapedData);
                    this.userDataReader.consume(this.frameTimeUs, tokenReader2);
                }
                // A new user-data unit starts only at value 178 when the prefix byte just before
                // it in this buffer is 1.
                if (startCodeValue == 178 && tokenReader.data[startCodeOffset + 2] == 1) {
                    userDataBuffer.startUserData(startCodeValue);
                }
            }
            // Start codes other than picture (0) and sequence header (179) only advance scanning;
            // a group-of-pictures code (184) marks the next sample as a key frame.
            if (startCodeValue != 0 && startCodeValue != 179) {
                if (startCodeValue == 184) {
                    this.groupStart = true;
                }
                offset = startCodeOffset2;
            } else {
                // Bytes from this start code to the buffer end already count in bytesRead but
                // belong to the next sample.
                int bytesFromStartCodeToEndOfSlice = length - startCodeOffset;
                // Closes the sample that began at previousPosition; for example, previousPosition
                // 1000, bytesRead 5000 and 200 trailing bytes give size 3800, with offset 200 from
                // the end.
                if (this.lastWasPicture && this.formatWritten) {
                    long j = this.frameTimeUs;
                    if (j != -9223372036854775807L) {
                        int isKeyFrame = this.groupStart ? 1 : 0;
                        int bytesAlreadyConsumed = ((int) (this.bytesRead - this.previousPosition)) - bytesFromStartCodeToEndOfSlice;
                        this.output.sampleMetadata(j, isKeyFrame, bytesAlreadyConsumed, bytesFromStartCodeToEndOfSlice, null);
                    }
                }
                // A new sample starts at the first boundary and after each picture. A picture
                // right after a sequence header joins the header's sample because lastWasPicture
                // is then false.
                if (!this.frameStarted || this.lastWasPicture) {
                    this.previousPosition = this.bytesRead - bytesFromStartCodeToEndOfSlice;
                    long timeUs = this.pendingTimeUs;
                    // Without a PES time, the time is extrapolated, so 100000 plus 33366 gives
                    // 133366; with no earlier time it stays unset, and that sample is not
                    // reported.
                    if (timeUs == -9223372036854775807L) {
                        long timeUs2 = this.frameTimeUs;
                        timeUs = timeUs2 != -9223372036854775807L ? timeUs2 + this.frameDurationUs : -9223372036854775807L;
                    }
                    this.frameTimeUs = timeUs;
                    this.groupStart = false;
                    this.pendingTimeUs = -9223372036854775807L;
                    this.frameStarted = true;
                }
                this.lastWasPicture = startCodeValue == 0;
                offset = startCodeOffset2;
            }
        }
    }

    /**
     * The time is held until the next sample start in consume, and the flags are not used.
     */
    @Override
    public final void packetStarted(int flags, long pesTimeUs) {
        this.pendingTimeUs = pesTimeUs;
    }

    /**
     * Reports the open sample as running to the end of the data read so far, with no trailing
     * bytes.
     */
    @Override
    public final void packetFinished() {
        TrackOutput trackOutput = this.output;
        trackOutput.getClass();
        long j = this.frameTimeUs;
        if (j != -9223372036854775807L) {
            int isKeySample = this.groupStart ? 1 : 0;
            int bytesAlreadyConsumed = (int) (this.bytesRead - this.previousPosition);
            this.output.sampleMetadata(j, isKeySample, bytesAlreadyConsumed, 0, null);
        }
    }

    /**
     * Sets formatId and output; a UserDataReader, if present, creates its own tracks from the same
     * generator.
     */
    @Override
    public final void createTracks(ExtractorOutput extractorOutput, IdGenerator idGenerator) {
        idGenerator.generateNewId2();
        idGenerator.ensureGenerated();
        this.formatId = idGenerator.currentId;
        idGenerator.ensureGenerated();
        this.output = extractorOutput.track(idGenerator.currentNumber, 2);
        UserDataReader userDataReader = this.userDataReader;
        if (userDataReader != null) {
            userDataReader.createTracks(extractorOutput, idGenerator);
        }
    }
}

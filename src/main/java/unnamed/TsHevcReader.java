/*
 * Splits an MPEG transport stream's H.265 payload into NAL units and turns them into samples and
 * one track format. consume writes each chunk to the track and scans it for start codes. Bytes
 * between codes go to nalUnitData, and each code calls endNalUnit for the unit just finished and
 * then startNalUnit for the new one. Parameter-set buffers feed a one-time format, SEI buffers
 * feed userDataReader's reorder queue, and PesReader tracks sample boundaries and keyframes.
 * createTracks must run first, because it sets output and sampleReader.
 */
package unnamed;

import java.util.Collections;

public final class TsHevcReader implements ElementaryStreamReader {
    public final UserDataReader userDataReader;
    public final boolean[] prefixFlags;
    public final UserDataBuffer vps;
    public final UserDataBuffer sps;
    public final UserDataBuffer pps;
    public final UserDataBuffer prefixSei;
    public final UserDataBuffer suffixSei;
    public final BitReader2 seiBuffer;
    public long pesTimeUs;
    public TrackOutput output;
    public PesReader sampleReader;
    public boolean hasOutputFormat;
    public long totalBytesWritten;
    public String formatId;

    public TsHevcReader(UserDataReader tsExtractor$TsPayloadReader$TrackIdGenerator) {
        this.userDataReader = tsExtractor$TsPayloadReader$TrackIdGenerator;
        // The start-code scan state is kept here between calls, so a code split across two chunks
        // can still be found.
        this.prefixFlags = new boolean[3];
        // Each buffer collects NAL units of one type: 32, 33 and 34 for the parameter sets, 39 for
        // prefix SEI and 40 for suffix SEI.
        this.vps = new UserDataBuffer(32);
        this.sps = new UserDataBuffer(33);
        this.pps = new UserDataBuffer(34);
        this.prefixSei = new UserDataBuffer(39);
        this.suffixSei = new UserDataBuffer(40);
        this.pesTimeUs = -9223372036854775807L;
        this.seiBuffer = new BitReader2();
    }

    @Override
    public final void seek() {
        this.totalBytesWritten = 0;
        this.pesTimeUs = -9223372036854775807L;
        BitstreamUtil.clearPrefixFlags(this.prefixFlags);
        this.vps.reset();
        this.sps.reset();
        this.pps.reset();
        this.prefixSei.reset();
        this.suffixSei.reset();
        this.userDataReader.reorderQueue.trimTo(0);
        PesReader reader = this.sampleReader;
        if (reader != null) {
            reader.lookingForFirstSliceFlag = false;
            reader.isFirstSlice = false;
            reader.isFirstPrefixNalUnit = false;
            reader.readingSample = false;
            reader.readingPrefix = false;
        }
    }

    public final void endNalUnit(int i, int i2, long j, long j2) {
        TsContextState queue = this.userDataReader.reorderQueue;
        PesReader reader = this.sampleReader;
        boolean z = this.hasOutputFormat;
        if (reader.readingPrefix && reader.isFirstSlice) {
            reader.sampleIsKeyframe = reader.nalUnitHasKeyframeData;
            reader.readingPrefix = false;
        } else if (reader.isFirstPrefixNalUnit || reader.isFirstSlice) {
            if (z) {
                // outputSample gets the distance from this unit's start to the chunk end: with the
                // next code at 1,200, this unit at 1,000 and 300 bytes left from the code, it
                // receives 500.
                long j3 = j - reader.nalUnitPosition;
                if (reader.readingSample) {
                    reader.outputSample(i + ((int) j3));
                }
            }
            // The finished unit opens a new sample and gives it its position, time and keyframe
            // flag.
            reader.samplePosition = reader.nalUnitPosition;
            reader.sampleTimeUs = reader.nalUnitTimeUs;
            reader.sampleIsKeyframe = reader.nalUnitHasKeyframeData;
            reader.readingSample = true;
        }
        if (!this.hasOutputFormat) {
            UserDataBuffer vpsBuffer = this.vps;
            vpsBuffer.endNalUnit(i2);
            UserDataBuffer spsBuffer = this.sps;
            spsBuffer.endNalUnit(i2);
            UserDataBuffer ppsBuffer = this.pps;
            ppsBuffer.endNalUnit(i2);
            // The format is built once, after all three parameter sets are complete; after that
            // hasOutputFormat stops these buffers from being fed.
            if (vpsBuffer.isCompleted && spsBuffer.isCompleted && ppsBuffer.isCompleted) {
                String str = this.formatId;
                int i3 = vpsBuffer.nalLength;
                // The initialization data is the VPS, SPS and PPS bytes joined in that order.
                byte[] bArr = new byte[spsBuffer.nalLength + i3 + ppsBuffer.nalLength];
                System.arraycopy((byte[]) vpsBuffer.nalData, 0, bArr, 0, i3);
                System.arraycopy((byte[]) spsBuffer.nalData, 0, bArr, vpsBuffer.nalLength, spsBuffer.nalLength);
                System.arraycopy((byte[]) ppsBuffer.nalData, 0, bArr, vpsBuffer.nalLength + spsBuffer.nalLength, ppsBuffer.nalLength);
                HevcSpsInfo spsData = BitstreamUtil.parseSps((byte[]) spsBuffer.nalData, 3, spsBuffer.nalLength, null);
                ProfileTier profile = spsData.profileTier;
                // A codecs string is produced only when the SPS carries profile and tier data;
                // otherwise codecs stays null.
                String a = profile != null ? CodecsParser.buildHevcCodecs(profile.profileSpace, profile.tierFlag, profile.profileIdc, profile.compatibilityFlags, profile.constraintBytes, profile.levelIdc) : null;
                MediaFormatBuilder builder = new MediaFormatBuilder();
                builder.id = str;
                builder.containerMimeType = Strings.normalizeMimeType("video/mp2t");
                builder.sampleMimeType = Strings.normalizeMimeType("video/hevc");
                builder.codecs = a;
                builder.colorSpace = spsData.colorSpace;
                builder.colorRange = spsData.colorRange;
                builder.encoderDelay = spsData.encoderDelay;
                builder.encoderPadding = spsData.encoderPadding;
                int i4 = spsData.primaries;
                // Bit depths are stored minus eight, so a stored 0 becomes 8.
                builder.drmInit = new ColorDescription(i4, spsData.rangeCode, spsData.transfer, null, spsData.lumaBitDepthMinus8 + 8, spsData.chromaBitDepthMinus8 + 8);
                builder.scaleFactor = spsData.scaleFactor;
                builder.stereoMode = spsData.stereoMode;
                builder.tileCountH = spsData.tileCountMinusOne + 1;
                builder.initializationData = Collections.singletonList(bArr);
                Format format = new Format(builder);
                this.output.format(format);
                int i5 = format.maxReorderSamples;
                // The format must report a reorder depth other than -1, and that depth then sizes
                // the SEI reorder queue.
                ArrayUtils.checkState(i5 != -1);
                queue.setCapacity(i5);
                this.hasOutputFormat = true;
            }
        }
        UserDataBuffer prefix = this.prefixSei;
        boolean prefixEnded = prefix.endNalUnit(i2);
        BitReader2 buffer = this.seiBuffer;
        if (prefixEnded) {
            byte[] bArr2 = (byte[]) prefix.nalData;
            // The reader is reset to the length that unescapeStream returns and skips five leading
            // bytes before joining the queue at the PES time; suffix SEI below takes the same path
            // and shares seiBuffer.
            buffer.reset(BitstreamUtil.unescapeStream(prefix.nalLength, bArr2), (byte[]) prefix.nalData);
            buffer.skipBytes(5);
            queue.add(j2, buffer);
        }
        UserDataBuffer suffix = this.suffixSei;
        if (suffix.endNalUnit(i2)) {
            byte[] bArr3 = (byte[]) suffix.nalData;
            buffer.reset(BitstreamUtil.unescapeStream(suffix.nalLength, bArr3), (byte[]) suffix.nalData);
            buffer.skipBytes(5);
            queue.add(j2, buffer);
        }
    }

    @Override
    public final void consume(BitReader2 source) {
        this.output.getClass();
        String str = PlatformUtil.deviceInfo;
        while (source.bytesLeft() > 0) {
            int i = source.position;
            int i2 = source.limit;
            byte[] bArr = source.data;
            // The whole chunk is counted and written to the track before scanning, so
            // totalBytesWritten already covers it when positions are worked out below.
            this.totalBytesWritten += (long) source.bytesLeft();
            this.output.sampleData(source.bytesLeft(), source);
            int start;
            int prefixLength;
            for (; i < i2; i = start + prefixLength) {
                start = BitstreamUtil.findNalUnit(bArr, i, i2, this.prefixFlags);
                if (start == i2) {
                    // No start code remains, so the rest of the chunk belongs to the open unit.
                    nalUnitData(bArr, i, i2);
                    return;
                }
                // A header byte of 0x42 gives (0x42 & 0x7E) >> 1 = 33.
                int i3 = (bArr[start + 3] & 0x7e) >> 1;
                // A zero byte just before the code makes it a four-byte start code, and the scan
                // resumes after whichever length applies.
                if (start > 0 && bArr[start - 1] == 0) {
                    start--;
                    prefixLength = 4;
                } else {
                    prefixLength = 3;
                }
                int i4 = start - i;
                if (i4 > 0) {
                    nalUnitData(bArr, i, start);
                }
                int i5 = i2 - start;
                // j is the code's absolute position: with 5,000 bytes written and 120 left from
                // the code, it is 4,880.
                long j = this.totalBytesWritten - i5;
                // A negative i4 means the code began before i, and its size is passed on as the
                // second argument.
                endNalUnit(i5, i4 < 0 ? -i4 : 0, j, this.pesTimeUs);
                startNalUnit(i5, i3, j, this.pesTimeUs);
            }
        }
    }

    public final void nalUnitData(byte[] bArr, int i, int i2) {
        PesReader reader = this.sampleReader;
        // The first-slice flag is the top bit of the unit's third byte. If the first chunk of a
        // unit held 1 byte, nalUnitBytesRead becomes 1 and the next chunk's second byte is read.
        if (reader.lookingForFirstSliceFlag) {
            int i3 = reader.nalUnitBytesRead;
            int i4 = (i + 2) - i3;
            if (i4 < i2) {
                reader.isFirstSlice = (bArr[i4] & 0x80) != 0;
                reader.lookingForFirstSliceFlag = false;
            } else {
                reader.nalUnitBytesRead = (i2 - i) + i3;
            }
        }
        if (!this.hasOutputFormat) {
            this.vps.appendToNalUnit(bArr, i, i2);
            this.sps.appendToNalUnit(bArr, i, i2);
            this.pps.appendToNalUnit(bArr, i, i2);
        }
        this.prefixSei.appendToNalUnit(bArr, i, i2);
        this.suffixSei.appendToNalUnit(bArr, i, i2);
    }

    @Override
    public final void packetFinished() {
        this.output.getClass();
        String str = PlatformUtil.deviceInfo;
        this.userDataReader.reorderQueue.trimTo(0);
        // The open unit is closed at the current total, and a type-48 unit is started: since it is
        // 32 or more and not 40, it flushes a pending sample unless a prefix is being read, and it
        // opens no prefix.
        endNalUnit(0, 0, this.totalBytesWritten, this.pesTimeUs);
        startNalUnit(0, 48, this.totalBytesWritten, this.pesTimeUs);
    }

    @Override
    public final void createTracks(ExtractorOutput trackFactory, IdGenerator iDGenerator) {
        iDGenerator.generateNewId();
        iDGenerator.checkInitialized();
        this.formatId = iDGenerator.currentId;
        iDGenerator.checkInitialized();
        // The track is numbered by the id generator and wrapped in a new PesReader, and
        // userDataReader then creates its tracks from the same generator.
        TrackOutput track = trackFactory.track(iDGenerator.currentNumber, 2);
        this.output = track;
        this.sampleReader = new PesReader(track);
        this.userDataReader.createTracks(trackFactory, iDGenerator);
    }

    @Override
    public final void packetStarted(int i, long j) {
        this.pesTimeUs = j;
    }

    public final void startNalUnit(int i, int i2, long j, long j2) {
        PesReader reader = this.sampleReader;
        boolean z = this.hasOutputFormat;
        reader.isFirstSlice = false;
        reader.isFirstPrefixNalUnit = false;
        reader.nalUnitTimeUs = j2;
        reader.nalUnitBytesRead = 0;
        reader.nalUnitPosition = j;
        // Types 32 and above, except 40, end a pending sample, which is output only once the
        // format exists.
        if (i2 >= 32 && i2 != 40) {
            if (reader.readingSample && !reader.readingPrefix) {
                if (z) {
                    reader.outputSample(i);
                }
                reader.readingSample = false;
            }
            // Types 32 to 35 and 39 open a prefix, and isFirstPrefixNalUnit marks only the first
            // unit of a run.
            if ((32 <= i2 && i2 <= 35) || i2 == 39) {
                reader.isFirstPrefixNalUnit = !reader.readingPrefix;
                reader.readingPrefix = true;
            }
        }
        // Types 16 to 21 carry keyframe data, and the first-slice flag is looked for in those and
        // in types 0 to 9.
        boolean keyframeData = i2 >= 16 && i2 <= 21;
        reader.nalUnitHasKeyframeData = keyframeData;
        reader.lookingForFirstSliceFlag = keyframeData || i2 <= 9;
        if (!this.hasOutputFormat) {
            this.vps.startNalUnit(i2);
            this.sps.startNalUnit(i2);
            this.pps.startNalUnit(i2);
        }
        this.prefixSei.startNalUnit(i2);
        this.suffixSei.startNalUnit(i2);
    }
}

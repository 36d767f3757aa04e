/*
 * Walks one track's samples and writes each sample's encryption prefix to a TrackOutput.
 * sampleIndex, runIndex and groupIndex hold the position. Before started is set, flags come from
 * the track's sample table and no sample counts as encrypted; after it, the holder's keyframe,
 * run-length and encryption data are used. writeSampleData reads per-sample flags at sampleIndex,
 * so it must be called before advanceSample. reset returns everything to the unstarted state.
 */
package unnamed;

public final class SampleWriter {
    public final BitReader2 headerBuffer;
    public final BitReader2 prefixBuffer;
    public final BitReader2 dataBuffer;
    public final SampleHolder holder;
    public EncryptionInfo encryption;
    public final TrackOutput output;
    public Format pendingFormat;
    public Format format;
    public TrackSampleTable trackInfo;
    public int sampleIndex;
    public int runIndex;
    public int groupIndex;
    public int flags;
    public boolean started;

    public SampleWriter(TrackOutput output, TrackSampleTable trackInfo, EncryptionInfo encryption, Format format) {
        this.output = output;
        this.trackInfo = trackInfo;
        this.encryption = encryption;
        this.format = format;
        this.holder = new SampleHolder();
        this.headerBuffer = new BitReader2();
        this.prefixBuffer = new BitReader2(1);
        this.dataBuffer = new BitReader2();
        // A DTS track keeps its format pending and does not announce it here; any other track
        // announces its format at once.
        if (Collections2.isDtsMimeType(format.mimeType)) {
            this.pendingFormat = format;
        }
        this.trackInfo = trackInfo;
        this.encryption = encryption;
        if (this.pendingFormat == null) {
            output.format(this.format);
        }
        this.reset();
    }

    public final int getFlags() {
        int sampleFlags;
        if (!this.started) {
            sampleFlags = this.trackInfo.sampleFlags[this.sampleIndex];
        } else if (this.holder.keyframes[this.sampleIndex]) {
            sampleFlags = 1;
        } else {
            sampleFlags = 0;
        }
        if (this.getEncryptionSample() != null) {
            // 0x40000000 is ORed in whenever an encrypted sample is found, e.g. keyframe flag 1
            // becomes 0x40000001.
            return 0x40000000 | sampleFlags;
        }
        return sampleFlags;
    }

    public final EncryptionSample getEncryptionSample() {
        if (!this.started) {
            return null;
        }
        final int index = this.holder.encryption.index;
        EncryptionSample encryptionSample = this.holder.encryptionSample;
        // The holder's own sample takes priority. Otherwise the track's encryption box at the
        // holder's index is used, or null when the track has no boxes.
        if (encryptionSample == null) {
            final EncryptionSample[] encryptionBoxes = this.trackInfo.track.encryptionBoxes;
            if (encryptionBoxes == null) {
                encryptionSample = null;
            } else {
                encryptionSample = encryptionBoxes[index];
            }
        }
        if (encryptionSample == null || !encryptionSample.isEncrypted) {
            return null;
        }
        return encryptionSample;
    }

    public final boolean advanceSample() {
        ++this.sampleIndex;
        if (!this.started) {
            return false;
        }
        ++this.groupIndex;
        // Runs are counted against runLengths. With runLengths[0] = 2, the first call returns true
        // and the second moves to run 1 and returns false. When unstarted, only sampleIndex moves.
        if (this.groupIndex == this.holder.runLengths[this.runIndex]) {
            ++this.runIndex;
            this.groupIndex = 0;
            return false;
        }
        return true;
    }

    /**
     * Returns the number of bytes appended, or 0 for an unencrypted sample.
     */
    public final int writeSampleData(final int sampleSize, final int clearHeaderSize) {
        final EncryptionSample encryptionSample = this.getEncryptionSample();
        if (encryptionSample == null) {
            return 0;
        }
        int vectorSize = encryptionSample.size;
        BitReader2 vectorData;
        // A non-zero size means a per-sample vector read from the holder's encryptionData at its
        // current position. Zero means the sample's constant iv is staged in dataBuffer instead.
        if (vectorSize != 0) {
            vectorData = this.holder.encryptionData;
        } else {
            final byte[] iv = encryptionSample.iv;
            final int length = iv.length;
            vectorData = this.dataBuffer;
            vectorData.reset(length, iv);
            vectorSize = iv.length;
        }
        final boolean subsampleEncryption = this.holder.subsampleEncryption && this.holder.subsampleFlags[this.sampleIndex];
        final boolean writeSubsamples = subsampleEncryption || clearHeaderSize != 0;
        // The first byte carries the vector size and whether subsample data follows.
        final BitReader2 prefixBuffer = this.prefixBuffer;
        // The size sits in the low bits, so it must stay below 128 to keep the high bit free for
        // the flag.
        prefixBuffer.data[0] = (byte)((writeSubsamples ? 128 : 0) | vectorSize);
        prefixBuffer.setPosition(0);
        final TrackOutput output = this.output;
        output.append(prefixBuffer, 1, 1);
        output.append(vectorData, vectorSize, 1);
        // Without subsample data only the prefix and the vector are written, e.g. 1 + 8 = 9 bytes.
        if (!writeSubsamples) {
            return vectorSize + 1;
        }
        BitReader2 headerBuffer = this.headerBuffer;
        // Builds a single entry: count 1, clearHeaderSize in 2 big-endian bytes, then sampleSize
        // in 4 big-endian bytes.
        if (!subsampleEncryption) {
            headerBuffer.ensureCapacity(8);
            final byte[] data = headerBuffer.data;
            data[0] = 0;
            data[1] = 1;
            data[2] = (byte)(clearHeaderSize >> 8 & 0xFF);
            data[3] = (byte)(clearHeaderSize & 0xFF);
            data[4] = (byte)(sampleSize >> 24 & 0xFF);
            data[5] = (byte)(sampleSize >> 16 & 0xFF);
            data[6] = (byte)(sampleSize >> 8 & 0xFF);
            data[7] = (byte)(sampleSize & 0xFF);
            headerBuffer.setPosition(0);
            // Example: clearHeaderSize 5 and sampleSize 1000 give the bytes 00 01 00 05 00 00 03
            // E8, and the method returns vectorSize + 9.
            output.append(headerBuffer, 8, 1);
            return vectorSize + 9;
        }
        final BitReader2 encryptionData = this.holder.encryptionData;
        final int subsampleCount = encryptionData.readUnsignedShort();
        // The count is read only to size the map; stepping back 2 bytes keeps it in the copied
        // data. The map is 2 count bytes plus 6 bytes per entry, so 3 entries make 20.
        encryptionData.skipBytes(-2);
        final int subsampleDataLength = subsampleCount * 6 + 2;
        if (clearHeaderSize != 0) {
            headerBuffer.ensureCapacity(subsampleDataLength);
            final byte[] data = headerBuffer.data;
            encryptionData.readBytes(data, 0, subsampleDataLength);
            // Adds the clear header to the first entry's clear byte count and writes it back
            // big-endian, e.g. 10 + 5 = 15.
            final int clearDataSize = ((data[2] & 0xFF) << 8 | data[3] & 0xFF) + clearHeaderSize;
            data[2] = (byte)(clearDataSize >> 8 & 0xFF);
            data[3] = (byte)(clearDataSize & 0xFF);
            headerBuffer.setPosition(0);
        } else {
            // With no clear header the map is appended straight from encryptionData. Both paths
            // advance encryptionData past the map.
            headerBuffer = encryptionData;
        }
        output.append(headerBuffer, subsampleDataLength, 1);
        return vectorSize + 1 + subsampleDataLength;
    }

    public final void reset() {
        final SampleHolder holder = this.holder;
        holder.sampleCount = 0;
        holder.offset = 0L;
        holder.pending = false;
        holder.subsampleEncryption = false;
        holder.dataSkipped = false;
        holder.encryptionSample = null;
        this.sampleIndex = 0;
        this.runIndex = 0;
        this.groupIndex = 0;
        this.flags = 0;
        this.started = false;
    }
}

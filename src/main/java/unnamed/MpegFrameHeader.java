/*
 * Decodes a 32-bit MPEG audio frame header into version, layer, bitrate, sample rate, channel
 * count, samples per frame and frame size. parseHeader returns false and leaves every field
 * untouched when the sync bits fail or an index holds a reserved or refused code. Otherwise it
 * fills all seven fields from bit fields of the word and the shared MpegTables arrays.
 */
package unnamed;

import java.io.Serializable;

public final class MpegFrameHeader {
    public int version;
    public Serializable layer;
    public int bitrate;
    public int sampleRate;
    public int channels;
    public int samplesPerFrame;
    public int frameSize;

    public boolean parseHeader(int header) {
        // The top eleven bits are the frame sync and must all be set.
        if ((header & -0x200000) != -0x200000) return false;
        int versionIndex = (header >>> 19) & 0b11;
        if (versionIndex == 1) return false;
        int layerIndex = (header >>> 17) & 0b11;
        if (layerIndex == 0) return false;
        int bitrateIndex = (header >>> 12) & 0b1111;
        // Index 0 (free format) and 15 are refused, so bitrateIndex - 1 below always lies between
        // 0 and 13.
        if (bitrateIndex == 0 || bitrateIndex == 0b1111) return false;
        int sampleRateIndex = (header >>> 10) & 0b11;
        if (sampleRateIndex == 0b11) return false;
        this.version = versionIndex;
        // 3 - layerIndex maps layer bits 3, 2 and 1 (Layer I, II, III) to table positions 0, 1 and
        // 2.
        this.layer = MpegTables.layerNames[3 - layerIndex];
        int baseRate = MpegTables.sampleRates[sampleRateIndex];
        // Version bits 2 (MPEG-2) halve the base rate and 0 (MPEG-2.5) quarter it, while 3
        // (MPEG-1) keeps it.
        this.sampleRate = versionIndex == 2 ? baseRate / 2 : versionIndex == 0 ? baseRate / 4 : baseRate;
        int padding = (header >>> 9) & 1;
        this.samplesPerFrame = layerIndex == 0b11 ? 384 : (layerIndex == 0b10 ? 1152 : (versionIndex == 0b11 ? 1152 : 576));
        if (layerIndex == 0b11) {
            this.bitrate = versionIndex == 0b11 ? MpegTables.bitrateMpeg1L1[bitrateIndex - 1] : MpegTables.bitrateMpeg2L1[bitrateIndex - 1];
            this.frameSize = (this.bitrate * 12 / this.sampleRate + padding) * 4;
        } else {
            if (versionIndex == 0b11)
                this.bitrate = layerIndex == 0b10 ? MpegTables.bitrateMpeg1L2[bitrateIndex - 1] : MpegTables.bitrateMpeg1L3[bitrateIndex - 1];
            else
                this.bitrate = MpegTables.bitrateMpeg2L23[bitrateIndex - 1];
            // the halved coefficient only applies when the version index is not 0b11
            int coefficient = versionIndex != 0b11 && layerIndex == 0b01 ? 72 : 144;
            // For example, 144 * 128000 / 44100 truncates to 417, and one padding byte gives 418.
            this.frameSize = coefficient * this.bitrate / this.sampleRate + padding;
        }
        int channelMode = (header >> 6) & 0b11;
        // Mode 3 is single channel; stereo, joint stereo and dual channel all count as two.
        this.channels = channelMode == 0b11 ? 1 : 2;
        return true;
    }
}

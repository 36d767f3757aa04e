/*
 * Turns raw WAV sample data into output samples. The constructor checks the block size and builds
 * the output format. trySeek buffers input and emits whole frames with timestamps, and
 * setTargetTime restarts the timestamp count.
 */
package unnamed;

import java.math.RoundingMode;

public final class WavAudioSink implements SeekHandler {
    public final TrackOutput writer;
    public final WavFormat format;
    public final ExtractorOutput output;
    public final int bufferSize;
    public final Format outputFormat;
    public long startTimeUs;
    public int pendingBytes;
    public long framesWritten;

    public WavAudioSink(ExtractorOutput output, TrackOutput writer, WavFormat format, String mimeType, int maxInputSize) throws ParseException {
        this.output = output;
        this.writer = writer;
        this.format = format;
        // Bytes per frame come from bits per sample times channels, e.g. 16 bits and 2 channels
        // give 4. Any other block size is rejected.
        int expectedBlockSize = format.encoding * format.channels / 8;
        if (format.blockSize != expectedBlockSize) {
            throw ParseException.create(null, "Expected block size: " + expectedBlockSize + "; got: " + format.blockSize);
        }
        int bitrate = format.sampleRate * format.blockSize * 8;
        // About a tenth of a second of data but never less than one block, e.g. 44100 Hz with
        // 4-byte blocks gives 17640.
        this.bufferSize = Math.max(format.blockSize, (format.sampleRate * format.blockSize) / 10);
        MediaFormatBuilder de = new MediaFormatBuilder();
        de.containerMimeType = Strings.normalizeMimeType("audio/wav");
        de.sampleMimeType = Strings.normalizeMimeType(mimeType);
        de.bitrate = bitrate;
        de.maxInputSize = bitrate;
        de.rotation = this.bufferSize;
        de.tileCountV = format.channels;
        int channelMask = format.channelMask;
        // A zero channel mask becomes -1; any other mask is shifted left by 2.
        de.accessibility = channelMask == 0 ? -1 : channelMask << 2;
        de.audioChannels = format.sampleRate;
        de.sampleRate = maxInputSize;
        this.outputFormat = new Format(de);
    }

    @Override
    public final boolean trySeek(ExtractorInput input, long bytesLeft) {
        while (bytesLeft > 0L && pendingBytes < bufferSize) {
            int bytesRead = writer.readData(input, (int) Math.min(bufferSize - pendingBytes, bytesLeft), true);
            // -1 marks the end of the input
            if (bytesRead == -1) {
                bytesLeft = 0L;
            } else {
                pendingBytes += bytesRead;
                bytesLeft -= bytesRead;
            }
        }
        final int blockSize = format.blockSize;
        // Only whole frames are emitted, and a trailing partial frame stays in pendingBytes for
        // the next call. For example, 17642 pending bytes with 4-byte blocks emit 4410 frames of
        // 17640 bytes and keep 2, which are passed as the offset.
        final int frames = pendingBytes / blockSize;
        if (frames <= 0)
            return bytesLeft <= 0L;
        // framesWritten is converted to microseconds at the sample rate and rounded down, so 44100
        // frames at 44100 Hz add 1,000,000 us.
        final long timeUs = startTimeUs + MimeTypes.scaleLargeTimestamp(framesWritten, 1000000L, format.sampleRate, RoundingMode.DOWN);
        final int size = frames * blockSize;
        pendingBytes -= size;
        final int offset = pendingBytes;
        writer.outputSample(timeUs, 1, size, offset, null);
        framesWritten += frames;
        return bytesLeft <= 0L;
    }

    @Override
    public final void setSeekPosition(final int startPosition, final long endPosition) {
        SeekPoint seekPoint = new SeekPoint(format, 1, startPosition, endPosition);
        output.seekMap(seekPoint);
        writer.format(outputFormat);
        writer.onSeek(seekPoint.durationUs);
    }

    @Override
    public final void setTargetTime(final long timeUs) {
        startTimeUs = timeUs;
        // Clearing both counters makes the next sample's timestamp start exactly at timeUs.
        pendingBytes = 0;
        framesWritten = 0L;
    }
}

package unnamed;

import android.util.SparseArray;

/**
 * Stand-in for the media player's Matroska extractor state that its element handler fills: the
 * segment, cues, seek entries, chapters and tracks read so far, and the block being read. The
 * extractor's reading loop is not part of this build; the state keeps the element handler's
 * values and hands samples to the track outputs.
 */
public final class MatroskaParser {
    public ExtractorOutput extractorOutput;
    public final SparseArray tracks = new SparseArray();
    public final VarIntDecoder varintReader = new VarIntDecoder();
    public final BitReader2 scratch = new BitReader2(4);
    public final BitReader2 seekEntryIdBytes = new BitReader2(4);
    public final BitReader2 blockAdditionalData = new BitReader2(0);
    public boolean isWebm;
    public long segmentContentPosition = -1L;
    public long segmentContentSize = -1L;
    public long timecodeScale = 1000000L;
    public long durationUs = -9223372036854775807L;
    public MatroskaTrack currentTrack;
    public ChapterInfo currentChapter;
    public boolean sentSeekMap;
    public boolean seenCues;
    public boolean seekForCues;
    public boolean seekForCuesEnabled = true;
    public long cuesContentPosition = -1L;
    public int seekEntryId = -1;
    public long seekEntryPosition = -1L;
    public long cueTimeUs = -9223372036854775807L;
    public int cueTrackNumber = -1;
    public long cueClusterPosition = -1L;
    public long cueRelativePosition = -1L;
    public long clusterSeekPosition = -1L;
    public boolean clusterSeekDone;
    public boolean clusterSeekPending;
    public long clusterTimecodeUs = -9223372036854775807L;
    public int blockState;
    public long blockTimeUs;
    public long blockDurationUs;
    public int blockSampleIndex;
    public int blockSampleCount;
    public int[] blockSampleSizes = new int[1];
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public int blockFlags;
    public int blockAdditionalId;
    public boolean blockHasReferenceBlock;
    public long blockGroupDiscardPadding;

    public ChapterInfo assertInChapter(int id) throws ParseException {
        if (currentChapter == null) {
            throw ParseException.create(null, "Element " + id + " must be in a Chapter");
        }
        return currentChapter;
    }

    public void assertInCues(int id) throws ParseException {
        if (!seenCues) {
            throw ParseException.create(null, "Element " + id + " must be in a Cues");
        }
    }

    public void assertInTrackEntry(int id) throws ParseException {
        if (currentTrack == null) {
            throw ParseException.create(null, "Element " + id + " must be in a TrackEntry");
        }
    }

    /** Reads into scratch until it holds length bytes. */
    public void readScratch(ExtractorInput input, int length) {
        if (scratch.limit >= length) {
            return;
        }
        scratch.ensureCapacity(length);
        input.readFully(scratch.data, scratch.limit, length - scratch.limit);
        scratch.limit = length;
    }

    public long scaleTimecodeToUs(long timecode) {
        return timecode * timecodeScale / 1000L;
    }

    /** Hands size bytes of a sample to the track's output; gives how many it wrote. */
    public int writeSampleData(ExtractorInput input, MatroskaTrack track, int size, boolean isBlockGroup) {
        int written = 0;
        while (written < size) {
            written += track.output.readData(input, size - written, false);
        }
        return written;
    }

    /** Ends a sample at timeUs with its flags and size. */
    public void commitSampleToOutput(MatroskaTrack track, long timeUs, int flags, int size, int offset) {
        track.output.outputSample(timeUs, flags, size, offset, null);
    }
}

package unnamed;

import android.media.MediaExtractor;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Only owner is set in the constructor; every other field starts at its Java default (null, 0 or
 * false).
 */
public final class ImportJob extends fu {
    public Float duration;
    public ProductVideoColorMetadata session;
    public MediaExtractor extractor;
    public ValueHolder2 videoTrack;
    public ValueHolder2 audioTrack;
    public HdrImageReader outputWriter;
    public Iterator trackIterator;
    public Iterator segmentIterator;
    public long position;
    public int retryCount;
    public boolean failed;
    public boolean finished;
    public List queuedItems;
    public boolean active;
    public int resumeFlags;
    public File file;
    public ProductCropRect source;
    public Object lastValue;
    public Iterator itemIterator;
    public List pendingItems;
    public boolean cancelled;
    public boolean paused;
    public final FrameExtractor owner;

    public ImportJob(FrameExtractor owner, fu completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.lastValue = obj;
        // Stores the resumed value and sets the top bit of resumeFlags. It then re-enters
        // openDecoder with this object; the other arguments are null, 0L and false.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.openDecoder(null, null, 0L, null, false, false, false, false, this);
    }
}

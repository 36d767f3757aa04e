package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the media player's progressive media period: loads one URI through its data source
 * and extractor on its loader's thread, into a sample queue a track. The loader is a BindingStore
 * whose first is the loader's executor and second the running load (a Future). Until the period
 * is prepared it has no sample queues.
 */
public final class ProgressiveMediaPeriod implements MediaPeriod {
    public final Uri uri;
    public final DataSource2 dataSource;
    public final BindingStore extractorHolder;
    public final MediaSourceHolder listener;
    public final long durationUs;
    public final BindingStore loader = new BindingStore("ProgressiveMediaPeriod", 0);
    public final Handler handler = new Handler(Looper.myLooper());
    public SampleQueue[] sampleQueues = new SampleQueue[0];
    public boolean prepared;
    public boolean released;
    public Object callback;

    public ProgressiveMediaPeriod(Uri uri, DataSource2 dataSource, BindingStore extractorHolder, DrmProvider drmProvider, EventDispatcher drmEventDispatcher, BrushFactory loadErrorHandlingPolicy, EventDispatcher sourceEventDispatcher, MediaSourceHolder listener, ex allocator, int continueLoadingCheckIntervalBytes, boolean useLiveMetadata, Format eventDispatcher, long durationUs, Object downloadExecutor) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.extractorHolder = extractorHolder;
        this.listener = listener;
        this.durationUs = durationUs;
    }
}

/*
 * Serves one media item as a single-period progressive source. createPeriod builds a
 * ProgressiveMediaPeriod from a fresh data source, the construction-time factories and this source
 * itself, and releasePeriod cancels and tears that period down. refreshSourceInfo rebuilds the
 * published timeline from four state fields. updateTimeline changes those fields, which start as
 * an unknown duration wrapped in a PlaceholderTimeline. prepareSourceInternal must run before
 * createPeriod for the transfer listener to be attached to new data sources.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

public final class MediaSourceHolder extends MediaSourceBase {
    /**
     * Holds the duration passed to updateTimeline and feeds the first timeline argument. It starts
     * at the same sentinel that updateTimeline treats as unknown.
     */
    public long liveOffsetUs;
    public boolean isDynamic;
    public boolean isPlaceholder;
    /**
     * Stays true until updateTimeline first publishes; while it is true, refreshSourceInfo wraps
     * the timeline in PlaceholderTimeline.
     */
    public boolean isFirstTimeline;
    /**
     * Set once a seek map that is not unknown arrives; from then on, updates that carry an unknown
     * seek map are dropped.
     */
    public boolean isTimelineUpdating;
    public MediaItem mediaItem;
    public final Format eventDispatcher;
    public final ActionAdapter extractorsFactory;
    public final BrushFactory loadErrorHandlingPolicy;
    public final DrmProvider drmSessionManager;
    public final int continueLoadingCheckIntervalBytes;
    public final boolean useLiveMetadata;
    public final DataSourceFactory dataSourceFactory;
    /**
     * Null until prepareSourceInternal stores it; createPeriod adds it to each new data source.
     */
    public TransferListener transferListener;

    public MediaSourceHolder(MediaItem mediaItem, DataSourceFactory dataSourceFactory, ActionAdapter extractorsFactory, DrmProvider drmSessionManager, BrushFactory loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes, boolean useLiveMetadata, Format eventDispatcher) {
        super();
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
        this.drmSessionManager = drmSessionManager;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.useLiveMetadata = useLiveMetadata;
        this.eventDispatcher = eventDispatcher;
        this.isFirstTimeline = true;
        this.liveOffsetUs = -9223372036854775807L;
    }

    @Override
    public final MediaPeriod createPeriod(v01 periodId, ex allocator, long startPositionUs) {
        DataSource2 dataSource = this.dataSourceFactory.createDataSource();
        TransferListener listener = this.transferListener;
        if (listener != null) {
            dataSource.addTransferListener(listener);
        }

        PlaybackProperties properties = this.getMediaItem().playbackProperties;
        // The getClass calls act as null checks: a missing playback property or handler throws
        // NullPointerException before any period is built.
        properties.getClass();
        Uri uri = properties.uri;
        this.handler.getClass();
        ExtractorProvider extractors = (ExtractorProvider) this.extractorsFactory.target;
        BindingStore extractorHolder = new BindingStore(extractors);
        CopyOnWriteArrayList drmListeners = this.drmDispatcher.listeners;
        // Two dispatchers are built on each call, one from the DRM listener list and one from the
        // primary list, each tagged with this period id.
        EventDispatcher drmRequest = new EventDispatcher(drmListeners, 0, periodId);
        CopyOnWriteArrayList sourceListeners = this.primaryDispatcher.listeners;
        EventDispatcher sourceRequest = new EventDispatcher(sourceListeners, 0, periodId);
        long durationUs = MimeTypes.msToUs(properties.durationMs);
        DrmProvider drmProvider = this.drmSessionManager;
        BrushFactory errorPolicy = this.loadErrorHandlingPolicy;
        int checkIntervalBytes = this.continueLoadingCheckIntervalBytes;
        boolean liveMetadata = this.useLiveMetadata;
        Format dispatcher = this.eventDispatcher;
        return new ProgressiveMediaPeriod(uri, dataSource, extractorHolder, drmProvider, drmRequest, errorPolicy, sourceRequest, this, allocator, checkIntervalBytes, liveMetadata, dispatcher, durationUs, null);
    }

    @Override
    public final void prepareSourceInternal(TransferListener transferListener) {
        this.transferListener = transferListener;
        // Preparation needs a Looper on the calling thread; without one the getClass check throws.
        // A null handler or DRM manager also throws, before the initial timeline is published.
        Looper looper = Looper.myLooper();
        looper.getClass();
        this.handler.getClass();
        this.drmSessionManager.getClass();
        this.refreshSourceInfo();
    }

    @Override
    public final synchronized MediaItem getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public final void releaseSourceResources() {
    }

    @Override
    public final void onSourceReleased() {
        this.drmSessionManager.getClass();
    }

    public final void refreshSourceInfo() {
        // Example: right after construction this yields a timeline from the sentinel duration,
        // false and false. It is published wrapped in PlaceholderTimeline because isFirstTimeline
        // is still true.
        EmptyBuffer timeline = new SinglePeriodTimeline(this.liveOffsetUs, this.isDynamic, this.isPlaceholder, this.getMediaItem());
        this.notifyBufferChanged(this.isFirstTimeline ? new PlaceholderTimeline(timeline) : timeline);
    }

    @Override
    public final void releasePeriod(MediaPeriod period) {
        ProgressiveMediaPeriod mediaPeriod = (ProgressiveMediaPeriod) period;
        // Sample queues are torn down only for a prepared period. Each queue with a DRM session
        // notifies it, then drops the session and its downstream format.
        if (mediaPeriod.prepared) {
            for (SampleQueue sampleQueue : mediaPeriod.sampleQueues) {
                sampleQueue.preRelease();
                TaggedHolder session = sampleQueue.currentDrmSession;
                if (session != null) {
                    session.onEvent(sampleQueue.drmEventDispatcher);
                    sampleQueue.currentDrmSession = null;
                    sampleQueue.downstreamFormat = null;
                }
            }
        }

        BindingStore loader = mediaPeriod.loader;
        // The loader pairs an executor with the current load's Future; that load is cancelled with
        // interruption before the release task is queued.
        DelegatingExecutor executor = (DelegatingExecutor) loader.first;
        Future task = (Future) loader.second;
        if (task != null) {
            task.cancel(true);
        }

        executor.execute(new n(1, mediaPeriod));
        executor.logger.accept(executor.delegate);
        mediaPeriod.handler.removeCallbacksAndMessages(null);
        mediaPeriod.callback = null;
        mediaPeriod.released = true;
    }

    @Override
    public final synchronized void disposeTimeline(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public final void updateTimeline(long durationUs, SeekMap seekMap, boolean isLive) {
        if (this.isTimelineUpdating) {
            if (seekMap.isUnknown()) {
                return;
            }
        }

        this.isTimelineUpdating = !seekMap.isUnknown();
        // An unknown duration keeps the previously stored one rather than overwriting it.
        durationUs = durationUs == -9223372036854775807L ? this.liveOffsetUs : durationUs;
        boolean seekable = seekMap.isSeekable();
        // Republishes only on change. Example: a first call with 5000000, seekable, not live
        // publishes and clears isFirstTimeline; an identical second call publishes nothing.
        if (this.isFirstTimeline || this.liveOffsetUs != durationUs || this.isDynamic != seekable || this.isPlaceholder != isLive) {
            this.liveOffsetUs = durationUs;
            this.isDynamic = seekable;
            this.isPlaceholder = isLive;
            this.isFirstTimeline = false;
            this.refreshSourceInfo();
        }

    }
}

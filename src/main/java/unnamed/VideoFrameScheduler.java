/*
 * Releases queued video frames in timestamp order. For the frame at the head of timestampQueue,
 * frameDecider picks an action, which is to render now, render at a set time, drop, keep deciding,
 * or wait. Rendering or dropping removes one timestamp and one pending codec buffer from the sink,
 * so both queues advance together. Size and offset changes are taken from formatHistory and
 * offsetHistory as their timestamps come due.
 */
package unnamed;

import android.os.SystemClock;
import android.os.Trace;

public final class VideoFrameScheduler
{
    public final VideoSinkContext renderContext;
    public final VideoFrameReleaser frameDecider;
    public final FrameTimingObserver timelineListener;
    public final PlaybackClock playbackClock;
    /**
     * Filled by resolveReleaseAction and then read for relativeUs and releaseTimeNs.
     */
    public final ReleaseTimes frameDecision = new ReleaseTimes();
    public final TimedValueQueue formatHistory = new TimedValueQueue(2, (byte) 0); // Output video sizes by timestamp
    public final TimedValueQueue offsetHistory = new TimedValueQueue(2, (byte) 0); // For timestamp offset update
    /**
     * A ring buffer of frame timestamps. Indexes wrap through wrapAroundMask.
     */
    public final LongArrayQueue timestampQueue;
    /**
     * Holds the most recent offset taken from offsetHistory and is passed to resolveReleaseAction.
     */
    public long lastRenderedTime;
    public FrameSize videoSize;
    public long lastFrameTime;
    public long lastStartTime;
    public long lastTimestamp;

    public VideoFrameScheduler (VideoSinkContext renderContext, VideoFrameReleaser frameDecider, FrameTimingObserver timelineListener, PlaybackClock playbackClock)
    {
        this.renderContext = renderContext;
        this.frameDecider = frameDecider;
        this.timelineListener = timelineListener;
        this.playbackClock = playbackClock;
        LongArrayQueue queue = new LongArrayQueue();
        int capacity = 16;
        // bitCount(16) is 1, so capacity stays 16 and the mask is 15. An index of 17 wraps to 1.
        if (Integer.bitCount(16) != 1)
        {
            capacity = Integer.highestOneBit(15) << 1;
        }
        queue.headIndex = 0;
        // A tail of -1 together with a size of 0 marks the queue as empty.
        queue.tailIndex = -1;
        queue.size = 0;
        queue.data = new long[capacity];
        queue.wrapAroundMask = capacity - 1;
        timestampQueue = queue;
        lastTimestamp = -9223372036854775807L;
        videoSize = FrameSize.UNKNOWN;
        lastFrameTime = -9223372036854775807L;
        lastStartTime = -9223372036854775807L;
    }

    public final void renderFrames (long currentPosition, long elapsedRealtimeUs)
    {
        var releaseInfo = (DefaultVideoSink)renderContext.videoSink;
        // Loops until the queue is empty or an action of 5 says to wait.
        while (true)
        {
            int queueSize = timestampQueue.size;
            if (queueSize == 0)
            {
                return;
            }
            if (queueSize == 0)
            {
                QueueErrors.throwEmpty();
                return;
            }
            // Peeks at the head without removing it, so actions 4 and 5 leave the frame queued.
            long bufferTimestampUs = ((long[])timestampQueue.data)[timestampQueue.headIndex];
            Long newOffsetUs = (Long)offsetHistory.pollFloor(bufferTimestampUs);
            // A new offset replaces the stored one and lowers the first-frame state to 2 before
            // the action is decided.
            if (newOffsetUs != null && newOffsetUs.longValue() != lastRenderedTime)
            {
                lastRenderedTime = newOffsetUs;
                frameDecider.lowerFirstFrameState(2);
            }

            // Multiplies by 1000, so 33333 becomes 33333000.
            long bufferTimestampNs = 1000L * bufferTimestampUs;
            playbackClock.setFrameTimeNs(bufferTimestampNs);
            int action = frameDecider.resolveReleaseAction(
                    bufferTimestampUs,
                    currentPosition,
                    elapsedRealtimeUs,
                    lastRenderedTime,
                    false,
                    false,
                    playbackClock.getPositionUs(),
                    playbackClock.streamStartPositionUs,
                    frameDecision);
            // The scheduled-frame callback is skipped for actions 4 and 5, which neither render
            // nor drop.
            if (action != 5 && action != 4)
            {
                timelineListener.onFrameScheduled(bufferTimestampUs, frameDecision.relativeUs);
            }
            switch (action)
            {
                case 0:
                case 1:
                {
                    // Render the frame, immediately for action 0.
                    lastFrameTime = bufferTimestampUs;
                    boolean releaseImmediately = action == 0;
                    // The timestamp removed here is the frame being rendered, and it drives the
                    // format lookup below.
                    long presentationTimeUs = timestampQueue.remove();
                    FrameSize newVideoSize = (FrameSize)formatHistory.pollFloor(presentationTimeUs);
                    // Only a known size that differs from the current one updates the output
                    // Format and notifies the listener.
                    if (newVideoSize != null && !newVideoSize.equals(FrameSize.UNKNOWN) && !newVideoSize.equals(videoSize))
                    {
                        videoSize = newVideoSize;
                        var fmt = new MediaFormatBuilder();
                        fmt.width = newVideoSize.width;
                        fmt.height = newVideoSize.height;
                        fmt.sampleMimeType = Strings.normalizeMimeType("video/raw");
                        renderContext.outputFormat = new Format(fmt);
                        releaseInfo.listenerExecutor.execute(new KindRunnable(9, renderContext, newVideoSize));
                    }

                    // Action 0 uses the current nanoTime, while action 1 uses the release time
                    // from frameDecision.
                    long releaseTimeNs = releaseImmediately ? System.nanoTime() : frameDecision.releaseTimeNs;
                    boolean isFirstFrame = true;
                    // isFirstFrame is true only when playbackState was not 3 before this frame.
                    // The render event with code 0 is therefore posted once per entry into state
                    // 3, and only when a surface is set.
                    if (frameDecider.playbackState == 3)
                    {
                        isFirstFrame = false;
                    }
                    frameDecider.playbackState = 3;
                    frameDecider.startTimeMs = TimeUnits.millisToMicros(SystemClock.elapsedRealtime());
                    if (isFirstFrame && releaseInfo.outputSurface != null)
                    {
                        releaseInfo.listenerExecutor.execute(new RenderEventRunnable(renderContext, 0));
                    }

                    Format format = (Format)renderContext.outputFormat;
                    // Before any format is known, an empty Format is passed to the metadata
                    // listener.
                    if (format == null)
                    {
                        var emptyFormat = new MediaFormatBuilder();
                        format = new Format(emptyFormat);
                    }

                    releaseInfo.frameMetadataListener.onVideoFrameAboutToBeRendered(
                            presentationTimeUs,
                            releaseTimeNs,
                            format,
                            /* mediaFormat= */ null);

                    // The head pending buffer belongs to the timestamp just removed, and it is
                    // released at releaseTimeNs.
                    PendingOutputBuffer codecOutputBuffer = (PendingOutputBuffer)releaseInfo.pendingBuffers.remove();
                    codecOutputBuffer.renderer.renderOutputBuffer(
                            codecOutputBuffer.codec,
                            codecOutputBuffer.index,
                            codecOutputBuffer.presentationTimeUs,
                            releaseTimeNs);
                    break;
                }
                case 2:
                case 3:
                {
                    lastFrameTime = bufferTimestampUs;
                    // Removes the timestamp together with the matching buffer below, keeping both
                    // queues in step.
                    timestampQueue.remove();
                    // Drop the frame. Release the buffer immediately.
                    releaseInfo.listenerExecutor.execute(new RenderEventRunnable(renderContext, 1));
                    PendingOutputBuffer codecOutputBuffer = (PendingOutputBuffer)releaseInfo.pendingBuffers.remove();
                    VideoRenderer renderer = codecOutputBuffer.renderer;
                    CodecAdapter codec = codecOutputBuffer.codec;
                    int index = codecOutputBuffer.index;
                    // The trace section wraps only the codec drop call.
                    Trace.beginSection("dropVideoBuffer");
                    codec.dropOutputBuffer(index);
                    Trace.endSection();
                    // Updates the dropped-buffer counters with 0 and 1.
                    renderer.updateDroppedBufferCounters(0, 1);
                    break;
                }
                case 4:
                    // Keep the frame queued and decide again.
                    lastFrameTime = bufferTimestampUs;
                    break;
                case 5:
                    // Wait until the next scheduled rendering or non-rendering event.
                    return;
                default:
                    // Any action outside 0 to 5 is reported through illegalState with its value.
                    StateErrors.illegalState(String.valueOf(action));
                    return;
            }
        }
    }

}

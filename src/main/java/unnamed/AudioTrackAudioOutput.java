/*
 * Wraps an AudioTrack, writes encoded or PCM buffers to it and estimates how far playback has got.
 * The constructor works out the PCM frame size from the config and builds an AudioPositionTracker.
 * When a listener is given it also attaches a routing-change callback, and for offloaded tracks it
 * registers a stream event callback. write pushes data without blocking, adds to framesWritten or
 * bytesWritten, and posts an event when the track's underrun count rises. getPlaybackPositionUs
 * reads those counters through getWrittenPosition and mixes the tracker's smoothed position with
 * polled AudioTimestamps, run through a five-state machine kept in the tracker's timer.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;
import android.os.Handler;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.concurrent.ScheduledExecutorService;

public final class AudioTrackAudioOutput {

    public static final Object lock = new Object();
    public static ScheduledExecutorService sharedExecutor;
    public static int instanceCount;

    public final AudioTrack audioTrack;
    public final AudioOutputConfig config;
    public final boolean isPcm;
    /**
     * Bytes per PCM frame (sample size times channel count), or -1 for non-PCM encodings;
     * getWrittenPosition divides by it.
     */
    public final int bytesPerPcmFrame;
    public final float playbackSpeed;
    public final TaggedHolder listener;
    /**
     * Records the thread that built this object; write checks for underruns only when it runs on
     * that thread.
     */
    public final FirmwareUpdater threadGuard;
    public final AudioPositionTracker positionTracker;
    public RoutingMonitor routingMonitor;
    public final BindingStore streamEventHandler;
    /**
     * Last presentation time handed to write in timestamped mode; a later call that passes
     * Long.MIN_VALUE reuses it.
     */
    public long writeTimestamp;
    /**
     * Non-PCM only: the sum of frameSize times write's int argument, added for each buffer the
     * track took in full.
     */
    public long bytesWritten;
    /**
     * PCM only: adds up the bytes the track accepted; getWrittenPosition turns this into a frame
     * count.
     */
    public long framesWritten;
    /**
     * Zero until the first non-PCM write, which computes it once from that buffer and keeps it.
     */
    public int frameSize;
    /**
     * Underrun count seen at the previous write, so only a rise triggers an event.
     */
    public int lastUnderrunCount;
    public boolean isPaused;

    public AudioTrackAudioOutput(final AudioTrack audioTrack, final AudioOutputConfig config,
                                 TaggedHolder listener, float playbackSpeed, Clock clock) {
        this.audioTrack = audioTrack;
        this.config = config;
        this.playbackSpeed = playbackSpeed;
        this.listener = listener;
        this.threadGuard = new FirmwareUpdater(Thread.currentThread());

        int type = config.a;
        isPcm = g93.y(type);

        if (isPcm) {
            // Channels are the set bits of the channel mask config.c; for example a per-sample
            // size of 2 from g93.n and a two-bit mask give 4 bytes per frame.
            int channelCount = Integer.bitCount(config.c);
            int pcmFrameSize = g93.n(type) * channelCount;
            bytesPerPcmFrame = pcmFrameSize;
        } else {
            bytesPerPcmFrame = -1;
        }

        // The tracker gets a TaggedHolder with tag 3 that points back at this output.
        positionTracker =
                new AudioPositionTracker(
                        new TaggedHolder(3, this), clock, audioTrack, config.a, bytesPerPcmFrame, config.f);

        // A routing monitor exists only when a listener is supplied; its callback runs on the
        // handler from g93.k(null) and it keeps the track and listener for later use.
        if (listener != null) {
            RoutingMonitor monitor = new RoutingMonitor();
            monitor.eventBus = audioTrack;
            monitor.listener = listener;
            Handler handler = g93.k(null);
            monitor.handler = handler;
            RoutingListener callback = new RoutingListener(monitor);
            monitor.routingListener = callback;
            audioTrack.addOnRoutingChangedListener(callback, handler);
            routingMonitor = monitor;
        }

        // Offloaded tracks get stream events through a DispatchingExecutor wrapping a handler; for
        // any other track streamEventHandler stays null.
        if (audioTrack.isOffloadedPlayback()) {
            BindingStore handler = new BindingStore();
            handler.audioOutput = this;
            Handler androidHandler = g93.k(null);
            handler.handler = androidHandler;
            AudioEventListener callback = new AudioEventListener(handler);
            handler.callback = callback;
            audioTrack.registerStreamEventCallback(new DispatchingExecutor(1, androidHandler), callback);
            streamEventHandler = handler;
        } else {
            streamEventHandler = null;
        }
    }

    /**
     * For PCM, does a ceiling division of the byte count by bytesPerPcmFrame, so 10 bytes at 4
     * bytes per frame give 3 frames; for other encodings it returns bytesWritten.
     */
    public long getWrittenPosition() {
        if (isPcm) {
            long frames = framesWritten;
            long framesPerWrite = bytesPerPcmFrame;
            String s = g93.a;
            return (frames + framesPerWrite - 1) / framesPerWrite;
        }
        return bytesWritten;
    }

    /**
     * Needs getWrittenPosition's counters to be current. The result is never more than the
     * duration written so far, and while playing it is kept close to the previous result.
     */
    public long getPlaybackPositionUs() {
        long writtenFrames = getWrittenPosition();
        AudioPositionTracker tracker = positionTracker;
        Clock clock = tracker.clock;
        int framesPerEncodedSample = tracker.sampleRate;
        AudioTrackTimer timer = tracker.trackTimer;
        AudioTrack track = tracker.audioTrack;
        long audioTimeUs;
        long timestamp;

        // Refreshes the smoothed position offsets, the latency and the timestamp poller while playing.
        update:
        if (track.getPlayState() == 3) {
            long[] latencies = tracker.positionSamples;
            clock.getClass();
            // Time in microseconds from System.nanoTime; the clock object is only null-checked.
            timestamp = System.nanoTime() / 1000L;
            // A new position sample is taken at most once every 30000 us.
            if (timestamp - tracker.lastResetPosition >= 30000) {
                long periodUs = g93.G(framesPerEncodedSample, tracker.getCurrentPositionUs());
                // A tracker position that converts to 0 us ends this update early, so timestamp
                // polling is skipped as well.
                if (periodUs == 0) break update;
                long delta = tracker.playbackSpeed != 1.0f
                        ? Math.round((double) periodUs / tracker.playbackSpeed) : periodUs;
                // Stores position minus now in a 10-slot ring; sampleCount wraps modulo 10 and
                // mode counts filled slots, up to 10.
                latencies[tracker.sampleCount] = delta - timestamp;
                tracker.sampleCount = (tracker.sampleCount + 1) % 10;
                int n = tracker.mode;
                if (n < 10) {
                    n++;
                    tracker.mode = n;
                }
                tracker.lastResetPosition = timestamp;
                tracker.positionOffset = 0L;
                // positionOffset is the mean of the filled slots, with each term divided before
                // summing: offsets 7 and 8 with mode 2 give 3 + 4 = 7.
                for (int i = 0; i < tracker.mode; i++) {
                    tracker.positionOffset += latencies[i] / tracker.mode;
                }
            }

            long pRef = tracker.latencyUs;
            boolean hasTimestamp = tracker.isPcm;
            if (hasTimestamp) {
                Method m = tracker.getLatencyMethod;
                // Track latency is read by reflection at most every 500000 us, and only when
                // tracker.isPcm is set.
                if (m != null && timestamp - tracker.timestampFrames >= 500000) {
                    try {
                        int raw = (int) m.invoke(track);
                        String s = g93.a;
                        long ms = raw;
                        // Latency in ms becomes us, minus frameDurationUs, floored at 0: a raw 50
                        // with frameDurationUs 20000 gives 30000. Values above 10 s are logged and
                        // set to 0.
                        long r = ms * 1000 - tracker.frameDurationUs;
                        tracker.latencyUs = Math.max(r, 0);
                        if (tracker.latencyUs > 10000000) {
                            zf3.v0("AudioTrackAudioOutput", "Ignoring impossibly large audio latency: " + tracker.latencyUs);
                            tracker.latencyUs = 0;
                        }
                    } catch (Exception e) {
                        // Any reflection failure drops the method, so later calls stop querying
                        // latency.
                        tracker.getLatencyMethod = null;
                    }
                    tracker.timestampFrames = timestamp;
                }
            }

            long latencyUs = tracker.latencyUs;
            // A changed latency forces the timestamp poll below at once, bypassing the timer's
            // sleep interval.
            boolean isProbationary = pRef != latencyUs;
            float speed = tracker.playbackSpeed;
            audioTimeUs = tracker.getPlaybackPositionUs(timestamp);
            TrackHolder trackHolder = timer.trackHolder;
            // Both locals read the same timer field, so they name one holder.
            TrackHolder baseHolder = timer.trackHolder;
            int sr = timer.sampleRate;
            if (!isProbationary && timestamp - timer.baseFrames < timer.sleepIntervalUs) break update;
            timer.baseFrames = timestamp;
            AudioTrack at = trackHolder.audioTrack;
            AudioTimestamp tsStruct = trackHolder.timestamp;
            boolean poll = at.getTimestamp(tsStruct);
            if (poll) {
                long fp32Unsigned = tsStruct.framePosition;
                long last = trackHolder.lastFramePosition;
                // A frame position smaller than the last counts as a wrap. It either adds the last
                // value to wrapOffset, when wrapPending is set, or adds one to wrapCount, which is
                // worth 2^32 frames. With wrapCount 1, a raw 100 becomes 100 + 4294967296.
                if (last > fp32Unsigned) {
                    if (trackHolder.wrapPending) {
                        trackHolder.wrapOffset += last;
                        trackHolder.wrapPending = false;
                    } else {
                        trackHolder.wrapCount++;
                    }
                }
                trackHolder.lastFramePosition = fp32Unsigned;
                trackHolder.positionUs = fp32Unsigned + trackHolder.wrapOffset + (trackHolder.wrapCount << 32);
            }
            if (poll) {
                TaggedHolder listener = timer.listener;
                long systemNanoUs = tsStruct.nanoTime / 1000L;
                long baseSystemTimeUs = baseHolder.positionUs;
                long expectedSystemNanoUs = baseHolder.timestamp.nanoTime / 1000L;
                long expectedSystemUs = g93.G(sr, baseSystemTimeUs)
                        + g93.s(speed, timestamp - expectedSystemNanoUs);
                String message0;
                // A timestamp is rejected, and the timer set to state 4, if its system time is
                // more than 5 s from now or its projected position is more than 5 s from the
                // tracker's. A consistent timestamp while in state 4 moves back to state 0.
                if (Math.abs(systemNanoUs - timestamp) > 5000000) {
                    long framePos = trackHolder.positionUs;
                    message0 = "Spurious audio timestamp (system clock mismatch): " + framePos + ", " + systemNanoUs
                            + ", " + timestamp + ", " + audioTimeUs + ", "
                            + ((AudioTrackAudioOutput) listener.target).getWrittenPosition();
                    HashSet set = Timestamps.set;
                    zf3.v0("AudioTrackAudioOutput", message0);
                    timer.setState(4);
                } else if (Math.abs(expectedSystemUs - audioTimeUs) > 5000000) {
                    long framePos = trackHolder.positionUs;
                    message0 = "Spurious audio timestamp (frame position mismatch): " + framePos + ", " + systemNanoUs
                            + ", " + timestamp + ", " + audioTimeUs + ", "
                            + ((AudioTrackAudioOutput) listener.target).getWrittenPosition();
                    HashSet set = Timestamps.set;
                    zf3.v0("AudioTrackAudioOutput", message0);
                    timer.setState(4);
                } else if (timer.state == 4) {
                    timer.setState(0);
                }
            }

            // State 0 waits for a timestamp at or after startTimeUs, falling to 3 after 0.5 s
            // without one. State 1 moves to 2 when a newer timestamp agrees within 1 ms with the
            // projection from the stored one, or falls to 3 after 2 s. State 2 holds until a poll
            // fails. State 3 returns to 0 on any successful poll. State 4 is left only by the
            // consistency check above.
            switch (timer.state) {
                case 0:
                    if (poll) {
                        long lastNano = tsStruct.nanoTime;
                        long lastNanoUs = lastNano / 1000L;
                        if (lastNanoUs >= timer.startTimeUs) {
                            timer.lastSampleIndex = trackHolder.positionUs;
                            timer.lastReportedPosition = lastNano / 1000L;
                            timer.setState(1);
                        }
                    } else if (timestamp - timer.startTimeUs > 500000) timer.setState(3);
                    break;
                case 1:
                    if (poll) {
                        long framePosition = trackHolder.positionUs;
                        long lastFramePosition = timer.lastSampleIndex;
                        if (framePosition > lastFramePosition) {
                            long positionUs = timer.lastReportedPosition;
                            long periodPos0un = g93.G(sr, lastFramePosition);
                            long projected = periodPos0un + g93.s(speed, timestamp - positionUs);
                            long periodPositionUs = baseHolder.positionUs;
                            long periodPos0n = baseHolder.timestamp.nanoTime / 1000L;
                            long periodPos0u = g93.G(sr, periodPositionUs);
                            long expected = periodPos0u + g93.s(speed, timestamp - periodPos0n);
                            long periodLatencyUs = Math.abs(expected - projected);
                            if (periodLatencyUs < 1000) {
                                timer.setState(2);
                                break;
                            }
                        }
                        if (timestamp - timer.startTimeUs > 2000000) timer.setState(3);
                        else {
                            timer.lastSampleIndex = trackHolder.positionUs;
                            timer.lastReportedPosition = tsStruct.nanoTime / 1000L;
                        }
                    } else timer.setState(0);
                    break;
                case 2:
                    if (!poll) {
                        timer.setState(0);
                        break;
                    }
                    break;
                case 3:
                    if (poll) {
                        timer.setState(0);
                    }
                    break;
                case 4:
                    break;
                default:
                    // Any state outside 0 to 4 makes the method return 0.
                    Errors.unreachable();
                    return 0L;
            }
        }

        clock.getClass();
        // Takes a fresh time, since the update above may have used a stale or skipped reading.
        timestamp = System.nanoTime() / 1000L;
        boolean timestampAdvancing = timer.state == 2;
        // Only state 2 trusts the timestamp: its frame position becomes time, plus the time since
        // it was taken passed through g93.s with the playback speed.
        if (timestampAdvancing) {
            float speed = tracker.playbackSpeed;
            TrackHolder holder = timer.trackHolder;
            long pos = holder.positionUs;
            long nanoUs = holder.timestamp.nanoTime / 1000L;
            long positionUs = g93.G(timer.sampleRate, pos)
                    + g93.s(speed, timestamp - nanoUs);
            audioTimeUs = positionUs;
        } else {
            audioTimeUs = tracker.getPlaybackPositionUs(timestamp);
        }
        long writtenDurationUs = g93.G(framesPerEncodedSample, writtenFrames);
        // Reaching the duration written so far resets the tracker and the timer and returns that
        // duration, so the estimate never runs past the data given to the track.
        if (audioTimeUs >= writtenDurationUs) {
            tracker.reset();
            timer.setState(0);
            return writtenDurationUs;
        }
        int playState = track.getPlayState();
        // Play state 3 is PLAYSTATE_PLAYING and 1 is PLAYSTATE_STOPPED. While playing, the
        // estimate goes to reportUnderrun in every timer state except 0 and 1; when stopped it
        // always does.
        if (playState == 3) {
            if (timestampAdvancing) {
                tracker.reportUnderrun(audioTimeUs);
            } else {
                int state = timer.state;
                if (state != 0 && state != 1) tracker.reportUnderrun(audioTimeUs);
            }
            long lastUpdateUs2 = tracker.timestampSystemTime;
            // If an earlier sample exists (not -9223372036854775807), the position moved, and the
            // new estimate is within 1 s of the extrapolated one, it goes to g93.h with bounds at
            // plus or minus 10% of the scaled elapsed time. For example, a previous 1000000 us and
            // 20000 us elapsed give bounds 1018000 to 1022000.
            if (lastUpdateUs2 != -9223372036854775807L) {
                long audioDelta = audioTimeUs - tracker.timestampPosition;
                long scaledElapsedUs = g93.s(tracker.playbackSpeed, timestamp - lastUpdateUs2);
                long playbackPositionUs2 = tracker.timestampPosition + scaledElapsedUs;
                long playbackDelta = Math.abs(playbackPositionUs2 - audioTimeUs);
                if (audioDelta != 0 && playbackDelta < 1000000) {
                    long scaledVarTime = (scaledElapsedUs * 10) / 100;
                    long lowerBound = playbackPositionUs2 - scaledVarTime;
                    long upperBound = playbackPositionUs2 + scaledVarTime;
                    audioTimeUs = g93.h(audioTimeUs, lowerBound, upperBound);
                }
            }
            // This pair feeds the smoothing step on the next call.
            tracker.timestampSystemTime = timestamp;
            tracker.timestampPosition = audioTimeUs;
        } else if (playState == 1) {
            tracker.reportUnderrun(audioTimeUs);
        }
        return audioTimeUs;
    }

    /**
     * Returns true only when the track took the whole buffer. Write mode 1 is WRITE_NON_BLOCKING,
     * so partial writes are normal. The int argument is used only to scale non-PCM byte counting.
     */
    public boolean write(int androidAudioTrackHandleIndex, long bufferSizeUs,
                         ByteBuffer buffer) throws AudioWriteException {
        AudioOutputConfig config = this.config;
        boolean isPcm = this.isPcm;
        // For non-PCM data, the frame size comes from the first buffer and is then fixed for this
        // output.
        if (!isPcm && frameSize == 0) {
            frameSize = FrameSizes.frameSize(config.a, buffer);
        }
        FirmwareUpdater guard = this.threadGuard;
        guard.getClass();
        Thread current = Thread.currentThread();
        boolean sameThread = current == guard.getOwner();
        AudioTrack audioTrack = this.audioTrack;
        // Underrun detection runs only on the constructing thread; a rise posts ListenerEvent(11)
        // with -1 through the guard.
        if (sameThread) {
            getWrittenPosition();
            int audioTrackUnderrunCount = audioTrack.getUnderrunCount();
            boolean underrunOccurred = audioTrackUnderrunCount > lastUnderrunCount;
            lastUnderrunCount = audioTrackUnderrunCount;
            if (underrunOccurred) {
                guard.post(
                        -1,
                        new ListenerEvent(11));
            }
        }

        int remaining = buffer.remaining();
        int bytesWrittenForThisBuffer;
        // In config.d mode the presentation time, in us, is passed as nanoseconds (times 1000).
        // Long.MIN_VALUE means reuse the last time given.
        if (config.d) {
            if (bufferSizeUs == Long.MIN_VALUE) {
                bufferSizeUs = writeTimestamp;
            } else {
                writeTimestamp = bufferSizeUs;
            }
            bytesWrittenForThisBuffer =
                    audioTrack.write(buffer, buffer.remaining(), 1, bufferSizeUs * 1000);
        } else {
            bytesWrittenForThisBuffer = audioTrack.write(buffer, buffer.remaining(), 1);
        }

        // A negative result is an error. Only -32 and -6 are marked recoverable, and with a
        // listener they push RouteStates.f to the target's sink when one is set. Every negative
        // result throws.
        if (bytesWrittenForThisBuffer < 0) {
            boolean isRecoverable =
                    bytesWrittenForThisBuffer == -32 || bytesWrittenForThisBuffer == -6;
            if (isRecoverable) {
                TaggedHolder listener = this.listener;
                if (listener != null) {
                    RoutingState output = (RoutingState) listener.target;
                    StateSink sink = output.sink;
                    if (sink != null) {
                        sink.accept(output.state = RouteStates.f);
                    }
                }
            }
            throw new AudioWriteException(bytesWrittenForThisBuffer, isRecoverable);
        }

        boolean inputBufferFullyConsumed = bytesWrittenForThisBuffer == remaining;
        // PCM counts all accepted bytes even on a partial write, while non-PCM counts only a fully
        // taken buffer.
        if (isPcm) {
            framesWritten += bytesWrittenForThisBuffer;
        } else {
            if (inputBufferFullyConsumed) {
                bytesWritten += frameSize * (long) androidAudioTrackHandleIndex;
            }
        }
        return inputBufferFullyConsumed;
    }
}

/*
 * Decides for each decoded video frame whether to skip it, render it now, schedule it or drop it.
 * For a scheduled frame it also computes a release time that follows the previous frame's timing
 * and snaps it to the display's vsync. The caller calls enable() and then feeds state changes
 * through setOutputSurface, setPlaybackSpeed, setChangeFrameRateStrategy, lowerFirstFrameState and
 * startJoining. It calls resolveReleaseAction once per frame, with a ReleaseTimes object to fill.
 * Pending and last release values, the vsync offset and the speed are kept in the shared
 * FrameReleaseHelper between calls. The value -9223372036854775807L marks any time that is not
 * set.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.Surface;

public final class VideoFrameReleaser {

    /**
     * Set by enable(). It gates the wall-clock correction, the initial-position capture and the
     * scheduled release path.
     */
    public boolean started;
    public final FrameReleaseHelper frameReleaseHelper;
    public final VideoRenderer renderer;
    public final long joiningTimeoutMs;
    /**
     * A value from 0 to 3 that selects the skip rule in resolveReleaseAction. The setters only
     * lower it, except for setChangeFrameRateStrategy cases 0 and 1.
     */
    public int playbackState;
    public boolean joiningEnabled;
    public boolean frameDropped;
    /**
     * A deadline in elapsedRealtime milliseconds, or unset when no joining window is active.
     */
    public long joiningDeadlineMs;
    public float playbackSpeed;
    public Clock clock;
    public boolean hasSurface;
    public long initialTimeUs;
    /**
     * Despite the name, this holds microseconds since boot, because enable() stores it through
     * millisToMicros.
     */
    public long startTimeMs;

    public VideoFrameReleaser(Context context, VideoRenderer videoRenderer, long joiningTimeoutMs) {
        this.renderer = videoRenderer;
        this.joiningTimeoutMs = joiningTimeoutMs;
        this.frameReleaseHelper = new FrameReleaseHelper(context);
        this.playbackState = 0;
        this.initialTimeUs = -9223372036854775807L;
        this.joiningDeadlineMs = -9223372036854775807L;
        this.playbackSpeed = 1.0f;
        this.clock = Clock.DEFAULT;
    }

    /**
     * Returns an action code from 0 to 5 and fills outReleaseTimes. Code 4 is returned only when
     * renderer.tryRender accepts the frame. Code 5 is also returned whenever the scheduled release
     * path is not reached.
     */
    public int resolveReleaseAction(
            long framePresentationTimeUs,
            long positionUs,
            long elapsedRealtimeUs,
            long outputStreamEndPositionUs,
            boolean notifyFrameMetadataListener,
            boolean lastFrame,
            long earlyUs,
            long systemTimeNs,
            ReleaseTimes outReleaseTimes) {
        // Both outputs are cleared first, so every early return leaves releaseTimeNs unset.
        outReleaseTimes.relativeUs = -9223372036854775807L;
        outReleaseTimes.releaseTimeNs = -9223372036854775807L;

        boolean joiningReadyToRender = started;
        // The first position seen after enable() is recorded. Later calls compare against it to
        // tell whether playback has moved.
        if (joiningReadyToRender && initialTimeUs == -9223372036854775807L) {
            initialTimeUs = positionUs;
        }

        // The early time is divided by the speed. For example, a frame at 1,000,000 us with
        // position 940,000 at speed 2.0 is 30,000 us early. Once started, the real time since
        // elapsedRealtimeUs was sampled is subtracted, so 5,000 us elapsed leaves 25,000.
        long elapsedSinceBufferDequeueUs =
                (long) ((double) (framePresentationTimeUs - positionUs) / playbackSpeed);
        if (joiningReadyToRender) {
            elapsedSinceBufferDequeueUs -=
                    TimeUnits.millisToMicros(SystemClock.elapsedRealtime()) - elapsedRealtimeUs;
        }
        outReleaseTimes.relativeUs = elapsedSinceBufferDequeueUs;

        // A frame whose metadata must be reported, and that is not the last frame, gets code 3 at
        // once.
        if (notifyFrameMetadataListener && !lastFrame) {
            return 3;
        }

        // Without a surface, the frame is offered to the renderer directly. If it is declined, the
        // result is 3 while started and less than 30 ms early (late frames included); otherwise
        // the frame is marked dropped and the result is 5.
        if (!hasSurface) {
            if (!renderer.tryRender(elapsedSinceBufferDequeueUs, positionUs, lastFrame, true)) {
                if (started && outReleaseTimes.relativeUs < 30000L) {
                    return 3;
                }
                frameDropped = true;
                return 5;
            }
            return 4;
        }

        boolean shouldSkip;
        boolean joiningNotTimedOut =
                joiningDeadlineMs == -9223372036854775807L || joiningEnabled;
        if (joiningNotTimedOut) {
            // The skip rule depends on the state. State 0 skips once started, and state 1 always
            // skips. State 2 skips once the position reaches the stream end. State 3 skips only
            // when started, moved from the initial position, more than 30 ms late and more than
            // 100 ms past enable().
            switch (playbackState) {
                case 0:
                    shouldSkip = started;
                    break;
                case 1:
                    shouldSkip = true;
                    break;
                case 2:
                    shouldSkip = positionUs >= outputStreamEndPositionUs;
                    break;
                case 3:
                    long elapsedSinceStartUs =
                            TimeUnits.millisToMicros(SystemClock.elapsedRealtime()) - startTimeMs;
                    shouldSkip =
                            started
                                    && initialTimeUs != -9223372036854775807L
                                    && initialTimeUs != positionUs
                                    && elapsedSinceBufferDequeueUs < -30000L
                                    && elapsedSinceStartUs > 100000L;
                    break;
                default:
                    IllegalEnumGuard.fail();
                    return 0;
            }
        } else {
            shouldSkip = false;
        }

        if (shouldSkip) {
            return 0;
        }

        // Scheduling happens only after the position has moved from its initial value. Otherwise
        // the result falls through to 5.
        if (started && positionUs != initialTimeUs) {
            long systemTimeNsVsync = System.nanoTime();
            FrameReleaseHelper helper = frameReleaseHelper;
            // For example, relativeUs 25,000 gives now plus 25,000,000 ns.
            long releaseTimeNs = outReleaseTimes.relativeUs * 1000L + systemTimeNsVsync;

            long pendingPresentationTimeUs = helper.pendingPresentationTimeUs;
            // A new presentation time promotes the pending values to the last values. Repeated
            // calls for the same frame leave the last values unchanged.
            if (framePresentationTimeUs != pendingPresentationTimeUs) {
                helper.lastFrameIndex = helper.pendingFrameIndex;
                helper.lastReleaseTimeNs = helper.pendingReleaseTimeNs;
                helper.lastPresentationTimeUs = pendingPresentationTimeUs;
                helper.lastVsyncOffsetNs = helper.vsyncOffsetNs;
            }
            long lastFrameIndex = helper.lastFrameIndex;
            if (lastFrameIndex != -1L) {
                // Keep the release time in step with the previous frame when it is close enough.
                float elapsed;
                float speed;
                if (earlyUs != -9223372036854775807L) {
                    elapsed = (systemTimeNs - lastFrameIndex) * earlyUs;
                    speed = helper.playbackSpeed;
                } else {
                    elapsed = (framePresentationTimeUs - helper.lastPresentationTimeUs) * 1000L;
                    speed = helper.playbackSpeed;
                }
                // For example, with the last release at 100,000,000 ns, frames 33,333 us apart and
                // speed 1, the candidate is 133,333,000. A raw release at 140,000,000 is 6,667,000
                // ns away, which is within the 20 ms limit, so the candidate is used. Any larger
                // gap resets the helper instead.
                long adjustment = (long) (elapsed / speed);
                long candidateReleaseTimeNs = helper.lastReleaseTimeNs + adjustment;
                if (Math.abs(releaseTimeNs - candidateReleaseTimeNs) <= 20000000L) {
                    releaseTimeNs = candidateReleaseTimeNs;
                } else {
                    helper.reset();
                }
            }
            // These are kept as pending and become the last values when the next new frame
            // arrives.
            helper.pendingFrameIndex = systemTimeNs;
            helper.pendingReleaseTimeNs = releaseTimeNs;
            helper.pendingPresentationTimeUs = framePresentationTimeUs;

            DisplayFrameSync sampler = helper.vsyncSampler;
            if (sampler != null) {
                long vsyncTimeNs = sampler.lastFrameTime;
                long vsyncDurationNs = helper.vsyncSampler.lastVsyncTime;
                if (vsyncTimeNs != -9223372036854775807L && vsyncDurationNs != -9223372036854775807L) {
                    // Snap the release time to a vsync, releasing slightly ahead of it.
                    long nextVsyncNs = (releaseTimeNs - vsyncTimeNs) / vsyncDurationNs * vsyncDurationNs + vsyncTimeNs;
                    long previousVsyncNs;
                    if (releaseTimeNs <= nextVsyncNs) {
                        previousVsyncNs = nextVsyncNs - vsyncDurationNs;
                    } else {
                        previousVsyncNs = nextVsyncNs;
                        nextVsyncNs += vsyncDurationNs;
                    }
                    long untilNextNs = nextVsyncNs - releaseTimeNs;
                    long sincePreviousNs = releaseTimeNs - previousVsyncNs;
                    long difference = Math.abs(untilNextNs - sincePreviousNs);
                    // The offset has hysteresis. Within a quarter vsync of the midpoint, the last
                    // offset is kept, or a new one of a quarter vsync is set toward the farther
                    // vsync. Between a quarter and a half, the offset is cleared. Beyond a half,
                    // the last offset is reused.
                    if (difference < vsyncDurationNs / 2L) {
                        long quarterVsyncNs = vsyncDurationNs / 4L;
                        if (difference < quarterVsyncNs) {
                            long lastOffsetNs = helper.lastVsyncOffsetNs;
                            if (lastOffsetNs != 0L) {
                                helper.vsyncOffsetNs = lastOffsetNs;
                            } else {
                                helper.vsyncOffsetNs = untilNextNs < sincePreviousNs ? -quarterVsyncNs : quarterVsyncNs;
                            }
                        } else {
                            helper.vsyncOffsetNs = 0L;
                        }
                    } else {
                        helper.vsyncOffsetNs = helper.lastVsyncOffsetNs;
                    }
                    // The previous vsync is chosen when the distance to the next one plus the
                    // offset is at least the distance since the previous one. The chosen vsync is
                    // then moved 80% of a vsync earlier. Continuing the example with offset
                    // +4,000,000: 12,000,000 ≥ 8,000,000 picks 32,000,000, which minus 12,800,000
                    // gives 19,200,000.
                    releaseTimeNs = (untilNextNs + helper.vsyncOffsetNs >= sincePreviousNs ? previousVsyncNs : nextVsyncNs)
                            - vsyncDurationNs * 80L / 100L;
                }
            }

            outReleaseTimes.releaseTimeNs = releaseTimeNs;
            // The early time is recomputed from the snapped release time, so the thresholds below
            // see the final schedule.
            long relativeUs = outReleaseTimes.relativeUs = (releaseTimeNs - systemTimeNsVsync) / 1000L;

            // Reused here to mean that a joining deadline is active and joining is not enabled. It
            // is passed on to tryRender.
            shouldSkip =
                    joiningDeadlineMs != -9223372036854775807L && !joiningEnabled;
            if (renderer.tryRender(relativeUs, positionUs, lastFrame, shouldSkip)) {
                return 4;
            }
            long adjustedRelativeUs = outReleaseTimes.relativeUs;
            // A frame more than 30 ms late that is not the last frame gets 3 while that joining
            // condition holds, and 2 otherwise. A frame at most 50 ms early gets 1, and anything
            // else falls through to 5.
            if (adjustedRelativeUs < -30000L && !lastFrame) {
                return shouldSkip ? 3 : 2;
            }
            if (adjustedRelativeUs <= 50000L) {
                return 1;
            }
        }
        return 5;
    }

    /**
     * Forcing ends the wait and returns true when the state is 3, or when a frame was dropped with
     * no surface. Otherwise the method waits only while an active deadline is still in the future,
     * and it clears an expired deadline.
     */
    public boolean shouldWaitForJoining(boolean forceRenderOutOfSyncFrame) {
        if (forceRenderOutOfSyncFrame
                && (playbackState == 3
                || (frameDropped && !hasSurface))) {

            joiningDeadlineMs = -9223372036854775807L;
            return true;
        }
        if (joiningDeadlineMs == -9223372036854775807L) {
            return false;
        }
        if (SystemClock.elapsedRealtime() < joiningDeadlineMs) {
            return true;
        }
        joiningDeadlineMs = -9223372036854775807L;
        return false;
    }

    public void startJoining(boolean joiningEnabledNow) {
        joiningEnabled = joiningEnabledNow;
        // For example, a 5,000 ms timeout sets the deadline 5,000 ms from now. A timeout of zero
        // or less leaves it unset, so no joining window opens.
        joiningDeadlineMs =
                joiningTimeoutMs > 0L ? (SystemClock.elapsedRealtime() + joiningTimeoutMs) : -9223372036854775807L;
    }

    public void enable() {
        started = true;
        startTimeMs = TimeUnits.millisToMicros(SystemClock.elapsedRealtime());
        FrameReleaseHelper frameReleaseHelper2 = frameReleaseHelper;
        frameReleaseHelper2.enabled = true;
        frameReleaseHelper2.reset();
        // The vsync sampler is created at most once. If there is no display service or
        // Choreographer fails, the sampler stays null and release times are not snapped to vsync.
        if (!frameReleaseHelper2.vsyncInitialized) {
            DisplayManager displayManager =
                    (DisplayManager) frameReleaseHelper2.context.getSystemService("display");
            DisplayFrameSync displayFrameSync = null;
            if (displayManager != null) {
                Choreographer choreographer;
                try {
                    choreographer = Choreographer.getInstance();
                } catch (RuntimeException e) {
                    AppUtils.warn(
                            "VideoFrameReleaseHelper",
                            "Vsync sampling disabled due to platform error",
                            e);
                    choreographer = null;
                }
                if (choreographer != null) {
                    displayFrameSync =
                            Build.VERSION.SDK_INT >= 33
                                    ? new VideoFrameReleaseTimer(choreographer, displayManager)
                                    : new VideoFrameReleaseTimer(choreographer, displayManager);
                }
            }
            frameReleaseHelper2.vsyncSampler = displayFrameSync;
            frameReleaseHelper2.vsyncInitialized = true;
        }
        DisplayFrameSync displayFrameSync2 = frameReleaseHelper2.vsyncSampler;
        if (displayFrameSync2 != null) {
            displayFrameSync2.onFrame();
        }
        frameReleaseHelper2.setVsyncEnabled(false);
    }

    /**
     * Strategy 0 selects state 1, strategy 1 selects state 0, and strategy 2 caps the state at 2.
     * An unknown value goes to IllegalEnumGuard.fail without resetting the helper.
     */
    public void setChangeFrameRateStrategy(int changeFrameRateStrategy) {
        switch (changeFrameRateStrategy) {
            case 0:
                playbackState = 1;
                break;
            case 1:
                playbackState = 0;
                break;
            case 2:
                playbackState = Math.min(playbackState, 2);
                break;
            default:
                IllegalEnumGuard.fail();
                return;
        }
        frameReleaseHelper.reset();
    }

    /**
     * The drop flag is always cleared. The helper's surface is replaced only when it actually
     * changes, and the state is capped at 1.
     */
    public void setOutputSurface(Surface surface) {
        hasSurface = surface != null;
        frameDropped = false;
        FrameReleaseHelper frameReleaseHelper2 = frameReleaseHelper;
        if (frameReleaseHelper2.surface != surface) {
            frameReleaseHelper2.clearSurface();
            frameReleaseHelper2.surface = surface;
            frameReleaseHelper2.setVsyncEnabled(true);
        }
        playbackState = Math.min(playbackState, 1);
    }

    public void setPlaybackSpeed(float speed) {
        // The speed must be positive. An unchanged speed returns early and leaves the helper
        // alone.
        ArrayUtils.checkArgument(speed > 0.0F);
        if (speed == playbackSpeed) {
            return;
        }
        playbackSpeed = speed;
        FrameReleaseHelper frameReleaseHelper2 = frameReleaseHelper;
        frameReleaseHelper2.playbackSpeed = speed;
        frameReleaseHelper2.setVsyncEnabled(false);
    }

    /** Lowers the first-frame state (playbackState) to at most the given one. */
    public void lowerFirstFrameState(int state) {
        playbackState = Math.min(playbackState, state);
    }
}

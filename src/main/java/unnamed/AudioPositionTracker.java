/*
 * Tracks how far an AudioTrack has played. getCurrentPositionUs samples the 32-bit playback head
 * at most every 5 ms and extends it to a 64-bit frame count by counting wraps.
 * getPlaybackPositionUs converts that count, or in a nonzero mode a speed-scaled buffer position,
 * to microseconds and subtracts latencyUs. Once stopTimeUs is set, positions come from
 * pausePositionUs plus elapsed time and are capped by maxPositionUs. reportUnderrun turns a
 * pending underrun time into wall-clock time and posts it to the output's thread guard.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.math.RoundingMode;

public final class AudioPositionTracker {
	private static final long TIME_UNSET = -9223372036854775807L;
	public final Clock clock;
	public final int sampleRate;
	public final AudioTrack audioTrack;
	public final boolean isPcm;
	public final long[] positionSamples;
	public final long frameDurationUs;
	public final AudioTrackTimer trackTimer;
	public int mode;
	public float playbackSpeed;
	// Raw playback-head wrap tracking
	public long lastRawPosition;
	public long wrapCount;
	public boolean pendingWrap;
	public long wrappedOffset;
	public long latencyUs;
	public long timestampFrames;
	public long lastSampleTime;
	public long lastResetPosition;
	public long timestampPosition;
	public long timestampSystemTime;
	public int sampleCount;
	public long positionOffset;
	public long maxPositionUs;
	public Method getLatencyMethod;
	public long pausePositionUs;
	public long stopTimeUs;
	public long zeroPositionSince;
	public final TaggedHolder holder;
	public long pendingUnderrunTime;

	/**
	 * For PCM, bufferSize divided by outputEncoding gives the buffer length in frames, e.g. 17640
	 * / 4 = 4410, which is then converted to frameDurationUs; non-PCM leaves it TIME_UNSET.
	 */
	public AudioPositionTracker(TaggedHolder listener, Clock clock, AudioTrack audioTrack, int encoding, int outputEncoding, int bufferSize) {
		this.holder = listener;
		this.clock = clock;
		this.audioTrack = audioTrack;
		try {
			this.getLatencyMethod = AudioTrack.class.getMethod("getLatency", new Class<?>[0]);
		} catch (NoSuchMethodException exception) {
			// There's no guarantee this method exists. Do nothing.
		}
		positionSamples = new long[10];
		timestampPosition = TIME_UNSET;
		timestampSystemTime = TIME_UNSET;
		this.trackTimer = new AudioTrackTimer(audioTrack, listener);
		this.sampleRate = audioTrack.getSampleRate();
		this.isPcm = MimeTypes.isLinearPcm(encoding);
		long frameDurationUs = TIME_UNSET;
		if (isPcm) {
			long bufferSizeFrames = bufferSize / outputEncoding;
			frameDurationUs = MimeTypes.framesToDurationUs(sampleRate, bufferSizeFrames);
		}
		this.frameDurationUs = frameDurationUs;
		this.lastRawPosition = 0;
		this.wrapCount = 0;
		this.pendingWrap = false;
		this.wrappedOffset = 0;
		this.stopTimeUs = TIME_UNSET;
		this.zeroPositionSince = TIME_UNSET;
		this.timestampFrames = 0;
		this.latencyUs = 0;
		this.playbackSpeed = 1f;
		this.pendingUnderrunTime = TIME_UNSET;
	}

	public long getCurrentPositionUs() {
		if (stopTimeUs != TIME_UNSET) {
			long timestampPositionUs = getTimestampPositionUs();
			return Math.min(maxPositionUs, timestampPositionUs);
		}

		clock.getClass();
		long systemTimeMs = SystemClock.elapsedRealtime();
		// Calls less than 5 ms after the last sample return the cached position, so the track is
		// not queried on every call.
		if (systemTimeMs - lastSampleTime >= 5) {
			int playState = audioTrack.getPlayState();
			sample: {
				if (playState != AudioTrack.PLAYSTATE_STOPPED) {
					// The head position is an int read as unsigned 32-bit, so -1 becomes
					// 4294967295.
					long rawPlaybackHeadPosition = 0xFFFFFFFFL & audioTrack.getPlaybackHeadPosition();
					if (Build.VERSION.SDK_INT <= 29) {
						// On SDK 29 and lower, a zero head after a nonzero one while playing is
						// not taken as a wrap: the last position is kept, and zeroPositionSince
						// records when the zero readings began, set only on the first of them.
						if (rawPlaybackHeadPosition == 0 && lastRawPosition > 0 && playState == AudioTrack.PLAYSTATE_PLAYING) {
							// The head position reads 0 while playing: remember since when and keep the last position.
							if (zeroPositionSince == TIME_UNSET) {
								zeroPositionSince = systemTimeMs;
							}
							break sample;
						}
						zeroPositionSince = TIME_UNSET;
					}

					// The 32-bit head position went backwards.
					if (lastRawPosition > rawPlaybackHeadPosition) {
						// When pendingWrap is set, the old position goes into wrappedOffset;
						// otherwise a wrap is counted, e.g. lastRawPosition 4294967000 then raw
						// 200 gives wrapCount 1 and 200 + 4294967296 = 4294967496.
						if (pendingWrap) {
							wrappedOffset += lastRawPosition;
							pendingWrap = false;
						} else {
							wrapCount++;
						}
					}

					lastRawPosition = rawPlaybackHeadPosition;
				}
			}
			lastSampleTime = systemTimeMs;
		}
		return lastRawPosition + wrappedOffset + (wrapCount << 32);
	}

	public long getPlaybackPositionUs(long bufferPositionUs) {
		long currentPositionUs;
		if (mode == 0) {
			currentPositionUs = stopTimeUs != TIME_UNSET
					? MimeTypes.framesToDurationUs(sampleRate, getTimestampPositionUs())
					: MimeTypes.framesToDurationUs(sampleRate, getCurrentPositionUs());
		} else {
			currentPositionUs = MimeTypes.applySpeed(playbackSpeed, bufferPositionUs + positionOffset);
		}
		// Subtracting latency can go below zero, so the result is floored at 0; e.g. 10000 - 15000
		// gives 0.
		currentPositionUs = Math.max(0, currentPositionUs - latencyUs);
		return stopTimeUs != TIME_UNSET ? Math.min(MimeTypes.framesToDurationUs(sampleRate, maxPositionUs), currentPositionUs) : currentPositionUs;
	}

	public long getTimestampPositionUs() {
		if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
			return pausePositionUs;
		}
		clock.getClass();
		long timestampDeviceMs = SystemClock.elapsedRealtime();
		long unpausePositionDeviceUs = MimeTypes.msToUs(timestampDeviceMs) - stopTimeUs;
		unpausePositionDeviceUs = MimeTypes.applySpeed(playbackSpeed, unpausePositionDeviceUs);
		long elapsedSamplesUs = MimeTypes.scaleLargeValue(unpausePositionDeviceUs, sampleRate, 1_000_000L, RoundingMode.UP);
		return pausePositionUs + elapsedSamplesUs;
	}

	public void reportUnderrun(long bufferSizeMs) {
		// Nothing happens unless an underrun time is pending and the given time has reached it.
		if (pendingUnderrunTime == TIME_UNSET || bufferSizeMs < pendingUnderrunTime) {
			return;
		}

		// Convert mediaTime to system time
		long mediaTimeMs = bufferSizeMs - pendingUnderrunTime;
		float speed = playbackSpeed;
		String tag = MimeTypes.tag;
		// Elapsed media time is divided by the playback speed to get real time, e.g. 300 at speed
		// 1.5 gives 200.
		long realTimeMs = speed != 1.0F ? Math.round((double) mediaTimeMs / speed) : mediaTimeMs;
		clock.getClass();
		long systemTimeMs = System.currentTimeMillis() - MimeTypes.usToMs(realTimeMs);
		// Clearing the pending time before posting means each underrun is reported at most once.
		pendingUnderrunTime = TIME_UNSET;
		FirmwareUpdater dispatcher = ((AudioTrackAudioOutput) holder.target).threadGuard;
		dispatcher.getClass();
		// The DeadlineCallback is posted only when this runs on the thread that owns the
		// dispatcher.
		if (Thread.currentThread() == (Thread) dispatcher.getOwner()) {
			dispatcher.post(-1, new DeadlineCallback(systemTimeMs));
		}
	}

	public void reset() {
		positionOffset = 0;
		mode = 0;
		sampleCount = 0;
		lastResetPosition = 0;
		timestampSystemTime = TIME_UNSET;
		timestampPosition = TIME_UNSET;
	}
}

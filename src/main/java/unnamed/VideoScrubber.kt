/*
 * Drives one media player for a video file, keeping a playback range, a current position and a
 * cache of 12-second sample segments so that scrub gestures map to frame times that can be
 * decoded. prepare must run first: it releases any earlier player, reads duration and size off the
 * main thread, loads the segment at the range start, builds and configures the player, waits for a
 * ready callback, then polls the position about every 16 ms. requestSeek is the central path: it
 * lets one seek run at a time through activeSeek, loads missing segments in a cancellable job, and
 * publishes FrameRequest values through pendingRequest and frameList, which the renderers factory
 * also holds. epoch and loadGeneration are counters bumped on release or reload so that stale
 * coroutines drop their results.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.Surface
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Apart from the atomic references shared with the renderers, the fields are plain vars read and
 * written both by direct calls and by coroutines launched in scope.
 */
class VideoScrubber(
  private val context: Context,
  private val scope: CoroutineScope,
) {
  companion object {
    /**
     * Segment length in microseconds (12 s). Segment starts are multiples of it, so a time's
     * segment index is its microsecond value divided by this.
     */
    private const val SEGMENT_US = 12_000_000L

    /** loadSegment with an explicit continuation, as its compiled continuation resumes it. */
    @JvmStatic
    fun loadSegment(owner: VideoScrubber, file: File?, target: Long, continuation: Continuation<SampleRange>): Any? =
      suspend { owner.loadSegment(checkNotNull(file), target) }.startCoroutineUninterceptedOrReturn(continuation)
  }

  /**
   * When null, every log call is skipped through the safe call.
   */
  var logger: Logger? = null
  val playingState = mutableStateOf(false)
  val frameState = mutableStateOf<Bitmap?>(null)
  /**
   * Duration in seconds, set by prepare; while it is 0.0, updateFinger does nothing.
   */
  val durationState = mutableDoubleStateOf(0.0)
  /**
   * Width and height read 1 until prepare stores the real metrics.
   */
  val videoWidth = mutableIntStateOf(1)
  val videoHeight = mutableIntStateOf(1)
  /**
   * Current position in seconds.
   */
  private val positionFlow = MutableStateFlow(0.0)
  val position: StateFlow<Double> = positionFlow
  /** The position in seconds, as a scrub's segment load reads it. */
  val positionSeconds: Double get() = positionFlow.value
  /**
   * setPosition republishes it only while the current value has assetReady set.
   */
  @JvmField val requestFlow = MutableStateFlow(VideoFrameRequest())
  val frameRequest: StateFlow<VideoFrameRequest> = requestFlow
  /**
   * Passed to the renderers factory in prepare, so each set here is seen through that same
   * reference.
   */
  val pendingRequest = AtomicReference<FrameRequest?>(null)
  /**
   * Also shared with the renderers factory. It is cleared when scrubbing stops, when play is
   * turned off and when a new seek starts. While a seek is busy, requestSeek refills it with at
   * most three requests.
   */
  val frameList = AtomicReference<List<FrameRequest>>(emptyList())
  /**
   * When it equals the sampled frame time, requestSeek skips issuing a seek; release resets it to
   * -1.
   */
  val seekGeneration = AtomicLong(-1L)
  /**
   * Incremented for each issued request; the sequence ties retargeted requests to the seek that is
   * in flight.
   */
  var seekCounter = 0L
  /**
   * Segments are appended in load order and cleared only by release; lastOrNull means the newest
   * matching segment wins.
   */
  val segmentBuffer = ArrayDeque<SampleRange>()
  var player: ExoPlayerImpl? = null
  var sourceFile: File? = null
  /**
   * Non-null while a seek is in flight. requestSeek then only records the target, and the poll
   * loop stops writing the position.
   */
  var activeSeek: FrameRequest? = null
  /**
   * Newest target waiting for a segment load; pendingSegment holds that load's segment index so
   * the same load is not restarted.
   */
  var pendingTarget: Double? = null
  var pendingSegment: Long? = null
  /**
   * Last target requested while a seek was busy.
   */
  var seekTarget: Double? = null
  /**
   * Frame time of the last scrub seek, so finger moves within the same frame do nothing.
   */
  var lastFrameUs: Long? = null
  /**
   * Snapshot taken from frameSource by setSurface while playing.
   */
  var lastFrame: Bitmap? = null
  @JvmField var surface: Surface? = null
  var frameSource: (() -> Bitmap?)? = null
  /**
   * Bumped by every release; coroutines capture it and stop once it differs.
   */
  var epoch = 0L
  /**
   * Bumped whenever a segment load is cancelled or superseded; a finishing load with an older
   * value discards its result.
   */
  var loadGeneration = 0L
  var prepareJob: Job? = null
  var loadJob: Job? = null
  /**
   * The caller's wish to play; x receives true only when there is also no scrub, load or seek in
   * progress.
   */
  @JvmField var shouldPlay = false
  /**
   * Range bounds in seconds, kept at least about 0.1 s apart by prepare and setRange.
   */
  var rangeStart = 0.0
  var rangeEnd = 0.0
  var scrubbing = false
  var fingerTarget: Double? = null
  /**
   * Set when scrubbing ends with restart before the asset is ready; used up by requestSeek once a
   * seek lands without scrubbing.
   */
  var deferredPlay = false
  var deferredPause = false

  /**
   * Most public methods return early when this is false; release sets it false.
   */
  fun isPlaying(): Boolean = playingState.value

  fun setPlaying(value: Boolean) {
    playingState.value = value
  }

  // Loads the 12 s segment that contains the given time.
  suspend fun loadSegment(file: File, target: Long): SampleRange {
    // Integer division floors to the segment start, e.g. target 25_000_000 gives 25_000_000 /
    // 12_000_000 = 2, so start is 24_000_000.
    val start = target / SEGMENT_US * SEGMENT_US
    // The end is 12 s after start, capped at the duration in microseconds: with a 30.0 s video,
    // the example segment is 24_000_000 to 30_000_000.
    val end = min((durationState.doubleValue * 1E06).roundToLong(), SEGMENT_US + start)
    // SampleRange keeps both bounds so requestSeek can test containment, inclusive at both ends.
    val source = loadFrameSource(file, start, end)
    return SampleRange(start, end, source)
  }

  /** prepare with an explicit continuation, as its compiled caller starts it. */
  fun prepareVideo(file: File, start: Double, end: Double?, continuation: Continuation<Any?>): Any? =
    suspend { prepare(file, start, end) }.startCoroutineUninterceptedOrReturn(continuation)

  /**
   * Once the player exists, a failure releases it, but only if epoch is unchanged, so a newer
   * prepare's state is not cleared. An OutOfMemoryError from any step is rethrown as
   * MediaException.
   */
  suspend fun prepare(file: File, start: Double, end: Double?) {
    try {
      // release bumps epoch first, so current holds the new value and a later mismatch means
      // another prepare or release ran.
      release()
      val current = epoch
      // Destructured as duration in seconds, width and height.
      val (duration, width, height) = withContext(Dispatchers.IO) {
        MediaBridge.getFrameMetrics(file)
      }
      currentCoroutineContext().ensureActive()
      // After each suspension, either coroutine cancellation or a changed epoch ends the prepare
      // with CancellationException.
      if (current != epoch) throw CancellationException("Video source replaced")
      durationState.doubleValue = duration
      videoWidth.intValue = width
      videoHeight.intValue = height
      // NaN or infinite bounds throw IllegalArgumentException.
      require(start.isFinite() && (end == null || end.isFinite()))
      rangeStart = max(0.0, start)
      // Without an end, the range is the first 12 s, or the whole video if shorter: duration 8.0,
      // start 2.0 and a null end give rangeEnd 8.0.
      rangeEnd = min(durationState.doubleValue, end ?: min(12.0, durationState.doubleValue))
      // The range must span about 0.1 s, so a 0.05 s video always fails here.
      require(rangeEnd - rangeStart >= 0.099999)
      val first = withContext(Dispatchers.IO) {
        // Seconds become microseconds rounded to whole milliseconds: 2.0004 s gives 2000 ms, then
        // 2_000_000 µs.
        loadSegment(file, (rangeStart * 1000.0).roundToLong() * 1000L)
      }
      currentCoroutineContext().ensureActive()
      if (current != epoch) throw CancellationException("Video source replaced")
      // Stored only after both checks pass, so requestSeek never loads from an abandoned prepare's
      // file.
      sourceFile = file
      segmentBuffer.addLast(first)
      val startMs = (rangeStart * 1000.0).roundToLong()
      val boundedTarget = startMs * 1000L
      // The first request exists before the player is built: the range start and the segment's
      // sample time there.
      pendingRequest.set(
        FrameRequest(
          target = boundedTarget,
          frame = first.source.sampleAt(boundedTarget),
        ),
      )
      val renderersFactory = FrameRenderersFactory()
      renderersFactory.context = context
      renderersFactory.adapterFactory = nh(context, '\u0000')
      renderersFactory.pendingRequest = pendingRequest
      renderersFactory.frameList = frameList
      val builder = b80(context, renderersFactory)
      // Load control with small buffers and a fixed target size for the default player.
      val targetBufferBytes = HashMap<String, Int>()
      targetBufferBytes[ix1.c.a] = 144179200
      yy.a(100, 0, "bufferForPlaybackMs", "0")
      yy.a(250, 0, "bufferForPlaybackAfterRebufferMs", "0")
      yy.a(1000, 100, "minBufferMs", "bufferForPlaybackMs")
      yy.a(1000, 250, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
      yy.a(3000, 1000, "maxBufferMs", "minBufferMs")
      val loadControl = yy(ex(), 1000, 3000, 3000, 100, 100, 250, 250, 16777216, false, targetBufferBytes)
      pd0.y(!builder.w)
      builder.f = bz(1, loadControl)
      pd0.y(!builder.w)
      builder.w = true
      val mediaPlayer = ExoPlayerImpl(builder)
      val listeners = mediaPlayer.m
      val internalPlayer = mediaPlayer.l
      // Assigned before configuration, so the catch block's release can tear it down.
      player = mediaPlayer
      try {
        // Mute the player.
        mediaPlayer.F()
        val volume = g93.f(0.0f, 0.0f, 1.0f)
        if (mediaPlayer.W != volume) {
          mediaPlayer.W = volume
          internalPlayer.o.b(32, volume).b()
          listeners.f(22, f80(volume))
        }
        // Attach the current output surface.
        val outputSurface = surface
        mediaPlayer.F()
        mediaPlayer.A(outputSurface)
        // Both dimensions get 0 with no surface and -1 otherwise, the same rule setSurface
        // applies.
        val size = if (outputSurface == null) 0 else -1
        mediaPlayer.t(size, size)
        var seekParameters: sq2? = sq2.c
        mediaPlayer.F()
        if (seekParameters == null) {
          seekParameters = sq2.e
        }
        if (mediaPlayer.N != seekParameters) {
          mediaPlayer.N = seekParameters
          internalPlayer.o.b(5, seekParameters).b()
        }
        val parameters = lq2()
        parameters.f = false
        mediaPlayer.z(mq2(parameters))
        // Register the frame metadata listener.
        val metadataListener = FrameMetadataListener(this, current, mediaPlayer)
        mediaPlayer.F()
        val message = mediaPlayer.b(mediaPlayer.x)
        pd0.y(!message.f)
        message.c = 7
        pd0.y(!message.f)
        message.d = metadataListener
        message.b()
        // Suspends until ReadyListener resumes the continuation; cancelling the caller ends the
        // wait with CancellationException.
        suspendCancellableCoroutine<Unit> { continuation ->
          listeners.a(ReadyListener(this, current, mediaPlayer, continuation))
          mediaPlayer.w(g01.a(Uri.fromFile(file)), startMs)
          // Prepare the player if it is idle.
          mediaPlayer.F()
          val playbackInfo = mediaPlayer.d0
          // This step runs only when the state value is 1; the state passed on is 4 or 2 depending
          // on preparing.a.p().
          if (playbackInfo.e == 1) {
            val preparing = playbackInfo.f(null)
            val buffering = ExoPlayerImpl.q(preparing, if (preparing.a.p()) 4 else 2)
            mediaPlayer.H++
            internalPlayer.o.a(29).b()
            mediaPlayer.D(buffering, 1, false, 5, -9223372036854775807L, -1)
          }
        }
        setPosition(rangeStart)
        // Runs until the next release changes epoch. It skips writes during a seek or scrub, so
        // finger-driven positions are not overwritten by polled ones.
        prepareJob = scope.launch {
          while (current == epoch) {
            if (activeSeek == null && !scrubbing) setPosition(mediaPlayer.h() / 1000.0)
            delay(16L)
          }
        }
      } catch (error: Throwable) {
        if (epoch == current) release()
        throw error
      }
    } catch (error: OutOfMemoryError) {
      throw MediaException("Media allocation failed", error)
    }
  }

  /**
   * Turning play off ends any scrub state, clears deferred flags and republishes the position.
   * While playing, a position outside the half-open range seeks to its start instead: with a range
   * of 2 to 8, position 8.0 seeks to 2.0.
   */
  fun setShouldPlay(value: Boolean) {
    shouldPlay = value
    if (!value) {
      frameList.set(emptyList())
      if (scrubbing) {
        scrubbing = false
        fingerTarget = null
        lastFrameUs = null
      }
      deferredPlay = false
      deferredPause = false
      requestFlow.value = VideoFrameRequest(positionFlow.value)
    }
    if (!value) {
      player?.y(false)
    }
    if (isPlaying()) {
      val active = player ?: return
      if (value && !scrubbing && loadJob == null && activeSeek == null) {
        if (positionFlow.value < rangeStart || positionFlow.value >= rangeEnd) {
          requestSeek(rangeStart)
          return
        }
        active.x(true)
        return
      }
      active.x(false)
    }
  }

  /**
   * requestFlow follows the position only while its current value has assetReady set.
   */
  fun setPosition(value: Double) {
    positionFlow.value = value
    if (requestFlow.value.assetReady) {
      requestFlow.value = VideoFrameRequest(value)
    }
  }

  /**
   * Invalid ranges are ignored: non-finite values, a negative start, an end more than 1 µs past
   * the duration, or a span under about 0.1 s. With duration 10, setRange(9.95, 10.0) is rejected.
   * While scrubbing, only the bounds change.
   */
  fun setRange(start: Double, end: Double) {
    if (!start.isFinite() || !end.isFinite()) return
    if (start < 0.0) return
    if (end > durationState.doubleValue + 0.000001) return
    if (end - start < 0.099999) return
    if (rangeStart == start && rangeEnd == end) return
    rangeStart = start
    rangeEnd = end
    if (scrubbing) return
    if (positionFlow.value < rangeStart || positionFlow.value >= rangeEnd) {
      requestSeek(rangeStart)
    }
  }

  /**
   * Switching mode forgets the finger target and last frame, so the first new finger position
   * always seeks. A disabled scrub with restart before the asset is ready sets deferredPlay
   * instead of republishing.
   */
  fun enableScrubbing(enabled: Boolean, restart: Boolean) {
    if (!enabled) {
      frameList.set(emptyList())
    }
    if (scrubbing != enabled) {
      fingerTarget = null
      lastFrameUs = null
    }
    scrubbing = enabled
    player?.y(enabled)
    if (enabled) {
      deferredPlay = false
      deferredPause = false
    } else if (restart && !requestFlow.value.assetReady) {
      deferredPlay = true
      deferredPause = false
    } else {
      requestFlow.value = VideoFrameRequest(positionFlow.value)
    }
    if (!isPlaying()) return
    if (enabled) {
      player?.x(false)
    } else if (restart) {
      requestSeek(rangeStart)
    } else {
      setShouldPlay(shouldPlay)
    }
  }

  /**
   * The visible target is clamped to the duration, the seek target slightly below it: with
   * duration 10.0, value 12 shows 10.0 and seeks 9.998333333333333. Repeating the same target is
   * dropped.
   */
  fun updateFinger(value: Double) {
    if (!isPlaying() || !scrubbing || !value.isFinite() || durationState.doubleValue <= 0.0) return
    val visibleTarget = value.coerceIn(0.0, durationState.doubleValue)
    requestFlow.value = VideoFrameRequest(visibleTarget, false)
    val target = value.coerceIn(0.0, max(0.0, durationState.doubleValue - 0.0016666666666666668))
    val last = fingerTarget
    if (last != null && last == target) return
    logger?.log("video-event", "finger target=$target")
    fingerTarget = target
    requestSeek(target)
  }

  fun requestSeek(value: Double) {
    val active = player ?: return
    if (!isPlaying()) return
    val target = value.coerceIn(0.0, durationState.doubleValue)
    logger?.log("video-event", "request target=$target busy=${activeSeek != null}")
    val busy = activeSeek
    // Busy path: only the newest target is recorded, and no seek is issued.
    if (busy != null) {
      seekTarget = target
      val busyFrame = (target * 1000.0).roundToLong() * 1000L
      val range = segmentBuffer.lastOrNull { busyFrame <= it.end && it.start <= busyFrame }
      var requests: List<FrameRequest> = emptyList()
      // While scrubbing with the target's segment loaded, the queue becomes one request for the
      // new frame, reusing the busy seek's displayFrame and sequence, plus at most two queued
      // requests of that sequence; otherwise it is emptied.
      if (scrubbing && range != null) {
        val retarget = listOf(
          FrameRequest(busyFrame, range.source.sampleAt(busyFrame), busy.displayFrame, busy.sequence),
        )
        val retargeted = frameList.get().filter { it.sequence == busy.sequence }
        requests = retarget + retargeted.take(2)
      }
      frameList.set(requests)
      return
    }
    active.x(false)
    // The target is rounded to whole milliseconds: 1.23456 s gives 1235 ms, then 1_235_000 µs.
    val latestMs = (target * 1000.0).roundToLong()
    val latest = latestMs * 1000L
    val range = segmentBuffer.lastOrNull { latest <= it.end && it.start <= latest }
    // Miss path: e.g. 25_000_000 µs is segment 2. If an active load is already for that segment,
    // the call only updates pendingTarget; otherwise the old load is cancelled and a new one
    // starts.
    if (range == null) {
      pendingTarget = target
      val latestSegment = latest / SEGMENT_US
      val currentJob = loadJob
      if (currentJob != null && currentJob.isActive) {
        val segment = pendingSegment
        if (segment != null && segment == latestSegment) return
      }
      loadJob?.cancel()
      val generation = ++loadGeneration
      val current = epoch
      val file = sourceFile ?: return
      pendingSegment = latestSegment
      loadJob = scope.launch {
        val loaded = loadSegment(file, latest)
        // Results are dropped after a release or a newer load.
        if (current != epoch || generation != loadGeneration) return@launch
        segmentBuffer.addLast(loaded)
        loadJob = null
        pendingSegment = null
        val pending = pendingTarget ?: return@launch
        pendingTarget = null
        // Only on the same player. loadJob is already null, so the retry takes the hit path for
        // the newest target.
        if (player === active) requestSeek(pending)
      }
      return
    }
    // A hit cancels any outstanding load, so its late result cannot trigger a second seek.
    val job = loadJob
    if (job != null) {
      loadGeneration += 1
      job.cancel()
      loadJob = null
      pendingTarget = null
      pendingSegment = null
    }
    val frame = range.source.sampleAt(latest)
    if (scrubbing) {
      val last = lastFrameUs
      if (last != null && last == frame) return
    }
    if (scrubbing) lastFrameUs = frame
    // Already at this frame: when not scrubbing and h() differs from the millisecond target, u is
    // called without setting activeSeek; deferredPlay is then used up.
    if (seekGeneration.get() == frame) {
      if (!scrubbing && active.h() != latestMs) {
        pendingRequest.set(FrameRequest(target = latest, frame = frame, sequence = ++seekCounter))
        active.u(latestMs)
      }
      setPosition(latestMs / 1000.0)
      if (deferredPlay && !scrubbing) {
        deferredPlay = false
        deferredPause = false
        requestFlow.value = VideoFrameRequest(positionFlow.value)
      }
      active.x(shouldPlay && !scrubbing)
      return
    }
    // While scrubbing, seek to the start of the decoded frame.
    val seekMs = if (scrubbing) frame / 1000L else latestMs
    // The display time truncates the frame to milliseconds: frame 1_233_333 while scrubbing gives
    // seekMs 1233 and 1_233_000.
    val request = FrameRequest(latest, frame, seekMs * 1000L, ++seekCounter)
    logger?.log("video-event", "seek target=$latest frame=$frame")
    frameList.set(emptyList())
    // Set before u is called, so a requestSeek during the flight takes the busy path.
    activeSeek = request
    pendingRequest.set(request)
    active.u(seekMs)
  }

  /**
   * Bumps epoch and loadGeneration, resets all seek, scrub and request state, then tears down the
   * player; frameSource's result is discarded here.
   */
  fun release() {
    if (isPlaying()) {
      frameSource?.invoke()
    }
    lastFrame = null
    epoch += 1
    prepareJob?.cancel()
    prepareJob = null
    loadGeneration += 1
    loadJob?.cancel()
    loadJob = null
    pendingTarget = null
    pendingSegment = null
    segmentBuffer.clear()
    sourceFile = null
    lastFrameUs = null
    activeSeek = null
    seekTarget = null
    seekGeneration.set(-1L)
    deferredPlay = false
    deferredPause = false
    requestFlow.value = VideoFrameRequest()
    setPlaying(false)
    frameState.value = null
    shouldPlay = false
    scrubbing = false
    fingerTarget = null
    frameList.set(emptyList())
    pendingRequest.set(null)
    val mediaPlayer = player
    if (mediaPlayer != null) {
      val builder = StringBuilder("Release ")
        .append(Integer.toHexString(System.identityHashCode(mediaPlayer))).append(" [AndroidXMedia3/1.11.0] [")
        .append(g93.a).append("] [")
      val modules = synchronized(i01::class.java) {
        i01.b
      }
      // Logs the player's identity hash before teardown.
      zf3.f0("ExoPlayerImpl", builder.append(modules).append("]").toString())
      mediaPlayer.F()
      mediaPlayer.y.a()
      mediaPlayer.z.b(false)
      mediaPlayer.A.a(false)
      val deviceIdListener = mediaPlayer.E
      // Unregistered only on API 34 or later, and only while the weakly held context is still
      // alive.
      if (deviceIdListener != null && Build.VERSION.SDK_INT >= 34) {
        val listenerContext = (deviceIdListener.i as WeakReference<*>).get() as Context?
        if (listenerContext != null) {
          listenerContext.unregisterDeviceIdChangeListener(deviceIdListener.j as o80)
        }
      }
      // Detach the player's own listener.
      val attachment = mediaPlayer.D
      (attachment.g as y03).a.removeCallbacksAndMessages(null)
      val owner = attachment.b as ExoPlayerImpl
      val ownListener = attachment.c as az2
      owner.F()
      val ownerListeners = owner.m
      if (ownerListeners.b) {
        pd0.y(Thread.currentThread() == ownerListeners.c as Thread)
      }
      @Suppress("UNCHECKED_CAST")
      val listenerSet = ownerListeners.f as CopyOnWriteArraySet<fv0>
      // Removing during the loop is allowed because a CopyOnWriteArraySet iterator walks a
      // snapshot.
      for (holder in listenerSet) {
        if (holder.a == ownListener) {
          val finished = ownerListeners.e as ev0?
          holder.d = true
          if (finished != null && holder.c) {
            holder.c = false
            finished.f(holder.a, holder.b.b())
          }
          listenerSet.remove(holder)
        }
      }
      // Stop the internal playback thread.
      val internalPlayer = mediaPlayer.l
      val released: Boolean
      // R stops the message from being sent twice; a dead thread counts as released.
      if (!internalPlayer.R && internalPlayer.q.thread.isAlive) {
        internalPlayer.R = true
        val condition = ss(internalPlayer.w)
        internalPlayer.o.b(7, condition).b()
        released = condition.b(internalPlayer.B)
      } else {
        released = true
      }
      if (!released) {
        mediaPlayer.m.f(10, jx(24))
      }
      mediaPlayer.m.e()
      mediaPlayer.j.a.removeCallbacksAndMessages(null)
      val bandwidthMeter = mediaPlayer.u
      val analytics = mediaPlayer.s
      @Suppress("UNCHECKED_CAST")
      val eventListeners = bandwidthMeter.c.a as CopyOnWriteArrayList<fg>
      // The same snapshot iteration makes removal from the CopyOnWriteArrayList during the loop
      // allowed.
      for (entry in eventListeners) {
        if (entry.b === analytics) {
          entry.c = true
          eventListeners.remove(entry)
        }
      }
      val playbackInfo = mediaPlayer.d0
      if (playbackInfo.p) {
        mediaPlayer.d0 = playbackInfo.a()
      }
      val idleInfo = ExoPlayerImpl.q(mediaPlayer.d0, 1)
      mediaPlayer.d0 = idleInfo
      val resetInfo = idleInfo.c(idleInfo.b)
      mediaPlayer.d0 = resetInfo
      resetInfo.q = resetInfo.s
      mediaPlayer.d0.r = 0L
      val analyticsCollector = mediaPlayer.s
      val handler = analyticsCollector.h
      handler.d(n(11, analyticsCollector))
      val outputSurface = mediaPlayer.S
      if (outputSurface != null) {
        outputSurface.release()
        mediaPlayer.S = null
      }
      mediaPlayer.b0 = true
      if (!mediaPlayer.d0.a.p()) {
        val info = mediaPlayer.d0
        val found = info.a.b(info.b.a) != -1
        val args = arrayOfNulls<Any>(3)
        val latest = mediaPlayer.d0
        args[0] = latest.b.a
        args[1] = latest.a.javaClass.name
        args[2] = mediaPlayer.d0.a.o()
        pd0.x(String.format(Locale.US, "periodUid %s not found in timeline %s with size %d", *args), found)
      }
    }
    // Later calls see no player and return early; the position resets to 0.0.
    player = null
    positionFlow.value = 0.0
  }

  /**
   * Identical surfaces are ignored. While playing, a snapshot is taken from the old source before
   * the swap and kept only if non-null. Surface and source are stored even without a player, so
   * prepare attaches them later.
   */
  fun setSurface(value: Surface?, source: (() -> Bitmap?)?) {
    if (this.surface === value) return
    if (isPlaying()) {
      frameSource?.invoke()?.let { lastFrame = it }
    }
    this.surface = value
    frameSource = source
    val active = player ?: return
    active.F()
    active.A(value)
    val size = if (value == null) 0 else -1
    active.t(size, size)
  }
}

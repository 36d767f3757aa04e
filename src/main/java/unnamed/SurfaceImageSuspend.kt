/*
 * Performs one of six suspending actions chosen by kind, each using time and a payload cast to the
 * type that action expects. Kinds 0, 1 and 4 and the default branch dispatch, release, animate or
 * send, some after delays. Kind 2 applies a step lambda to a packed pair and returns the repacked
 * result. Kind 3 loops on an HDR image reader until it gets an image whose timestamp matches and
 * whose acquire fence has signalled, and returns that image. A payload of the wrong type for its
 * kind fails with ClassCastException.
 */
package unnamed

import unnamed.kb3 as ChannelHolder

import android.os.Build
import kotlinx.coroutines.delay
import java.time.Duration
import kotlin.math.abs

class SurfaceImageSuspend(
    private val kind: Int,
    private val time: Long,
    private val payload: Any,
) {

    public suspend fun run(): Any? {
        when (kind) {
            0 -> {
                val holder = payload as ChannelHolder
                // Kind 0 hands time straight to dispatchPreFling without waiting.
                holder.dispatcher.dispatchPreFling(time)
            }

            1 -> {
                // Kind 1 waits time milliseconds, then releases with a null argument.
                delay(time)
                val action = payload as ReleaseSignal
                action.release(null)
            }

            2 -> {
                val step = payload as DelayedStepLambda
                val argument =
                        packedValueOf(
                                PackedValue(time).first,
                                PackedValue(time).second,
                        )
                // Runs the step on the velocity, then repacks both halves of its result.
                val result = ((step(PackedValue(argument)) as
                                        PackedValue).packed)
                // The result is split into its halves and boxed again, so the caller receives a
                // PackedValue rather than Unit.
                return PackedValue(
                        packedValueOf(
                                PackedValue(result).first,
                                PackedValue(
                                        result).second,
                        ))
            }

            3 -> {
                val reader = payload as HdrImageReader
                while (true) {
                    // A null image does not end the loop; only a returned image or a thrown error
                    // leaves it.
                    val image = reader.reader.acquireNextImage()
                    if (image != null) {
                        // Any failure below closes the image before rethrowing, so a rejected
                        // image is not left held.
                        try {
                            // Timestamp is in nanoseconds, time in microseconds
                            if (abs(image.timestamp - time *
                                            1000L) >
                                            1000L) {
                                // A difference above 1000 ns fails; e.g. time 2000 expects
                                // 2_000_000 ns, so an image stamped 2_001_500 is rejected.
                                error(
                                        "Surface timestamp mismatch",
                                )
                            }
                            // Image.fence exists only from API 33, so older devices fail here
                            // before the fence is read.
                            if (Build.VERSION.SDK_INT <
                                            33) {
                                error(
                                        "HDR hardware image requires a public acquire fence",
                                )
                            }
                            // use closes the fence after the check; an invalid fence is skipped,
                            // and a valid one must signal within 5 seconds.
                            image.fence
                                    .use { fence ->
                                        if (fence.isValid &&
                                                        !fence.await(
                                                                Duration
                                                                        .ofSeconds(
                                                                                5,
                                                                        ),
                                                        )
                                        ) {
                                            error(
                                                    "Surface fence timeout",
                                            )
                                        }
                                    }
                            // The image is returned open, so the caller owns it and must close it.
                            return image
                        } catch (error: Throwable) {
                            image.close()
                            throw error
                        }
                    }

                    // No image yet: wait for the next signal, then try again
                    reader.frames.receive()
                }
            }

            4 -> {
                val engine = payload as AnimatedFloat
                engine.animateTo(
                        DurationWrapper(
                                time),
                        EngineDefaults.dispatcher,
                )
            }

            else -> {
                // The two delays total time when time is at least 8; with time 5 the first delay
                // is negative and returns at once, leaving 8 ms, and the send is skipped if
                // eventSink is null.
                delay(time - 8L)
                delay(8L)
                (payload as TimedEventHost)
                        .eventSink?.send(
                                ListenerAdapter(
                                        ElapsedMarker(
                                                time,
                                        ),
                                ),
                        )
            }
        }
        // Kinds 0, 1 and 4 and the default branch end here; kinds 2 and 3 return earlier or throw.
        return Unit
    }
}

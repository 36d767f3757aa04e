/*
 * Single-method contract that produces an Object from a FrameScope, a float and a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface FrameProducer {
    Object create(FrameScope scope, float dependencies, Continuation handler);
}

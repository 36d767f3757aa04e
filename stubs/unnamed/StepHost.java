package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the renamed owner of a stepped suspend function: continueWith runs it on from its continuation's label. */
public interface StepHost {
    Object continueWith(Continuation continuation);
}

/*
 * Continuation step that rethrows a failed result through DecoderBase.throwOnFailure and otherwise
 * returns the result unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultPassThrough extends RestrictedCoroutine {
    @Override
    public final Object resume(Object result) {
        DecoderBase.throwOnFailure(result);
        return result;
    }

    public ResultPassThrough(Continuation context) {
        super(context);
    }
}

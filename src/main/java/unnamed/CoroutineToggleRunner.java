/*
 * Suspend lambda that, when run, calls setShouldPlay with the captured enabled flag on the
 * captured owner's source. Both switchCase values do the same work, and the case number is carried
 * into every copy made by create.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CoroutineToggleRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int switchCase;
    public final ImageRequestState owner;
    public final boolean enabled;

    /**
     * The superclass receives arity 2, matching the two-argument invoke.
     */
    public CoroutineToggleRunner(ImageRequestState owner, boolean enabled, Continuation continuation, int switchCase) {
        super(2, continuation);
        this.switchCase = switchCase;
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (this.switchCase) {
            case 0:
                return new CoroutineToggleRunner(this.owner, this.enabled, continuation, 0);
            default:
                return new CoroutineToggleRunner(this.owner, this.enabled, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) completion;
        switch (this.switchCase) {
            case 0:
                ((CoroutineToggleRunner) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((CoroutineToggleRunner) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.switchCase) {
            case 0:
                DecoderBase.throwOnFailure(result);
                this.owner.source.setShouldPlay(this.enabled);
                return Unit.INSTANCE;
            default:
                DecoderBase.throwOnFailure(result);
                this.owner.source.setShouldPlay(this.enabled);
                return Unit.INSTANCE;
        }
    }
}

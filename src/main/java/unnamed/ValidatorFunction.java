/*
 * One SuspendLambda class with four kinds. invoke uses create to build a new instance of the same
 * kind, with the first argument as payload and the second as its continuation, then runs
 * invokeSuspend with Unit. Kind 3 tests a SharingCommand, kind 2 tests a RecomposerPhase, kind 1
 * returns bytes unchanged, and the default kind turns exact "BUSY" or "SLEEP" replies into
 * DeviceConnectException. Any throwable from invokeSuspend is rethrown unchecked as the same
 * object.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingCommand;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class ValidatorFunction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int kind;

    public Object payload;

    /**
     * The arity is passed to the superclass; create always passes 2.
     */
    public ValidatorFunction(int arity, Continuation completionSource, int kind) {
        super(arity, completionSource);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object prev) {
        switch(this.kind) {
            case 3:
                SharingCommand playState = (SharingCommand) state;

                // Each call gets a new instance, so the payload is never written on this receiver.
                ValidatorFunction validatorFunction = (ValidatorFunction) this.create((Continuation) prev, playState);

                Unit unit = Unit.INSTANCE;

                return validatorFunction.invokeSuspend(unit);

            case 2:
                RecomposerPhase sessionState = (RecomposerPhase) state;

                ValidatorFunction validator = (ValidatorFunction) this.create((Continuation) prev, sessionState);

                Unit tmp = Unit.INSTANCE;

                return validator.invokeSuspend(tmp);

            case 1:
                byte[] responseBytes = (byte[]) state;

                ValidatorFunction depositFunction = (ValidatorFunction) this.create((Continuation) prev, responseBytes);

                Unit dropDeposit = Unit.INSTANCE;

                return depositFunction.invokeSuspend(dropDeposit);

            default:
                byte[] receiptBytes = (byte[]) state;

                ValidatorFunction issueFunction = (ValidatorFunction) this.create((Continuation) prev, receiptBytes);

                Unit issueUnit = Unit.INSTANCE;

                // The default kind discards the result and returns null, but any thrown exception
                // still propagates.
                issueFunction.invokeSuspend(issueUnit);

                return null;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Charset charset;

            switch(this.kind) {
                case 3:
                    DecoderBase.throwOnFailure(result);

                    // Returns true for every command except START.
                    boolean equals = (SharingCommand) this.payload != SharingCommand.START;

                    return equals;
                case 2:
                    DecoderBase.throwOnFailure(result);

                    // True only for the ShutDown phase.
                    boolean ready = (RecomposerPhase) this.payload == RecomposerPhase.ShutDown;

                    return ready;
                case 1:
                    byte[] data = (byte[]) this.payload;

                    DecoderBase.throwOnFailure(result);

                    // The same array object is returned, without a copy.
                    return data;
                default:
                    byte[] bytes = (byte[]) this.payload;

                    DecoderBase.throwOnFailure(result);

                    charset = Charsets.UTF_8;

                    // The payload must match the UTF-8 bytes exactly; a null payload or "BUSY\n"
                    // matches neither string, so null is returned.
                    byte[] response = "BUSY".getBytes(charset);

                    response.getClass();

                    if(Arrays.equals(bytes, response)) {
                        throw new DeviceConnectException(ErrorCode.Busy, null);
                    } else {
                        byte[] respcode = "SLEEP".getBytes(charset);

                        respcode.getClass();

                        if(Arrays.equals(bytes, respcode)) {
                            throw new DeviceConnectException(ErrorCode.Unavailable, null);
                        } else {
                            return null;
                        }
                    }
            }
        } catch(Throwable thrown) {
            // The throwable is rethrown unchanged, so callers catching DeviceConnectException
            // still receive it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object passedObject) {
        ValidatorFunction validatorFunction;

        // Builds a new instance of the same kind with arity 2; the payload is set after
        // construction.
        switch(this.kind) {
            case 3:
                validatorFunction = new ValidatorFunction(2, continuation, 3);

                validatorFunction.payload = passedObject;

                return validatorFunction;

            case 2:
                validatorFunction = new ValidatorFunction(2, continuation, 2);

                validatorFunction.payload = passedObject;

                return validatorFunction;

            case 1:
                validatorFunction = new ValidatorFunction(2, continuation, 1);

                validatorFunction.payload = passedObject;

                return validatorFunction;

            default:
                validatorFunction = new ValidatorFunction(2, continuation, 0);

                validatorFunction.payload = passedObject;

                return validatorFunction;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

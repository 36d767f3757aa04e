/*
 * Seven shared pointer-input handlers, one for each kind from 0 to 6, each awaiting pointer input
 * with an AwaitBlock that carries its kind. invoke returns COROUTINE_SUSPENDED when the await
 * suspends; otherwise it returns Unit once the await has finished. Kind 3 alone goes through
 * Checks.awaitWith with the raw scope. Every other kind casts the scope to AwaitScope and calls
 * awaitHandler on it, so those kinds need an AwaitScope.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerAwaitHandler implements PointerInputEventHandler {
    /**
     * The constants differ only in kind, which is their sole field.
     */
    public static final PointerAwaitHandler firstHandler = new PointerAwaitHandler(0);
    public static final PointerAwaitHandler secondHandler = new PointerAwaitHandler(1);
    public static final PointerAwaitHandler thirdHandler = new PointerAwaitHandler(2);
    public static final PointerAwaitHandler fourthHandler = new PointerAwaitHandler(3);
    public static final PointerAwaitHandler fifthHandler = new PointerAwaitHandler(4);
    public static final PointerAwaitHandler sixthHandler = new PointerAwaitHandler(5);
    public static final PointerAwaitHandler seventhHandler = new PointerAwaitHandler(6);
    /** The handler of the default case (kind 6), under the name one caller gives it. */
    public static final PointerAwaitHandler DEFAULT = seventhHandler;
    /**
     * Kinds outside 0 to 5 act like kind 6 through the default branch.
     */
    public final int kind;

    public PointerAwaitHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (kind) {
            case 0: {
                AwaitBlock block = new AwaitBlock(0, null);
                // The cast throws ClassCastException for a scope that is not an AwaitScope.
                Object result = ((AwaitScope) scope).awaitHandler(block, continuation);
                // Passing the suspended marker up lets the caller suspend, and the continuation is
                // resumed later with the result.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
            case 1: {
                AwaitBlock block = new AwaitBlock(1, null);
                Object result = ((AwaitScope) scope).awaitHandler(block, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
            case 2: {
                AwaitBlock block = new AwaitBlock(2, null);
                Object result = ((AwaitScope) scope).awaitHandler(block, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
            case 3: {
                // Unlike the other kinds, this one makes no cast, so any PointerInputScope reaches
                // awaitWith.
                Object result = Checks.awaitWith(scope, new AwaitBlock(3, null), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
            case 4: {
                AwaitBlock block = new AwaitBlock(4, null);
                Object result = ((AwaitScope) scope).awaitHandler(block, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
            case 5: {
                AwaitBlock block = new AwaitBlock(5, null);
                Object result = ((AwaitScope) scope).awaitHandler(block, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
            default: {
                AwaitBlock block = new AwaitBlock(6, null);
                Object result = ((AwaitScope) scope).awaitHandler(block, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        // Reached only when the await completed without suspending.
        return Unit.INSTANCE;
    }
}

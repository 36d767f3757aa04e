package unnamed;

/**
 * Compose UI helpers under the merged class name their callers use: a TextRange of start and end;
 * and, merged here too, the product demo's photo load (execute, the app's own).
 */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static long pack(int start, int end) {
        return (long) start << 32 | end & 0xFFFFFFFFL;
    }

    /** pack under the name the text classifier's selection step calls it by. */
    public static long packRange(int start, int end) {
        return pack(start, end);
    }

    /** Two packed values' equality, as SideFlags tests for its unset value. */
    public static boolean longEquals(long first, long second) {
        return first == second;
    }

    /**
     * A retried suspend step in its compiled form (its frame is RetryContinuation2): runs block and
     * returns its result; when it fails while owner still answers true, the failure goes to device
     * and block runs again. The frame counts the attempts.
     */
    public static Object resume(kotlin.jvm.functions.Function0 owner, ActionHandler device, kotlin.jvm.functions.Function1 block,
            Reset stage, kotlin.coroutines.Continuation continuation) {
        RetryContinuation2 frame;
        if (continuation instanceof RetryContinuation2 && (((RetryContinuation2) continuation).resumeFlags & Integer.MIN_VALUE) != 0) {
            frame = (RetryContinuation2) continuation;
            frame.resumeFlags -= Integer.MIN_VALUE;
        } else {
            frame = new RetryContinuation2(continuation);
            frame.owner = owner;
            frame.device = device;
            frame.continuation = block;
            frame.stage = stage;
        }
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        if (frame.resumeFlags > 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            if (frame.resumeFlags == 1) {
                if (!(result instanceof kotlin.Result.Failure)) {
                    return result;
                }
                Throwable failure = ((kotlin.Result.Failure) result).exception;
                if (!Boolean.TRUE.equals(frame.owner.invoke())) {
                    throw NodeUtils.<RuntimeException>sneaky(failure);
                }
                frame.device.a(failure);
            }
            frame.attempt++;
            frame.resumeFlags = 1;
            try {
                result = frame.continuation.invoke(frame);
            } catch (Throwable failure) {
                result = new kotlin.Result.Failure(failure);
                continue;
            }
            if (result == suspended) {
                return suspended;
            }
            return result;
        }
    }

    /**
     * The photos a new demo device starts with, read off the main thread (TaskRunner case 2 on
     * the IO dispatcher) for Layout2.open; its frame is ProductDemoContinuation.
     */
    public static Object execute(FontLoader loader, kotlin.coroutines.Continuation continuation) {
        ProductDemoContinuation frame;
        if (continuation instanceof ProductDemoContinuation && (((ProductDemoContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ProductDemoContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ProductDemoContinuation(continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                frame.label = 1;
                return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new TaskRunner(loader, null, 2), frame);
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable failure) throws T {
        throw (T) failure;
    }

    /** observeReads under the name a focus node calls it by: runs the block that reads the node's state. */
    public static void visitChildren(BaseModifierNode node, kotlin.jvm.functions.Function0 block) {
        block.invoke();
    }
}

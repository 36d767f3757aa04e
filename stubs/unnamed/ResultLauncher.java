package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for activity's ActivityResultLauncher: launch records the request for the contract and
 * deliver hands the picked result to the callback.
 */
public final class ResultLauncher {
    public final Object contract;
    public Function1 onResult;
    public Object pendingInput;

    public ResultLauncher(Object contract, Function1 onResult) {
        this.contract = contract;
        this.onResult = onResult;
    }

    public void launch(Object input) {
        pendingInput = input;
    }

    public void deliver(Object result) {
        pendingInput = null;
        onResult.invoke(result);
    }
}

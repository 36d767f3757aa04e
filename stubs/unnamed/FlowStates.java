package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** StateFlow.collectAsState: a state that follows the flow while composed. */
public final class FlowStates {
    private FlowStates() {
    }

    /**
     * Unlike Compose's collectAsState, this takes no context to collect in.
     */
    public static MutableState2 collect(StateFlow flow, Composer composer) {
        MutableState2 state = MutableState2.rememberUpdatedState(flow.getValue(), composer);
        Effects.launchedEffect(flow, (kotlin.jvm.functions.Function2) (scope, continuation) ->
                flow.collect((value, c) -> {
                    state.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) continuation), composer);
        return state;
    }
}

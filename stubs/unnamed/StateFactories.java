package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for Compose runtime's produceState(initialValue, key1, key2, producer) over the composer
 * stand-in: a remembered state that the producer, launched in an effect keyed on the two keys, sets
 * through its scope (nz1).
 */
public final class StateFactories {
    private StateFactories() {
    }

    public static MutableState2 produceState(Object initialValue, Object key1, Object key2, Function2 producer, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = ComposeSupport.stateOf(initialValue);
            composer.updateRememberedValue(remembered);
        }
        MutableState2 state = (MutableState2) remembered;
        Effects.launchedEffect(new Object[] {key1, key2},
                (scope, continuation) -> producer.invoke(new nz1(state, ((CoroutineScope) scope).getCoroutineContext()), continuation),
                composer);
        return state;
    }
}

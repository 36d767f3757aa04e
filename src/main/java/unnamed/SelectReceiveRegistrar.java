/*
 * Singleton function reference whose metadata names BufferedChannel.registerSelectForReceive.
 * invoke casts its first two arguments, calls channel.L with the select instance, ignores the
 * third argument and returns Unit.
 */
package unnamed;

import kotlinx.coroutines.selects.SelectInstance;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class SelectReceiveRegistrar extends FunctionReferenceImpl implements Function3 {
    public static final SelectReceiveRegistrar INSTANCE = new SelectReceiveRegistrar(3, BufferedChannel.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public SelectReceiveRegistrar(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Arguments of the wrong type fail with ClassCastException before channel.L runs.
        BufferedChannel channel = (BufferedChannel) o;
        SelectInstance selectInstance = (SelectInstance) o1;
        channel.L(selectInstance);
        return Unit.INSTANCE;
    }
}

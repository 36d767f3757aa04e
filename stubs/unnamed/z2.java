package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for rememberLauncherForActivityResult's registering effect under its renamed name: while
 * composed, the key is registered with the contract and hands results to the latest callback.
 */
public final class z2 implements qe0 {
    public final v2 holder;
    public final lq registry;
    public final String key;
    public final u2 contract;
    public final ValueState currentOnResult;
    public final int kind;

    public z2(v2 holder, lq registry, String key, u2 contract, ValueState currentOnResult, int kind) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.currentOnResult = currentOnResult;
        this.kind = kind;
    }

    @Override
    public Object a(Object scope) {
        ((DisposableEffectScope) scope).getClass();
        lq.Entry entry = registry.register(key, contract, result -> ((Function1) currentOnResult.getValue()).invoke(result));
        holder.launcher = entry;
        CleanupTask unregister = new CleanupTask(0, holder);
        return (DisposableEffectResult) unregister::dispose;
    }
}

package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

/** A crop session's disposable effect (kind 4): leaving the composition cancels its running load. */
public final class CropDisposer implements Function1<Object, Object> {
    public final CropSession session;
    public final int kind;

    public CropDisposer(CropSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) session::cancelJob;
    }
}

package unnamed;

import android.view.Choreographer;

import kotlin.jvm.functions.Function2;

/** The block run on the main thread (kind 2) to get the main thread's Choreographer. */
public final class ScopeBlock implements Function2<Object, Object, Object> {
    public final int kind;

    public ScopeBlock(int kind, Object completion, int flags) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Choreographer.getInstance();
    }
}

/*
 * Singleton function reference to ViewParent.getParent, usable wherever a Function1 is expected,
 * for example to walk up a view hierarchy one parent at a time.
 */
package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.jvm.functions.Function1;

import android.view.ViewParent;

public final class ViewParentReference extends AdaptedFunctionReference implements Function1 {
    /**
     * The arguments give arity 1, the owner class, the method name and its JVM signature, which
     * the reference exposes as metadata.
     */
    public static final ViewParentReference INSTANCE = new ViewParentReference(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ViewParentReference(int parameterCount, Class<?> type, String name, String signature, int flags) {
        super(parameterCount, type, name, signature, flags);
    }

    @Override // unnamed.Callback
    public final Object invoke(Object view) {
        return ((ViewParent) view).getParent();
    }
}

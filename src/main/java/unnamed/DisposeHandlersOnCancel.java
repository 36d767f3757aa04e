/*
 * On an error, disposes the DisposableHandle of every AwaitAllNode it was given.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

import kotlin.jvm.internal.Intrinsics;

public final class DisposeHandlersOnCancel implements ErrorListener {
    public final AwaitAllNode[] handles;

    public DisposeHandlersOnCancel(AwaitAllNode[] handles) {
        this.handles = handles;
    }

    /**
     * Works in array order. A node whose handle was never set raises Kotlin's
     * uninitialized-property exception for "handle", and later handles are left undisposed.
     */
    public final void disposeAll() {
        for (AwaitAllNode q : this.handles) {
            DisposableHandle disposable = q.handle;
            if (disposable != null) {
                disposable.dispose();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("handle");
                throw null;
            }
        }
    }

    @Override
    public final void onError(Throwable cause) {
        // The cause is ignored, so every error disposes the same way.
        disposeAll();
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handles + "]";
    }
}

package unnamed;

/**
 * On any error, disposes every handle in array order.
 */
public final class DisposeHandlersOnCancel implements ErrorListener {
    public final DisposeHandle[] handles;

    public DisposeHandlersOnCancel(DisposeHandle[] handles) {
        this.handles = handles;
    }

    public final void disposeAll() {
        for (DisposeHandle q : this.handles) {
            // An unset handle throws through throwLateinit, so the handles after it are not
            // disposed.
            Disposable disposable = q.handle;
            if (disposable != null) {
                disposable.dispose();
            } else {
                ComposeHelpersKt2.throwLateinit("handle");
                throw null;
            }
        }
    }

    @Override
    public final void onError(Throwable cause) {
        disposeAll();
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handles + "]";
    }
}

/*
 * Forwards each error, wrapped by DecoderBase.wrap, to the ImageListener until a() drops the
 * listener and callback; after that, errors are ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ErrorForwardingSubscriber extends pf {
    public ImageListener listener;
    public Function1 callback;

    @Override
    public final void a() {
        this.callback = null;
        this.listener = null;
    }

    @Override
    public final void b(Throwable throwable) {
        ImageListener imageListener = this.listener;
        if (imageListener != null) {
            imageListener.onError(DecoderBase.wrap(throwable));
        }
    }
}

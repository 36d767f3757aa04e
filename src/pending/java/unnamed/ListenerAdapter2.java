/*
 * Adapts an ImageListener to ValueListener by passing each a(yq2, int) call through unchanged.
 */
package unnamed;

public final class ListenerAdapter2 implements ValueListener {
    public final ImageListener listener;

    public ListenerAdapter2(ImageListener imageListener) {
        this.listener = imageListener;
    }

    @Override
    public final void a(yq2 yq2Var, int i) {
        this.listener.a(yq2Var, i);
    }
}

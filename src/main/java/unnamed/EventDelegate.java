/*
 * Modifier node forwarding each dispatched RenderContext to listener, which must be assigned
 * beforehand.
 */
package unnamed;

public final class EventDelegate extends BaseModifierNode implements RenderHandler {
    public RenderListener listener;

    @Override // unnamed.RenderHandler
    public final void dispatchEvent(RenderContext renderContext) {
        this.listener.call(renderContext);
    }
}

package unnamed;

import kotlin.Unit;

/** The product page overlay's layer (kind 2): it shows only while the overlay is enabled and an item is open. */
public final class d8 implements qe0 {
    public final cg2 item;
    public final boolean overlayEnabled;
    public final cg2 secondaryItem;
    public final ke2 pageState;
    public final int kind;

    public d8(cg2 item, boolean overlayEnabled, cg2 secondaryItem, ke2 pageState, int kind) {
        this.item = item;
        this.overlayEnabled = overlayEnabled;
        this.secondaryItem = secondaryItem;
        this.pageState = pageState;
        this.kind = kind;
    }

    @Override
    public Object a(Object scope) {
        ((AlphaTarget) scope).setAlpha(overlayEnabled && item != null ? 1.0f : 0.0f);
        return Unit.INSTANCE;
    }
}

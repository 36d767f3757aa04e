/*
 * Draws a label made of the prefix "删除 " and the item's name, resolved through the environment's
 * text cache, onto the given draw target.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DeleteProductConsumer implements Function1 {
    public final int kind;
    public final NativeProductEnvironment state;
    public final ProductContentItem item;

    public DeleteProductConsumer(NativeProductEnvironment state, ProductContentItem item, int kind) {
        this.kind = kind;
        this.state = state;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawTarget target = (DrawTarget) obj;
        ProductContentItem item = this.item;
        NativeProductEnvironment state = this.state;
        Unit unit = Unit.INSTANCE;
        // Both branches draw the same label, so kind does not change the output.
        switch (kind) {
            case 0:
                // If the target is null, getClass throws NullPointerException before anything is
                // drawn.
                target.getClass();
                DrawHelper.drawLabel(target, state.textCache.resolve("删除 " + item.name));
                return unit;
            default:
                target.getClass();
                DrawHelper.drawLabel(target, state.textCache.resolve("删除 " + item.name));
                return unit;
        }
    }
}

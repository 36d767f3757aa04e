package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A text context menu item's icon content: 0 and 1 a drawable, 2 a text item's icon resource.
 * The host's platform menu shows the icon itself, so the content composes nothing of its own.
 */
public final class IconDispatcher implements Function2 {
    public final int kind;
    public final Object source;

    public IconDispatcher(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}

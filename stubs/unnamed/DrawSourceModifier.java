/*
 * Folds and any/all checks go to a drawBehind element passing its draw scope to source.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A modifier that draws its source behind the content: a drawBehind element under its own name. */
public final class DrawSourceModifier implements ModifierChain {
    public final DrawSource source;
    private final ModifierChain element;

    public DrawSourceModifier(DrawSource source) {
        this.source = source;
        this.element = new DrawBehindElement(scope -> {
            source.drawTo(scope);
            return kotlin.Unit.INSTANCE;
        }, true);
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return element.foldIn(initial, operation);
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        return element.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1 predicate) {
        return element.any(predicate);
    }

    @Override
    public boolean all(Function1 predicate) {
        return element.all(predicate);
    }
}

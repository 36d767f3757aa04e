package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's onGloballyPositioned element under its renamed name. */
public final class ap1 implements ModifierChain {
    public final ModifierChain element;

    public ap1(Function1 callback) {
        this.element = new LayoutCallbackElement(callback, false);
    }

    @Override
    public Object foldIn(Object initial, kotlin.jvm.functions.Function2 operation) {
        return element.foldIn(initial, operation);
    }

    @Override
    public Object foldOut(Object initial, kotlin.jvm.functions.Function2 operation) {
        return element.foldOut(initial, operation);
    }
}

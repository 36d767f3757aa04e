package unnamed;

import kotlin.jvm.functions.Function0;

/** A card's click: runs the action; reduceEffects (the environment's setting) is kept with it so that a change makes a new click block. */
public final class ClickBlock implements Function0<Object>, SupplierOe {
    public final boolean reduceEffects;
    public final Function0 onClick;
    public final int kind;

    public ClickBlock(boolean reduceEffects, Function0 onClick, int kind) {
        this.reduceEffects = reduceEffects;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onClick.invoke();
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** TextPathLabel's restart block. */
public final class fe1 implements Function2 {
    public final String text;
    public final ModifierChain modifier;
    public final float size;
    public final int role;
    public final long color;
    public final int changed;

    public fe1(String text, ModifierChain modifier, float size, int role, long color, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.size = size;
        this.role = role;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeHelpersKt.TextPathLabel(text, modifier, size, role, color, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

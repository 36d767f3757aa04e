package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Compose foundation's semantics block of Modifier.selectableGroup() (kind 3, the one its caller
 * builds): marks the node as a group of selectable choices.
 */
public final class ModifierLambda implements Function1 {
    public static final SemanticsKey SELECTABLE_GROUP = new SemanticsKey("SelectableGroup", false);

    public final int kind;

    public ModifierLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsConfig) receiver).set(SELECTABLE_GROUP, Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's semantics modifier under the name its callers give it: the block sets
 * this layout's semantics properties (without merging its descendants).
 */
public final class ClickableModifier extends ModifierNodeElement implements SizeModifier {
    public final Function1 properties;

    public ClickableModifier(Function1 properties) {
        this.properties = properties;
    }

    public static ModifierChain clickable(ModifierChain modifier, Function1 properties) {
        return modifier.then(new ClickableModifier(properties));
    }

    public static ModifierChain create(ModifierChain modifier, Function1 properties) {
        return clickable(modifier, properties);
    }

    @Override
    public BaseModifierNode create() {
        return new FlagNode(false, false, properties);
    }

    @Override
    public void update(BaseModifierNode node) {
        ((FlagNode) node).onCheckedChange = properties;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClickableModifier && ((ClickableModifier) other).properties == properties;
    }

    @Override
    public int hashCode() {
        return properties.hashCode();
    }
}

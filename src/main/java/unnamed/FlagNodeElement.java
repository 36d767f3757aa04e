/*
 * Modifier element carrying a checked flag and a callback. create builds a FlagNode from them, and
 * update copies them onto an existing node. createSemanticsNode makes a semantics config with
 * checked set before the callback edits it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FlagNodeElement extends ModifierNodeElement implements SemanticsProvider {
    public final boolean checked;
    public final Function1 onCheckedChange;

    public FlagNodeElement(Function1 onCheckedChange, boolean checked) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final SemanticsConfig createSemanticsNode() {
        SemanticsConfig semanticsConfig = new SemanticsConfig();
        semanticsConfig.checked = this.checked;
        this.onCheckedChange.invoke(semanticsConfig);
        return semanticsConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FlagNodeElement) {
                FlagNodeElement flagNodeElement = (FlagNodeElement) obj;
                // The callback is compared by reference, so a new lambda instance makes the
                // element unequal even when checked is the same.
                if (this.checked == flagNodeElement.checked && this.onCheckedChange == flagNodeElement.onCheckedChange) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final BaseModifierNode create() {
        Function1 callback = this.onCheckedChange;
        boolean checked = this.checked;
        // The middle constructor argument is always false here.
        return new FlagNode(checked, false, callback);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the checked hash plus the callback hash, covering the same two
        // fields that equals compares.
        int hash = Boolean.hashCode(this.checked) * 31;
        return this.onCheckedChange.hashCode() + hash;
    }

    @Override
    public final void update(BaseModifierNode baseModifierNode) {
        FlagNode flagNode = (FlagNode) baseModifierNode;
        flagNode.checked = this.checked;
        flagNode.onCheckedChange = this.onCheckedChange;
    }
}

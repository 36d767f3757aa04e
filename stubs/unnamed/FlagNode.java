package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's CoreSemanticsModifierNode: semantics from a block, merging its
 * descendants when checked (mergeDescendants) and clearing theirs when clearing is set.
 */
public final class FlagNode extends BaseModifierNode implements SemanticsSource {
    public boolean checked;
    public boolean clearing;
    public Function1 onCheckedChange;

    public FlagNode(boolean checked, boolean clearing, Function1 onCheckedChange) {
        this.checked = checked;
        this.clearing = clearing;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public boolean mergesDescendants() {
        return checked;
    }

    @Override
    public boolean clearsDescendants() {
        return clearing;
    }

    @Override
    public void applySemantics(SemanticsConfig config) {
        onCheckedChange.invoke(config);
    }
}

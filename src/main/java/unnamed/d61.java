package unnamed;

import java.util.Collections;

import kotlin.Unit;

/** The product page's pager semantics (kind 1): the page's dismiss as an action. */
public final class d61 implements qe0 {
    public final int kind;
    public final oe0 onDismiss;

    public d61(int kind, oe0 onDismiss) {
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object a(Object receiver) {
        if (onDismiss != null) {
            SemanticsProperties.setCustomActions((DrawTarget) receiver, Collections.singletonList(new LabeledAction("\u5173\u95ed", onDismiss)));
        }
        return Unit.INSTANCE;
    }
}

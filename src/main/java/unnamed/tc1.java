package unnamed;

import java.util.Collections;

import kotlin.Unit;

/**
 * The product page's semantics: kind 8 the safe viewport's, kind 9 the overlay's (only while a
 * detail item is open). Each gives the page's dismiss as an action.
 */
public final class tc1 implements qe0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public tc1(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a(Object receiver) {
        oe0 onDismiss = (oe0) (kind == 8 ? first : second);
        if (onDismiss != null && (kind == 8 || first != null)) {
            SemanticsProperties.setCustomActions((DrawTarget) receiver, Collections.singletonList(new LabeledAction("\u5173\u95ed", onDismiss)));
        }
        return Unit.INSTANCE;
    }
}

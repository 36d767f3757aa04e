package unnamed;

import kotlin.Unit;

/** Semantics blocks of the compose helpers by kind: 1 describes a drawn text label by its text. */
public final class ik0 implements qe0 {
    public final String text;
    public final int kind;

    public ik0(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        ((DrawTarget) value).set(SemanticsProperties.CONTENT_DESCRIPTION, ComposeHelpersKt.listOf(text));
        return Unit.INSTANCE;
    }
}

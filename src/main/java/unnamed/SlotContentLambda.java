package unnamed;

import kotlin.jvm.functions.Function2;

/** A slot of the centred dialog (kind 0 the lead above the body, 1 the actions below it): its content as given. */
public final class SlotContentLambda implements Function2 {
    public final int kind;
    public final ef0 content;

    public SlotContentLambda(int kind, ef0 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.h(composer, changed);
    }
}

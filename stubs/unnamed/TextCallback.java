package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A semantics block (kind 0): the node's content description is the text, and it is an image. */
public final class TextCallback implements Function1<Object, Object> {
    public final String text;
    public final int kind;

    public TextCallback(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object config) {
        SemanticsProperties.setContentDescription((DrawTarget) config, text);
        SemanticsProperties.setRole((DrawTarget) config, "Image");
        return Unit.INSTANCE;
    }
}

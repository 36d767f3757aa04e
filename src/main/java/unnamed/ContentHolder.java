package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A composable lambda that composes the content it wraps (the content of a composition local provider). */
public class ContentHolder implements ef0 {
    public final Function2 content;
    public final int kind;

    public ContentHolder(Function2 content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    public ContentHolder(ef0 content) {
        this(content, 0);
    }

    @Override
    public Object h(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            content.invoke(c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

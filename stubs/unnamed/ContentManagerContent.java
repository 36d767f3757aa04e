package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the popup's root content (Compose UI's PopupLayout content): the caller's content,
 * the latest from its remembered state. (The popup's window reports its size to the placement.)
 */
public final class ContentManagerContent implements Function2 {
    public final ContentManagerState state;
    public final ActionBinding content;
    public final int kind;

    public ContentManagerContent(ContentManagerState state, ActionBinding content, int kind) {
        this.state = state;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            ((ComposableLambda2) content.getValue()).render(c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

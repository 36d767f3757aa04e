package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The root content of a wrapped composition (kind 13): it composes the content lambda it was given
 * with the caller's composer.
 */
public final class ContentBlock implements ef0 {
    public final CompositionWrapper composition;
    public final ViewOwners owners;
    public final Object content;
    public final int kind;

    public ContentBlock(CompositionWrapper composition, ViewOwners owners, Object content, int kind) {
        this.composition = composition;
        this.owners = owners;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        return ((Function2) content).invoke(composer, changed);
    }
}

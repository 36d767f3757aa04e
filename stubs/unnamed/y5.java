package unnamed;

import kotlin.Unit;

/**
 * Stand-in for the semantics block of a test tag under a tag transformer (kind 1): the node's test
 * tag is what the transformer makes of the tag at the density.
 */
public final class y5 implements qe0 {
    public final ef0 transform;
    public final String tag;
    public final float density;
    public final int kind;

    public y5(ef0 transform, String tag, float density, int kind) {
        this.transform = transform;
        this.tag = tag;
        this.density = density;
        this.kind = kind;
    }

    @Override
    public Object a(Object config) {
        SemanticsProperties.setTestTag((DrawTarget) config, String.valueOf(transform.h(tag, density)));
        return Unit.INSTANCE;
    }
}

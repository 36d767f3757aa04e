package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A semantics block of the media source cards' icon (kind 27): it is an image. */
public final class SpinnerSemantics implements Function1<Object, Object> {
    public final int kind;

    public SpinnerSemantics(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object config) {
        SemanticsProperties.setRole((DrawTarget) config, "Image");
        return Unit.INSTANCE;
    }
}

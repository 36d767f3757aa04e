/*
 * Reads the current crop from provider and returns it resized at corner 3 by 0.025 in both
 * directions. The step is positive for kind 0 and negative for every other kind, and the last
 * argument is 44 divided by the current size value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ShadowOffsetSupplier implements Function0 {
    public final int kind;
    public final ActionBinding provider;
    public final DoubleSink sizeSource;

    public ShadowOffsetSupplier(ActionBinding provider, DoubleSink sizeSource, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.sizeSource = sizeSource;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A size of 0 yields infinity rather than an exception, because this is double
                // division.
                return ((ProductMediaCrop) this.provider.getValue()).resizeCorner(3, 0.025d, 0.025d, 44.0d / this.sizeSource.value());
            default:
                return ((ProductMediaCrop) this.provider.getValue()).resizeCorner(3, -0.025d, -0.025d, 44.0d / this.sizeSource.value());
        }
    }
}

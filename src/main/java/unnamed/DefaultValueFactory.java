package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The defaults of the theme's composition locals (TextStyles), merged into one class by kind:
 * 13 the product environment, which has no default and must be provided; 14 the content's bottom
 * inset, 0; 15 and 16 the static-mode and active flags, false.
 */
public final class DefaultValueFactory implements Function0 {
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 13:
                throw new IllegalStateException("No NativeProductEnvironment provided");
            case 14:
                return 0.0F;
            default:
                return Boolean.FALSE;
        }
    }
}

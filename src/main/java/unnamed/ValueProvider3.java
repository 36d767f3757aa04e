package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Function that returns composer.currentValue() on invoke; both switch branches make the same
 * call, so kind does not change the result.
 */
public final class ValueProvider3 implements Function0 {
    public final Composer composer;
    public final int kind;

    public ValueProvider3(Composer composer, int kind) {
        this.kind = kind;
        this.composer = composer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.composer.currentValue();
            default:
                return this.composer.currentValue();
        }
    }
}

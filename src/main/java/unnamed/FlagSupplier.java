/*
 * Computes a boolean from a ComparisonPair each time it is invoked: kind 0 tests whether first's
 * value is below second's, and any other kind tests whether first's value is above zero.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FlagSupplier implements Function0 {

    public final int kind;
    public final ComparisonPair pair;

    public FlagSupplier(ComparisonPair pair, int kind) {
        this.kind = kind;
        this.pair = pair;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            default:
                return this.pair.first.getValue() > 0.0F;

            case 0:
                return pair.first.getValue() < pair.second.getValue();
        }
    }
}

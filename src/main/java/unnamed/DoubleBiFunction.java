/*
 * Two-argument function whose behaviour is picked by its $oldSize mode: mode 0 draws an upload
 * progress panel for $newSize and returns Unit, and other modes return a pair split from $newSize.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DoubleBiFunction implements Function2 {
    public final int $oldSize;
    public final double $newSize;

    public DoubleBiFunction(double d, final int i) {
        // This constructor always uses mode 0; its int argument is not read.
        this.$oldSize = 0;
        this.$newSize = d;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (this.$oldSize) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeHelpersKt2.UploadProgressPanel(this.$newSize, composer, ParamsFactory.paramBits(1));
                break;
            case 1:
                // With $newSize 10, obj 3 and obj2 4, mode 1 gives (4.0, 7.0) and other modes give
                // (6.0, 3.0).
                return new Pair(((Double) obj2).doubleValue(), this.$newSize - ((Double) obj).doubleValue());
            default:
                return new Pair(this.$newSize - ((Double) obj2).doubleValue(), ((Double) obj).doubleValue());
        }
        return Unit.INSTANCE;
    }

    public DoubleBiFunction(double d, int i, byte b) {
        this.$oldSize = i;
        this.$newSize = d;
    }
}

/*
 * Supplies a colour value on demand: the shared instance with kind 0 returns a ColorValue built
 * from a fixed number through JsonReader.toColorLong, and any other kind returns a ColorValue
 * holding ColorValue.UNSET.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ColorSupplier implements Function0 {
    public static final ColorSupplier BRAND_COLOR = new ColorSupplier(0);
    public static final ColorSupplier UNSET_COLOR = new ColorSupplier(1);
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ColorValue(JsonReader.toColorLong(1308617531));
            default:
                return new ColorValue(ColorValue.UNSET);
        }
    }

    public ColorSupplier(int i) {
        this.kind = i;
    }
}

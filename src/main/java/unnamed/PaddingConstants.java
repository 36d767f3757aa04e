/*
 * Holds NO_PADDING; class initialization calls JsonReader.colorOf once and checks that four zero
 * padding values are non-negative.
 */
package unnamed;

public abstract class PaddingConstants {

    public static final int NO_PADDING = 0;

    static {
        JsonReader.colorOf(4284900966L);
        boolean nonNegative = (0.0F >= 0.0F) & (0.0F >= 0.0F) & (0.0F >= 0.0F) & (0.0F >= 0.0F);
        if (!nonNegative) {
            Preconditions.require("Padding must be non-negative");
        }

    }

}

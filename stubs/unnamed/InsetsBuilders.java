package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/** androidx.core's call of the platform insets builder's setInsets (API 30), under its renamed name. */
public final class InsetsBuilders {
    private InsetsBuilders() {
    }

    public static void setInsets(WindowInsets.Builder builder, int platformType, Insets insets) {
        builder.setInsets(platformType, insets);
    }
}

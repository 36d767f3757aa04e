package unnamed;

import android.graphics.Insets;

/**
 * Insets subclass whose setCorner converts the type and the insets to their platform forms and
 * sets them on the inherited builder.
 */
public class WindowInsetsImpl extends DefaultWrapperException {
    public WindowInsetsImpl() {}

    @Override
    public void setCorner(int type, ComposeInsets composeInsets) {
        int platformType = InsetTypes.toPlatformType(type);
        Insets platformInsets = composeInsets.toPlatformInsets();
        InsetsBuilders.setInsets(this.builder, platformType, platformInsets);
    }

    public WindowInsetsImpl(WindowInsetsCompat2 windowInsetsCompat2) {
        super(windowInsetsCompat2);
    }
}

/*
 * Answers inset queries straight from the platform WindowInsets. Each query converts the type mask
 * with InsetTypes.toPlatformType, then calls getInsets, getInsetsIgnoringVisibility or isVisible
 * on platformInsets, wrapping Insets results as ComposeInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsImplApi30 extends WindowInsetsImplApi31 {
    /**
     * Shared wrapper of the platform's WindowInsets.CONSUMED, built with a null view.
     */
    public static final WindowInsetsCompat2 CONSUMED_INSETS = WindowInsetsCompat2.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public WindowInsetsImplApi30(WindowInsetsCompat2 compat, WindowInsets insets) {
        super(compat, insets);
    }

    public WindowInsetsImplApi30(
            WindowInsetsCompat2 compat, WindowInsetsImplApi30 other) {
        super(compat, other);
    }

    @Override
    public ComposeInsets getInsetsForType(int typeMask) {
        return ComposeInsets.fromInsets(platformInsets.getInsets(InsetTypes.toPlatformType(typeMask)));
    }

    @Override
    public ComposeInsets getMaxInsets(int typeMask) {
        return ComposeInsets.fromInsets(platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatformType(typeMask)));
    }

    /**
     * Attaching a view changes nothing here; the queries depend only on platformInsets.
     */
    @Override
    public void onViewAttached(View rootView) {}

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(InsetTypes.toPlatformType(typeMask));
    }
}

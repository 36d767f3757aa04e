/*
 * Applies insets of one type to the inherited builder after converting both the type index and the
 * inset values to their platform forms.
 */
package unnamed;

import android.graphics.Insets;

/**
 * Helper class for Insets setters.
 */
public class InsetsBoundsHandler extends WindowInsetsBuilder
{
    @Override
    public void setCorner (int i, ComposeInsets ym)
    {
        // Translates the type index into the platform inset type that the builder expects.
        int a = InsetTypes.toPlatformType(i);
        Insets insets = ym.toPlatformInsets();

        InsetsBuilders.setInsets(builder, a, insets);
    }

    public InsetsBoundsHandler(WindowInsetsCompat2 windowInsets2)
    {
        super(windowInsets2);
    }

    public InsetsBoundsHandler()
    {
    }

}

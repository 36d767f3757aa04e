package unnamed;

import android.graphics.Insets;

/**
 * Helper class for Insets setters.
 */
public class InsetsBoundsHandler extends WindowInsetsBuilder
{
    @Override
    public void setInsets (int i, Insets2 ym)
    {
        // Converts the type into its platform form before setting it on the platform builder.
        int a = TypeMapper.toPlatformType(i);
        Insets insets = ym.toPlatformInsets();

        NativeInsets.setInsets(platformBuilder, a, insets);
    }

    public InsetsBoundsHandler(WindowInsetsCompat2 windowInsets2)
    {
        super(windowInsets2);
    }

    public InsetsBoundsHandler()
    {
    }

}

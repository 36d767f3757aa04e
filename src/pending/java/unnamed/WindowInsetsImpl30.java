package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsImpl30
  extends WindowInsetsApi29Impl
{
  /**
   * Shared instance wrapping the platform's CONSUMED insets.
   */
  public static final WindowInsetsCompat2 CONSUMED_INSETS = WindowInsetsCompat2.toWindowInsetsCompat(WindowInsets.CONSUMED, null);
  
  public WindowInsetsImpl30(WindowInsetsCompat2 paramWindowInsetsCompat, WindowInsets paramWindowInsets)
  {
    super(paramWindowInsetsCompat, paramWindowInsets);
  }
  
  public WindowInsetsImpl30(WindowInsetsCompat2 paramWindowInsetsCompat, WindowInsetsImpl30 paramWindowInsetsImpl30)
  {
    super(paramWindowInsetsCompat, paramWindowInsetsImpl30);
  }
  
  /**
   * Deliberately does nothing at this level.
   */
  @Override
  public final void copyRootViewBounds(View paramView) {}
  
  @Override
  public ComposeInsets getInsets(int paramInt)
  {
    // The int type mask is translated by TypeMapper before the platform lookup, and likewise
    // below.
    return ComposeInsets.fromInsets(windowInsets.getInsets(TypeMapper.toPlatformType(paramInt)));
  }
  
  @Override
  public ComposeInsets getInsetsIgnoringVisibility(int paramInt)
  {
    return ComposeInsets.fromInsets(windowInsets.getInsetsIgnoringVisibility(TypeMapper.toPlatformType(paramInt)));
  }
  
  @Override
  public boolean isVisible(int paramInt)
  {
    return windowInsets.isVisible(TypeMapper.toPlatformType(paramInt));
  }
}

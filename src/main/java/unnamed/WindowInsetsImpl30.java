/*
 * Answers inset queries from the wrapped platform WindowInsets, translating each compat type mask
 * to a platform type before asking for current insets, insets ignoring visibility, or visibility.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsImpl30
  extends WindowInsetsApi29Impl
{
  /**
   * Shared compat wrapper around the platform's consumed insets, built once when the class loads.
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
   * Nothing to do on attach, as the queries here read the platform insets directly.
   */
  @Override
  public final void onViewAttached(View paramView) {}
  
  @Override
  public ComposeInsets getInsetsForType(int paramInt)
  {
    // The int type mask is translated by InsetTypes before the platform lookup, and likewise
    // below.
    return ComposeInsets.fromInsets(windowInsets.getInsets(InsetTypes.toPlatformType(paramInt)));
  }
  
  @Override
  public ComposeInsets getMaxInsets(int paramInt)
  {
    // Maximum insets are those reported whether or not the matching bars are currently shown.
    return ComposeInsets.fromInsets(windowInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatformType(paramInt)));
  }
  
  @Override
  public boolean isVisible(int paramInt)
  {
    return windowInsets.isVisible(InsetTypes.toPlatformType(paramInt));
  }
}

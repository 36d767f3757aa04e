/*
 * Callback that takes a view and its window insets and returns a WindowInsetsCompat2 result.
 */
package unnamed;

import android.view.View;

public interface InsetsListener {
    WindowInsetsCompat2 onApplyInsets(View view, WindowInsetsCompat2 insets);
}

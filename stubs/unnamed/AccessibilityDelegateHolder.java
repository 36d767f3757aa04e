package unnamed;

import android.view.View;

/** Stand-in for androidx.core's AccessibilityDelegateCompat under the name its callers use: the platform delegate a view is given. */
public class AccessibilityDelegateHolder {
    public final View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();
}

/*
 * Static pass-throughs that each forward one call to an AccessibilityNodeInfo or ActivityOptions
 * argument and return any result unchanged, covering expanded, checked, required-field and
 * supplemental-description state and the pass-through-on-touch-outside option; the abstract class
 * holds no state.
 */
package unnamed;

import android.app.ActivityOptions;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityHelper {
    public static int getExpandedState(AccessibilityNodeInfo i) {
        return i.getExpandedState();
    }

    public static int getCheckedState(AccessibilityNodeInfo i) {
        return i.getChecked();
    }

    public static boolean isRequiredField(AccessibilityNodeInfo i) {
        return i.isFieldRequired();
    }

    public static CharSequence getSupplementalText(AccessibilityNodeInfo i) {
        return i.getSupplementalDescription();
    }

    public static void setPassThroughTouch(ActivityOptions o, boolean b) {
        o.setAllowPassThroughOnTouchOutside(b);
    }
}

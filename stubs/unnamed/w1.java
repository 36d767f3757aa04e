package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in for androidx.core's AccessibilityActionCompat: the platform action it wraps (k: set progress). */
public final class w1 {
    public static final w1 k = new w1(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS);
    public final Object a;

    public w1(Object action) {
        this.a = action;
    }
}

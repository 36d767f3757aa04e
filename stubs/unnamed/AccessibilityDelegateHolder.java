package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Stand-in for androidx.core's AccessibilityDelegateCompat under the name its callers use: the
 * platform delegate a view is given (delegate), which asks this object for the view's node
 * provider (a) and node info (b); i is the platform's own behaviour.
 */
public class AccessibilityDelegateHolder {
    public final View.AccessibilityDelegate i = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate = new View.AccessibilityDelegate() {
        @Override
        public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
            TaggedHolder provider = a(host);
            return provider != null && provider.target instanceof AccessibilityNodeProvider ? (AccessibilityNodeProvider) provider.target : null;
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            b(host, new NodeInfoCompat(info));
        }
    };

    public TaggedHolder a(View host) {
        return null;
    }

    public void b(View host, NodeInfoCompat info) {
        i.onInitializeAccessibilityNodeInfo(host, info.info);
    }
}

/*
 * Passes its WindowLayoutComponent and ConsumerAdapter to ExtensionWindowLayoutAdapter and adds no
 * behavior of its own.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowLayoutAdapter extends ExtensionWindowLayoutAdapter {
    public WindowLayoutAdapter(WindowLayoutComponent windowLayoutComponent, ConsumerAdapter consumerBridge) {
        super(windowLayoutComponent, consumerBridge);
    }
}

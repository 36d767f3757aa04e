/*
 * Passes the window layout component and consumer adapter straight to WindowLayoutRegistry and
 * adds nothing of its own.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class ExtensionWindowLayoutAdapter extends WindowLayoutRegistry {
    public ExtensionWindowLayoutAdapter(WindowLayoutComponent windowLayoutComponent, ConsumerAdapter consumerAdapter) {
        super(windowLayoutComponent, consumerAdapter);
    }
}

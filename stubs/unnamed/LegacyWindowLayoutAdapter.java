package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

/** Stand-in for androidx.window's level 1 extension backend; this machine's layout component takes a context at every level, so it registers as the level 2 one does. */
public final class LegacyWindowLayoutAdapter extends WindowLayoutRegistry {
    public LegacyWindowLayoutAdapter(WindowLayoutComponent component, ConsumerAdapter consumerAdapter) {
        super(component, consumerAdapter);
    }
}

package unnamed;

import androidx.window.extensions.WindowExtensionsProvider;
import androidx.window.extensions.layout.WindowLayoutComponent;

/** Stand-in for androidx.window's safe layout component provider: the device's layout component, or null when its class loader has no window extensions. */
public final class LayoutComponentProvider {
    public final ClassLoader loader;
    public final ConsumerAdapter consumerAdapter;

    public LayoutComponentProvider(ClassLoader loader, ConsumerAdapter consumerAdapter) {
        this.loader = loader;
        this.consumerAdapter = consumerAdapter;
    }

    public WindowLayoutComponent getComponent() {
        try {
            loader.loadClass(WindowExtensionsProvider.class.getName());
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
        return WindowExtensionsProvider.getWindowExtensions().getWindowLayoutComponent();
    }
}

package unnamed;

import androidx.window.extensions.WindowExtensionsProvider;

/** Stand-in for androidx.window's extensions utility: the device's vendor API level, 0 without extensions. */
public final class ExtensionsVersion {
    private ExtensionsVersion() {
    }

    public static int level() {
        try {
            return WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
        } catch (RuntimeException | LinkageError e) {
            return 0;
        }
    }
}

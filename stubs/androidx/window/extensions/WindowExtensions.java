package androidx.window.extensions;

import androidx.window.extensions.layout.WindowLayoutComponent;

/** Stand-in for the device's window extensions (androidx.window.extensions): its API level and layout component. */
public interface WindowExtensions {
    int getVendorApiLevel();

    WindowLayoutComponent getWindowLayoutComponent();
}

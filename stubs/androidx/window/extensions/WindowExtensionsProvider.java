package androidx.window.extensions;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.Collections;

/**
 * Stand-in for the device's window extensions provider (androidx.window.extensions). This machine
 * is a device with no folding features: its layout component tells each new listener a layout
 * with no display features. It offers the level 2 API (listeners registered by context).
 */
public final class WindowExtensionsProvider {
    private static final WindowExtensions EXTENSIONS = new WindowExtensions() {
        private final WindowLayoutComponent component = new WindowLayoutComponent() {
            @Override
            public void addWindowLayoutInfoListener(Context context, Consumer<WindowLayoutInfo> consumer) {
                consumer.accept(new WindowLayoutInfo(Collections.emptyList()));
            }

            @Override
            public void removeWindowLayoutInfoListener(Consumer<WindowLayoutInfo> consumer) {
            }
        };

        @Override
        public int getVendorApiLevel() {
            return 2;
        }

        @Override
        public WindowLayoutComponent getWindowLayoutComponent() {
            return component;
        }
    };

    private WindowExtensionsProvider() {
    }

    public static WindowExtensions getWindowExtensions() {
        return EXTENSIONS;
    }
}

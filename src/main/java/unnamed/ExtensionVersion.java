/*
 * Reads the vendor API level of the window extensions library and returns 0 when the call fails
 * with one of three caught errors. Each failure is logged at debug level, but only when the
 * build's verification mode is LOG.
 */
package unnamed;

import android.util.Log;

import androidx.window.core.BuildConfig;
import androidx.window.core.VerificationMode;
import androidx.window.extensions.WindowExtensionsProvider;

public abstract class ExtensionVersion {
    /**
     * The simple class name, used as the log tag.
     */
    public static final String logTag = ClassRefUtils.forClass(ExtensionVersion.class).getSimpleName();

    public static int extensionVersion() {
        int extensionVersion = 0;
        VerificationMode currentLevel = VerificationMode.LOG;
        VerificationMode loggingLevel = BuildConfig.verificationMode;
        String logTag = ExtensionVersion.logTag;

        // Each caught failure leaves extensionVersion at 0, so callers cannot tell a missing
        // library from a stub or a broken implementation.
        try {
            extensionVersion = WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
        } catch (NoClassDefFoundError e) {
            if (loggingLevel == currentLevel) {
                Log.d(logTag, "Embedding extension version not found");
            }
        } catch (UnsupportedOperationException e) {
            if (loggingLevel == currentLevel) {
                Log.d(logTag, "Stub Extension");
            }
        } catch (NullPointerException e) {
            if (loggingLevel == currentLevel) {
                Log.d(logTag, "Error with Extension implementation");
            }
        }

        return extensionVersion;
    }
}

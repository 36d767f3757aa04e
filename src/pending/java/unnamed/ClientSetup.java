/*
 * Loading this class calls SdkLoader.init, then builds a configuration from SdkDefaults.SETTINGS.
 */
package unnamed;

public final class ClientSetup {
    static {
        SdkLoader.init();
        SdkOption defaultOption = SdkOptions.DEFAULT;
        SdkLoader.configure(SdkDefaults.SETTINGS).build();
    }
}

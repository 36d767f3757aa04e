package unnamed;

import kotlin.internal.jdk8.JDK8PlatformImplementations;

/** Stand-in for Kotlin's JDK 8 platform implementations (Android 14 and later) under its renamed name. */
public final class ModernPlatformBackend extends PlatformBackend {
    public ModernPlatformBackend() {
        super(new JDK8PlatformImplementations());
    }
}

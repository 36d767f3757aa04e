package unnamed;

import kotlin.internal.PlatformImplementations;

/** Stand-in for Kotlin's base platform implementations (before Android 14) under its renamed name. */
public final class LegacyPlatformBackend extends PlatformBackend {
    public LegacyPlatformBackend() {
        super(new PlatformImplementations());
    }
}

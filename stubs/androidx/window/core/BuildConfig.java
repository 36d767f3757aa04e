package androidx.window.core;

/** Stand-in for androidx.window's build configuration: a release build verifies quietly. */
public final class BuildConfig {
    public static final VerificationMode verificationMode = VerificationMode.QUIET;

    private BuildConfig() {
    }
}

package androidx.window.core;

/** Stand-in for androidx.window's verification mode: how strictly the library checks extensions and what it logs. */
public enum VerificationMode {
    STRICT,
    LOG,
    QUIET
}

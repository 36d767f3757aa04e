package unnamed;

/**
 * What a device reports for a credential the app asks about (0xA5 0x0F 0x05), by ordinal, and why
 * a saved device left its normal lifecycle.
 */
public enum CredentialKind {
    NoCredential,
    CurrentCredential,
    CredentialMismatch,
    CredentialRevoked,
    CredentialUnknown;
}

package unnamed

/** The device's answer about one credential: its state, and the device and credential ids as hex. */
data class CredentialStatus(val state: CredentialKind, val identity: String, val credential: String)

package unnamed;

/**
 * Operations on a secret: reading it, ciphering data between two responses, and exporting a key.
 */
public interface KeyCodec {
    byte[] getSecret();

    void cipherInto(byte[] data, ApiResponse source, ApiResponse target);

    byte[] exportKey(ApiResponse response);

    /** A stored secret with the identity it was stored for. */
    static StoredCredential decode(ApiResponse credential, byte[] secret) {
        return new StoredCredential(credential, secret.clone());
    }
}

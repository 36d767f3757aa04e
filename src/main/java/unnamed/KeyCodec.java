package unnamed;

/**
 * Operations on a secret: reading it, ciphering data between two responses, and exporting a key.
 */
public interface KeyCodec {
    byte[] getSecret();

    void cipherInto(byte[] data, ApiResponse source, ApiResponse target);

    byte[] exportKey(ApiResponse response);
}

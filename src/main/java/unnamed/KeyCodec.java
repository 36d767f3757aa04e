package unnamed;

/**
 * Operations on a secret: reading it, ciphering data between two responses, and exporting a key.
 */
public interface KeyCodec {
    byte[] getSecret();

    void cipherInto(byte[] data, ApiResponse source, ApiResponse target);

    byte[] exportKey(ApiResponse response);

    /** The scan's filter for a stored secret: the identity it was stored for and its owner selector. */
    static ScanFilter2 decode(ApiResponse credential, byte[] secret) throws java.security.NoSuchAlgorithmException {
        return new ScanFilter2(credential, ownerSelector(secret));
    }

    /**
     * What a device owned with secret advertises after its short id: the first four bytes of the
     * secret's SHA-256, in uppercase hex.
     */
    static String ownerSelector(byte[] secret) throws java.security.NoSuchAlgorithmException {
        byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(secret);
        return String.format("%02X%02X%02X%02X", digest[0], digest[1], digest[2], digest[3]);
    }
}

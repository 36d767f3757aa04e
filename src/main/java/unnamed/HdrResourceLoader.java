/*
 * Loads a named binary resource from the classpath and accepts it only if it has an exact byte
 * length and a matching SHA-256 hex digest. An accepted resource is returned as a rewound, direct,
 * little-endian ByteBuffer. The class also holds two caches built from LazyInitializer objects,
 * which are exposed again under the PQ and HLG names.
 */
package unnamed;

import com.pethesya.link.product.media.ProductJpeg;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public abstract class HdrResourceLoader {
    /**
     * Each cache wraps its own LazyInitializer, built with argument 4 or 5.
     */
    public static final HdrCache hdrCacheA;
    public static final HdrCache hdrCacheB;
    /** The tables by transfer: PQ (ST 2084) and HLG. */
    public static final HdrCache pqTable;
    public static final HdrCache hlgTable;

    static {
        LazyInitializer initializerA = new LazyInitializer(4);
        hdrCacheA = new HdrCache(initializerA);
        LazyInitializer initializerB = new LazyInitializer(5);
        hdrCacheB = new HdrCache(initializerB);
        // These are aliases, not new caches: pqTable is the same object as hdrCacheB, and hlgTable
        // is the same object as hdrCacheA.
        pqTable = hdrCacheB;
        hlgTable = hdrCacheA;
    }

    public static ByteBuffer loadVerifiedHdrResource(String name, String expectedDigest) throws IOException, NoSuchAlgorithmException {
        // For example, the name "pq" gives "/link/hdr/pq-33.bin". The leading slash makes
        // getResourceAsStream resolve it from the classpath root rather than from ProductJpeg's
        // package.
        String resourcePath = "/link/hdr/" + name + "-33.bin";
        InputStream inputStream = ProductJpeg.class.getResourceAsStream(resourcePath);
        if (inputStream != null) {
            byte[] rawBytes;
            // If reading fails, the stream is closed through closeFinally with the original
            // throwable, and that throwable is rethrown. On success the stream is closed just
            // below.
            try {
                rawBytes = DeviceDialogComposablesKt.readAllBytes(inputStream);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Extensions.closeFinally(inputStream, e);
                }
            }
            inputStream.close();
            // Only a resource of the expected size and SHA-256 digest is accepted.
            if (rawBytes.length == 215622) {
                // Each digest byte is formatted as two lowercase hex digits with nothing between
                // them. The string is therefore 64 characters long, and expectedDigest must match
                // it exactly, including case.
                byte[] hash = MessageDigest.getInstance("SHA-256").digest(rawBytes);
                StringBuilder hexString = new StringBuilder();
                hexString.append("");
                int count = 0;
                for (byte hashByte : hash) {
                    if (++count > 1) {
                        hexString.append("");
                    }
                    hexString.append(String.format("%02x", Arrays.copyOf(new Object[]{hashByte}, 1)));
                }
                hexString.append("");
                if (hexString.toString().equals(expectedDigest)) {
                    // The put call advances the position to the end, so rewind returns it to 0 so
                    // that readers start at the first byte.
                    ByteBuffer directBuffer = ByteBuffer.allocateDirect(rawBytes.length).order(ByteOrder.LITTLE_ENDIAN);
                    directBuffer.put(rawBytes);
                    ((Buffer) directBuffer).rewind();
                    return directBuffer;
                }
                // A digest mismatch is reported through StateChecks.fail, as is a wrong length
                // below.
                StateChecks.fail("Check failed.");
                return null;
            } else {
                StateChecks.fail("Check failed.");
                return null;
            }
        } else {
            // The resource was not found on the classpath.
            StateChecks.fail("Required value was null.");
            return null;
        }
    }
}

/*
 * Owns a native handle from ProductJpeg.instance that turns a HardwareBuffer into a byte array,
 * using one of two lookup tables from HdrResourceLoader. ensureNativeHandle creates the handle
 * lazily on first use, and close releases it once; after close, any method needing the handle
 * throws. Every method is synchronized on the instance, so creation, use and release never
 * overlap.
 */
package unnamed;

import android.hardware.HardwareBuffer;

import com.pethesya.link.product.media.ProductJpeg;

import java.nio.ByteBuffer;

public final class JpegEncoderHandle implements AutoCloseable {
    public final boolean allocateOnInit;
    public boolean initialized;
    public boolean closed;
    public long nativeHandle;

    public JpegEncoderHandle(boolean allocateOnInit) {
        this.allocateOnInit = allocateOnInit;
    }

    public final synchronized byte[] encodeJpeg(HardwareBuffer buffer, int[] strides, boolean flag, int transfer) {
        ByteBuffer cache;
        ensureNativeHandle();
        // transfer 6 selects pqTable and 7 selects hlgTable; any other value throws before the
        // native call.
        if (transfer != 6) {
            if (transfer != 7) {
                throw new IllegalStateException("Unsupported HDR transfer");
            }
            cache = (ByteBuffer) HdrResourceLoader.hlgTable.getValue();
        } else {
            cache = (ByteBuffer) HdrResourceLoader.pqTable.getValue();
        }
        byte[] result =  ProductJpeg.instance.hdrGpuHardwarePixels(nativeHandle, buffer, strides, flag, cache);
        // A null result is returned as is; a non-null one must hold exactly 230400 bytes.
        if (result != null) {
            if (!(result.length == 230400)) {
                throw new IllegalStateException("Check failed.");
            }
        }
        return result;
    }

    public final synchronized byte[] sampleHardwareBuffer(HardwareBuffer buffer, int[] geometry, boolean fullRange, int transfer) {
        return encodeJpeg(buffer, geometry, fullRange, transfer);
    }

    public final synchronized boolean getReleased() {
        return closed;
    }

    /**
     * Throws once closed. Otherwise the first call sets initialized before creating anything, so
     * later calls never create a second handle. With allocateOnInit false, the handle stays 0 and
     * the description call is skipped.
     */
    public final synchronized void ensureNativeHandle() {
        if (!(!closed)) {
            throw new IllegalStateException("Check failed.");
        }
        if (!initialized) {
            initialized = true;
            if (allocateOnInit) {
                nativeHandle = ProductJpeg.instance.hdrGpuCreate();
            }

            long handle = nativeHandle;
            if (handle != 0) {
                ProductJpeg.instance.hdrGpuDescription(handle);
            }
        }
    }

    /**
     * Passes the current handle to the native check; the handle is 0 when allocateOnInit is false.
     */
    public final synchronized boolean isReady() {
        ensureNativeHandle();
        return ProductJpeg.instance.hdrGpuHardwareSupported(nativeHandle);
    }

    @Override
    public final synchronized void close() {
        if (closed) {
            return;
        }
        closed = true;
        long handle = nativeHandle;
        if (handle != 0) {
            ProductJpeg.instance.hdrGpuClose(handle);
            nativeHandle = 0L;
        }
    }
}

package com.pethesya.link.product.media;

import android.graphics.Bitmap;
import android.hardware.HardwareBuffer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import unnamed.AnimationFrame;

/**
 * The device's picture format: 240x240 frames, held as RGBA bytes (230400) and sent as JPEG.
 * Turns bitmap crops and decoded YUV video pictures into frames, and frames into JPEG at a quality.
 * This machine has no GPU HDR sampler: its handles are 0 and its calls fail, so callers take the
 * CPU path.
 */
public final class ProductJpeg {
    public static final ProductJpeg INSTANCE = new ProductJpeg();
    public static final ProductJpeg instance = INSTANCE;

    /** Side of a device frame in pixels. */
    public static final int SIZE = 240;

    /** Estimated decoder work per pixel (inverse DCT, upsampling, colour conversion). */
    private static final double PIXEL_WORK = 40.0;
    /** Estimated decoder work per bit of entropy-coded data. */
    private static final double BIT_WORK = 12.0;

    private ProductJpeg() {
    }

    /**
     * Scales a crop of ARGB pixels (width x height) to a 240x240 RGBA frame. A matrix (3x3, row
     * major) converts the primaries in linear light, linearised with the power law gamma.
     */
    public static byte[] encodePixels(int[] argb, int width, int height, float[] matrix, double gamma) {
        if (width <= 0 || height <= 0 || argb.length < width * height) {
            throw new IllegalArgumentException("Bad pixel size " + width + "x" + height);
        }
        return toFrame(argb, width, height, matrix, gamma);
    }

    /** JPEG of a 240x240 RGBA frame at a quality; with measure, also the decoder's work score. */
    public static AnimationFrame transcode(byte[] rgba, int quality, boolean measure) {
        if (rgba.length != SIZE * SIZE * 4 || quality < 1 || quality > 100) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int[] argb = new int[SIZE * SIZE];
        for (int i = 0; i < argb.length; i++) {
            int o = i * 4;
            argb[i] = 0xFF000000 | (rgba[o] & 0xFF) << 16 | (rgba[o + 1] & 0xFF) << 8 | (rgba[o + 2] & 0xFF);
        }
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            bitmap.setPixels(argb, 0, SIZE, 0, 0, SIZE, SIZE);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IllegalStateException("JPEG encode failed");
            }
        } finally {
            bitmap.recycle();
        }
        byte[] jpeg = out.toByteArray();
        return new AnimationFrame(jpeg, measure ? workScore(jpeg) : 0.0);
    }

    public static AnimationFrame encode(byte[] rgba, int quality, boolean measure) {
        return transcode(rgba, quality, measure);
    }

    /**
     * Estimated work to decode a frame: a cost per pixel plus a cost per bit of the scans, which
     * are the bytes after each start-of-scan header up to the next marker.
     */
    static double workScore(byte[] jpeg) {
        long scanBytes = 0;
        int i = 2;
        while (i + 4 <= jpeg.length) {
            int marker = jpeg[i + 1] & 0xFF;
            if ((jpeg[i] & 0xFF) != 0xFF || marker == 0xD9) {
                break;
            }
            int length = (jpeg[i + 2] & 0xFF) << 8 | jpeg[i + 3] & 0xFF;
            i += 2 + length;
            if (marker == 0xDA) {
                int start = i;
                // Stuffed 0xFF00 and restart markers belong to the scan.
                while (i + 1 < jpeg.length && ((jpeg[i] & 0xFF) != 0xFF || jpeg[i + 1] == 0 || (jpeg[i + 1] & 0xF8) == 0xD0)) {
                    i++;
                }
                scanBytes += i - start;
            }
        }
        return SIZE * SIZE * PIXEL_WORK + scanBytes * 8 * BIT_WORK;
    }

    /**
     * A decoded 8-bit YUV 4:2:0 picture to a frame. geometry holds the image width and height, the
     * picture's crop rect (left, top, width, height), its rotation, then the crop (x, y, width,
     * height) in rotated picture pixels. standard is the MediaFormat colour standard.
     */
    public static byte[] sdrPixels(ByteBuffer[] planes, int[] strides, int[] geometry, int standard, boolean fullRange, float[] matrix, double gamma) {
        double kr;
        double kb;
        if (standard == 1) {
            kr = 0.2126;
            kb = 0.0722;
        } else if (standard == 6) {
            kr = 0.2627;
            kb = 0.0593;
        } else {
            kr = 0.299;
            kb = 0.114;
        }
        Yuv yuv = new Yuv(planes, strides, false, 255.0);
        int cropWidth = geometry[9];
        int cropHeight = geometry[10];
        int[] argb = new int[cropWidth * cropHeight];
        double[] rgb = new double[3];
        for (int v = 0; v < cropHeight; v++) {
            for (int u = 0; u < cropWidth; u++) {
                yuv.read(geometry, u, v);
                toRgb(yuv, fullRange, kr, kb, rgb);
                argb[v * cropWidth + u] = 0xFF000000 | channel(rgb[0]) << 16 | channel(rgb[1]) << 8 | channel(rgb[2]);
            }
        }
        return toFrame(argb, cropWidth, cropHeight, matrix, gamma);
    }

    /**
     * A decoded BT.2020 HDR picture (P010, or 8-bit when not tenBit) to a frame: the non-linear
     * RGB is tone mapped through the lookup, a 33x33x33 table of little-endian 16-bit RGB with
     * red changing fastest.
     */
    public static byte[] hdrCpuPixels(ByteBuffer[] planes, int[] strides, int[] geometry, boolean tenBit, boolean fullRange, ByteBuffer lookup) {
        ByteBuffer table = lookup.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        if (table.capacity() < 33 * 33 * 33 * 6) {
            return null;
        }
        Yuv yuv = new Yuv(planes, strides, tenBit, tenBit ? 1023.0 : 255.0);
        int cropWidth = geometry[9];
        int cropHeight = geometry[10];
        int[] argb = new int[cropWidth * cropHeight];
        double[] rgb = new double[3];
        double[] mapped = new double[3];
        for (int v = 0; v < cropHeight; v++) {
            for (int u = 0; u < cropWidth; u++) {
                yuv.read(geometry, u, v);
                toRgb(yuv, fullRange, 0.2627, 0.0593, rgb);
                lookup(table, rgb, mapped);
                argb[v * cropWidth + u] = 0xFF000000 | channel(mapped[0]) << 16 | channel(mapped[1]) << 8 | channel(mapped[2]);
            }
        }
        return toFrame(argb, cropWidth, cropHeight, null, 0.0);
    }

    /** 0: this machine has no GPU HDR sampler. */
    public static long hdrGpuCreate() {
        return 0L;
    }

    public static String hdrGpuDescription(long handle) {
        throw new IllegalArgumentException("No HDR GPU context " + handle);
    }

    public static boolean hdrGpuHardwareSupported(long handle) {
        return false;
    }

    public static byte[] hdrGpuPixels(long handle, ByteBuffer[] planes, int[] strides, int[] geometry, boolean tenBit, boolean fullRange, ByteBuffer lookup) {
        return null;
    }

    public static byte[] hdrGpuHardwarePixels(long handle, HardwareBuffer buffer, int[] geometry, boolean fullRange, ByteBuffer lookup) {
        return null;
    }

    public static void hdrGpuClose(long handle) {
    }

    /** YUV 4:2:0 samples of one picture, normalised to 0..1 by the largest code value. */
    private static final class Yuv {
        final ByteBuffer[] planes;
        final int[] strides;
        final boolean wide;
        final double max;
        double y;
        double cb;
        double cr;

        Yuv(ByteBuffer[] planes, int[] strides, boolean wide, double max) {
            this.planes = planes;
            this.strides = strides;
            this.wide = wide;
            this.max = max;
        }

        /** Reads the picture pixel that rotated crop pixel (u, v) shows. */
        void read(int[] g, int u, int v) {
            int w = g[4];
            int h = g[5];
            int x = g[7] + u;
            int z = g[8] + v;
            int px;
            int py;
            switch (g[6]) {
                case 90:
                    px = z;
                    py = h - 1 - x;
                    break;
                case 180:
                    px = w - 1 - x;
                    py = h - 1 - z;
                    break;
                case 270:
                    px = w - 1 - z;
                    py = x;
                    break;
                default:
                    px = x;
                    py = z;
            }
            px += g[2];
            py += g[3];
            y = sample(0, px, py);
            cb = sample(1, px / 2, py / 2);
            cr = sample(2, px / 2, py / 2);
        }

        double sample(int plane, int x, int z) {
            int index = z * strides[plane * 2] + x * strides[plane * 2 + 1];
            ByteBuffer buffer = planes[plane];
            // P010 keeps its 10 bits at the top of each little-endian 16-bit sample.
            int value = wide
                    ? ((buffer.get(index) & 0xFF) | (buffer.get(index + 1) & 0xFF) << 8) >> 6
                    : buffer.get(index) & 0xFF;
            return value / max;
        }
    }

    /** Y'CbCr to non-linear R'G'B' in 0..1 with the luma weights kr and kb. */
    private static void toRgb(Yuv yuv, boolean fullRange, double kr, double kb, double[] rgb) {
        double y = yuv.y;
        double cb = yuv.cb - 0.5;
        double cr = yuv.cr - 0.5;
        if (!fullRange) {
            // Limited range: luma 16..235 and chroma 16..240 of 255.
            y = (y - 16.0 / 255.0) * 255.0 / 219.0;
            cb = cb * 255.0 / 224.0;
            cr = cr * 255.0 / 224.0;
        }
        double kg = 1.0 - kr - kb;
        rgb[0] = y + 2.0 * (1.0 - kr) * cr;
        rgb[2] = y + 2.0 * (1.0 - kb) * cb;
        rgb[1] = (y - kr * rgb[0] - kb * rgb[2]) / kg;
    }

    /** Trilinear lookup in the 33-point table. */
    private static void lookup(ByteBuffer table, double[] rgb, double[] out) {
        double[] p = new double[3];
        int[] i0 = new int[3];
        for (int c = 0; c < 3; c++) {
            double x = Math.max(0.0, Math.min(1.0, rgb[c])) * 32.0;
            i0[c] = Math.min(31, (int) x);
            p[c] = x - i0[c];
        }
        for (int c = 0; c < 3; c++) {
            double sum = 0.0;
            for (int corner = 0; corner < 8; corner++) {
                int dr = corner & 1;
                int dg = corner >> 1 & 1;
                int db = corner >> 2 & 1;
                double weight = (dr == 1 ? p[0] : 1 - p[0]) * (dg == 1 ? p[1] : 1 - p[1]) * (db == 1 ? p[2] : 1 - p[2]);
                int entry = ((i0[2] + db) * 33 + i0[1] + dg) * 33 + i0[0] + dr;
                sum += weight * (table.getShort(entry * 6 + c * 2) & 0xFFFF);
            }
            out[c] = sum / 65535.0;
        }
    }

    private static int channel(double value) {
        return (int) Math.round(Math.max(0.0, Math.min(1.0, value)) * 255.0);
    }

    /**
     * Area-averages width x height ARGB pixels into 240x240 RGBA bytes, then applies the optional
     * primaries matrix in linear light.
     */
    private static byte[] toFrame(int[] argb, int width, int height, float[] matrix, double gamma) {
        float[][] across = weights(width);
        float[][] down = weights(height);
        double[] row = new double[width * 3];
        byte[] frame = new byte[SIZE * SIZE * 4];
        double[] rgb = new double[3];
        for (int oy = 0; oy < SIZE; oy++) {
            Arrays.fill(row, 0.0);
            int firstRow = (int) down[oy][0];
            for (int k = 1; k < down[oy].length; k++) {
                float w = down[oy][k];
                int base = (firstRow + k - 1) * width;
                for (int x = 0; x < width; x++) {
                    int color = argb[base + x];
                    row[x * 3] += w * (color >> 16 & 0xFF);
                    row[x * 3 + 1] += w * (color >> 8 & 0xFF);
                    row[x * 3 + 2] += w * (color & 0xFF);
                }
            }
            for (int ox = 0; ox < SIZE; ox++) {
                int first = (int) across[ox][0];
                rgb[0] = rgb[1] = rgb[2] = 0.0;
                for (int k = 1; k < across[ox].length; k++) {
                    float w = across[ox][k];
                    int x = (first + k - 1) * 3;
                    rgb[0] += w * row[x];
                    rgb[1] += w * row[x + 1];
                    rgb[2] += w * row[x + 2];
                }
                if (matrix != null) {
                    convert(matrix, gamma, rgb);
                }
                int o = (oy * SIZE + ox) * 4;
                for (int c = 0; c < 3; c++) {
                    frame[o + c] = (byte) Math.round(Math.max(0.0, Math.min(255.0, rgb[c])));
                }
                frame[o + 3] = (byte) 0xFF;
            }
        }
        return frame;
    }

    /**
     * For each of the 240 output positions: the first source index, then the weights of the source
     * pixels the output pixel covers, which sum to 1.
     */
    private static float[][] weights(int source) {
        float[][] result = new float[SIZE][];
        double scale = (double) source / SIZE;
        for (int o = 0; o < SIZE; o++) {
            double start = o * scale;
            double end = (o + 1) * scale;
            int first = Math.min(source - 1, (int) Math.floor(start));
            int last = Math.max(first, Math.min(source - 1, (int) Math.ceil(end) - 1));
            float[] w = new float[last - first + 2];
            w[0] = first;
            for (int s = first; s <= last; s++) {
                double overlap = Math.min(end, s + 1) - Math.max(start, s);
                w[s - first + 1] = (float) (Math.max(0.0, overlap) / scale);
            }
            result[o] = w;
        }
        return result;
    }

    private static void convert(float[] matrix, double gamma, double[] rgb) {
        double r = Math.pow(Math.max(0.0, rgb[0]) / 255.0, gamma);
        double g = Math.pow(Math.max(0.0, rgb[1]) / 255.0, gamma);
        double b = Math.pow(Math.max(0.0, rgb[2]) / 255.0, gamma);
        for (int c = 0; c < 3; c++) {
            double linear = matrix[c * 3] * r + matrix[c * 3 + 1] * g + matrix[c * 3 + 2] * b;
            rgb[c] = 255.0 * Math.pow(Math.max(0.0, Math.min(1.0, linear)), 1.0 / gamma);
        }
    }
}

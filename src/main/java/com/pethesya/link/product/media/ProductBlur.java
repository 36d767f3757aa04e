package com.pethesya.link.product.media;

import android.graphics.Bitmap;

/**
 * Gaussian blur of a bitmap into another of the same size, in two passes: across into scratch,
 * then down into the output. Colours are blurred premultiplied, so transparent pixels add no
 * colour. clampX and clampY repeat the edge pixels beyond each axis; otherwise the outside is
 * transparent.
 */
public final class ProductBlur {
    public static final ProductBlur instance = new ProductBlur();

    private float[] kernel;

    public synchronized void apply(Bitmap input, Bitmap output, Bitmap scratch, boolean reuse, float radius, boolean clampX, boolean clampY) {
        int width = input.getWidth();
        int height = input.getHeight();
        if (output.getWidth() != width || output.getHeight() != height || scratch.getWidth() != width || scratch.getHeight() != height) {
            throw new IllegalArgumentException("Blur bitmaps differ in size");
        }
        // A reused blur keeps the kernel of the previous call with the same size, radius and flags.
        if (!reuse || kernel == null) {
            kernel = kernel(radius);
        }
        int[] pixels = new int[width * height];
        input.getPixels(pixels, 0, width, 0, 0, width, height);
        scratch.setPixels(pass(pixels, width, height, 1, width, clampX), 0, width, 0, 0, width, height);
        scratch.getPixels(pixels, 0, width, 0, 0, width, height);
        output.setPixels(pass(pixels, height, width, width, 1, clampY), 0, width, 0, 0, width, height);
    }

    /** Weights from the centre outwards; sigma follows the usual radius mapping 0.57735 r + 0.5. */
    private static float[] kernel(float radius) {
        double sigma = 0.57735 * Math.max(0f, radius) + 0.5;
        int half = (int) Math.ceil(3 * sigma);
        float[] weights = new float[half + 1];
        double sum = 0;
        for (int i = 0; i <= half; i++) {
            double w = Math.exp(-i * i / (2 * sigma * sigma));
            weights[i] = (float) w;
            sum += i == 0 ? w : 2 * w;
        }
        for (int i = 0; i <= half; i++) {
            weights[i] /= (float) sum;
        }
        return weights;
    }

    /**
     * Blurs along one axis: length pixels a line, step apart, lines next apart (one row or one
     * column at a time).
     */
    private int[] pass(int[] pixels, int length, int lines, int step, int next, boolean clamp) {
        int[] result = new int[pixels.length];
        int half = kernel.length - 1;
        for (int line = 0; line < lines; line++) {
            int base = line * next;
            for (int i = 0; i < length; i++) {
                float a = 0, r = 0, g = 0, b = 0;
                for (int k = -half; k <= half; k++) {
                    int j = i + k;
                    if (j < 0 || j >= length) {
                        if (!clamp) {
                            continue;
                        }
                        j = j < 0 ? 0 : length - 1;
                    }
                    int color = pixels[base + j * step];
                    float w = kernel[Math.abs(k)];
                    float alpha = (color >>> 24) * w;
                    a += alpha;
                    r += (color >> 16 & 0xFF) * alpha;
                    g += (color >> 8 & 0xFF) * alpha;
                    b += (color & 0xFF) * alpha;
                }
                int alpha = Math.round(a);
                result[base + i * step] = a <= 0 ? 0 : alpha << 24 | Math.round(r / a) << 16 | Math.round(g / a) << 8 | Math.round(b / a);
            }
        }
        return result;
    }
}

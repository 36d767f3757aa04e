/*
 * Exercises ProductJpeg's conversions into a 240x240 RGBA byte frame: four bytes per pixel,
 * row-major, as assertPixel reads it. Frames are built from an int ARGB crop and from YUV planes,
 * then passed to transcode and encode for JPEG output. The tests check frame length, sampled
 * colours within a tolerance of 2, the JPEG start marker, and that higher quality costs more bytes
 * and a higher workScore. They also cover rejected arguments and HdrMetadata's primaries matrices.
 */
package com.pethesya.link.product.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AnimationFrame;
import unnamed.HdrMetadata;

/** The device's frame rules: 240x240 RGBA frames from crops and video pictures, JPEG at a quality. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductJpegTest {
    /**
     * Opaque ARGB colours, read back by assertPixel as 255,0,0 and 0,0,255.
     */
    private static final int RED = 0xFFFF0000;
    private static final int BLUE = 0xFF0000FF;

    /** A square crop of a photo becomes a 240x240 frame and then a JPEG within the content limit. */
    @Test
    public void cropsAPhotoSquareToJpeg() {
        // 400x300: red on the left half, blue on the right; the crop is the middle 300x300.
        int[] photo = new int[400 * 300];
        for (int i = 0; i < photo.length; i++) {
            // i % 400 is the column, so columns 0-199 are red and 200-399 are blue.
            photo[i] = i % 400 < 200 ? RED : BLUE;
        }
        int[] crop = new int[300 * 300];
        for (int y = 0; y < 300; y++) {
            // Each row copies 300 pixels from column 50: columns 50-199 (150 red) then 200-349
            // (150 blue), so the crop splits exactly at its middle.
            System.arraycopy(photo, y * 400 + 50, crop, y * 300, 300);
        }
        // null is passed as the matrix, unlike the NTSC matrix in the last test; the samples below
        // expect pure red and blue.
        byte[] frame = ProductJpeg.encodePixels(crop, 300, 300, null, 0.0);
        assertEquals(240 * 240 * 4, frame.length);
        // Scaled to 240, the seam sits at x=120; x=10 and x=230 lie well inside each half, away
        // from the blended seam.
        assertPixel(frame, 10, 120, 255, 0, 0);
        assertPixel(frame, 230, 120, 0, 0, 255);

        // The third argument false, as against true in encode below, goes with a workScore of 0
        // checked further down.
        byte[] jpeg = ProductJpeg.transcode(frame, 95, false).getBytes();
        // 1835008 is 1.75 MiB (1792 x 1024 bytes).
        assertTrue(jpeg.length > 0 && jpeg.length <= 1835008);
        // 0xFF 0xD8 is the JPEG start-of-image marker; bytes are masked to compare them unsigned.
        assertEquals(0xFF, jpeg[0] & 0xFF);
        assertEquals(0xD8, jpeg[1] & 0xFF);
        Bitmap decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(240, decoded.getWidth());
        assertEquals(240, decoded.getHeight());
        assertEquals(0, ProductJpeg.transcode(frame, 95, false).workScore, 0.0);
    }

    @Test
    public void higherQualityCostsMoreBytesAndWork() {
        byte[] frame = new byte[240 * 240 * 4];
        for (int i = 0; i < frame.length; i++) {
            // Multiplying by 7919 and shifting gives noisy-looking bytes, so the two qualities
            // produce clearly different sizes.
            frame[i] = (byte) ((i * 7919) >> 3);
        }
        AnimationFrame low = ProductJpeg.encode(frame, 60, true);
        AnimationFrame high = ProductJpeg.encode(frame, 85, true);
        assertTrue(high.frameBytes.length > low.frameBytes.length);
        assertTrue(high.workScore > low.workScore);
        // 240*240*40.0 is 2,304,000: at least 40 work units per pixel even at quality 60.
        assertTrue(low.workScore > 240 * 240 * 40.0);
    }

    @Test
    public void rejectsFramesOfAnotherSizeAndEmptyCrops() {
        // A 100-byte buffer is not 240*240*4; quality 0 is refused; a crop of width 0 is refused.
        assertThrows(IllegalArgumentException.class, () -> ProductJpeg.transcode(new byte[100], 90, false));
        assertThrows(IllegalArgumentException.class, () -> ProductJpeg.transcode(new byte[240 * 240 * 4], 0, false));
        assertThrows(IllegalArgumentException.class, () -> ProductJpeg.encodePixels(new int[4], 0, 4, null, 0.0));
    }

    /** A video picture rotated by 90 degrees is turned upright before the crop. */
    @Test
    public void convertsARotatedYuvPicture() {
        // 8x4 picture, bright left half and dark right half; full-range BT.709, grey chroma.
        int width = 8;
        int height = 4;
        ByteBuffer luma = ByteBuffer.allocate(width * height);
        for (int i = 0; i < width * height; i++) {
            // Columns 0-3 get luma 235 and columns 4-7 get 20.
            luma.put((byte) (i % width < 4 ? 235 : 20));
        }
        luma.rewind();
        // Chroma is subsampled 2x2, so each plane holds 8*4/4 = 8 samples, all set to 128.
        ByteBuffer chroma = ByteBuffer.allocate(width * height / 4);
        for (int i = 0; i < chroma.capacity(); i++) {
            chroma.put((byte) 128);
        }
        chroma.rewind();
        // One buffer serves as both chroma planes.
        ByteBuffer[] planes = {luma, chroma, chroma};
        // Two strides per plane, in plane order: 8 and 1 for luma, 4 and 1 for each chroma plane.
        int[] strides = {width, 1, width / 2, 1, width / 2, 1};
        // Rotated by 90 the picture is 4 wide and 8 high: its top half is the bright left half.
        int[] geometry = {width, height, 0, 0, width, height, 90, 0, 0, 4, 4};
        // With chroma at 128, R, G and B equal the luma, and full range means 235 is not rescaled,
        // so the sample expects 235 on all three channels.
        byte[] frame = ProductJpeg.sdrPixels(planes, strides, geometry, 1, true, null, 0.0);
        assertEquals(240 * 240 * 4, frame.length);
        assertPixel(frame, 120, 120, 235, 235, 235);
        // The HDR path, given the same planes, is expected to return null under this runner.
        assertNull(ProductJpeg.hdrGpuPixels(ProductJpeg.hdrGpuCreate(), planes, strides, geometry, false, true, luma));
    }

    @Test
    public void primariesMatrixKeepsBt709AndWhite() {
        // BT.709 to itself must give the identity, within 0.01.
        float[] identity = HdrMetadata.BT709.matrix;
        assertArrayEquals(new float[]{1, 0, 0, 0, 1, 0, 0, 0, 1}, identity, 0.01f);
        float[] ntsc = HdrMetadata.NTSC.matrix;
        for (int row = 0; row < 3; row++) {
            // Each row summing to 1 means white (1,1,1) maps to white whatever the source
            // primaries.
            assertEquals(1.0, ntsc[row * 3] + ntsc[row * 3 + 1] + ntsc[row * 3 + 2], 0.01);
        }
        int[] white = {0xFFFFFFFF};
        // A single white pixel through the NTSC matrix, with 1.9609375 as the last argument, must
        // stay 255 on every channel.
        byte[] frame = ProductJpeg.encodePixels(white, 1, 1, ntsc, 1.9609375);
        assertPixel(frame, 0, 0, 255, 255, 255);
    }

    private static void assertPixel(byte[] frame, int x, int y, int r, int g, int b) {
        // Rows are 240 pixels of four bytes; each channel is masked to read it unsigned and may be
        // off by 2.
        int o = (y * 240 + x) * 4;
        assertEquals(r, frame[o] & 0xFF, 2);
        assertEquals(g, frame[o + 1] & 0xFF, 2);
        assertEquals(b, frame[o + 2] & 0xFF, 2);
    }
}

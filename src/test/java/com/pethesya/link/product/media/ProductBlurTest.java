/*
 * Checks ProductBlur.instance.apply on one white pixel in a 21x21 opaque black bitmap, running it
 * twice: once with both trailing flags true and once with both false. It compares how light
 * spreads from the centre and how the corner's alpha changes between the two runs. It also checks
 * that an output bitmap of another size is refused.
 */
package com.pethesya.link.product.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductBlurTest {
    /** A white dot on black spreads to its neighbours; the edges repeat only when clamped. */
    @Test
    public void blursAroundAPointAndTreatsEdgesByFlag() {
        // 21x21 puts the white dot at the exact centre (10,10), with ten black pixels on every
        // side of it.
        Bitmap input = Bitmap.createBitmap(21, 21, Bitmap.Config.ARGB_8888);
        input.eraseColor(Color.BLACK);
        input.setPixel(10, 10, Color.WHITE);
        Bitmap output = Bitmap.createBitmap(21, 21, Bitmap.Config.ARGB_8888);
        // The scratch bitmap matches the input size and is reused by all three calls.
        Bitmap scratch = Bitmap.createBitmap(21, 21, Bitmap.Config.ARGB_8888);
        ProductBlur.instance.apply(input, output, scratch, false, 4f, true, true);
        int centre = Color.red(output.getPixel(10, 10));
        int near = Color.red(output.getPixel(12, 10));
        // Brightness must fall off with distance: the centre drops below full white yet stays
        // brighter than (12,10), two pixels right, which must still have picked up some light.
        assertTrue(centre < 255 && centre > near && near > 0);
        // With both trailing flags true, the corner keeps red 0 and full alpha.
        assertEquals(0, Color.red(output.getPixel(0, 0)));
        assertEquals(255, Color.alpha(output.getPixel(0, 0)));

        ProductBlur.instance.apply(input, output, scratch, false, 4f, false, false);
        // With both flags false, the corner's alpha drops below 255.
        assertTrue(Color.alpha(output.getPixel(0, 0)) < 255);
        assertThrows(IllegalArgumentException.class,
                () -> ProductBlur.instance.apply(input, Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888), scratch, false, 4f, true, true));
    }
}

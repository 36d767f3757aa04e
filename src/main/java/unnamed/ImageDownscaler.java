/*
 * Configures an ImageDecoder once the header is read: it sets allocator mode 1 and an sRGB target
 * color space, and it shrinks any image whose longer side exceeds 4096 pixels.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;

public final class ImageDownscaler implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.getClass();
        info.getClass();
        source.getClass();
        decoder.setAllocator(1);
        decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
        int maxSide = Math.max(info.getSize().getWidth(), info.getSize().getHeight());
        if (maxSide > 4096) {
            double width = info.getSize().getWidth() * 4096.0d;
            double divisor = maxSide;
            // Each side is scaled by 4096 over the longer side and kept at least 1; for example,
            // 8192x3000 becomes 4096x1500, keeping the aspect ratio.
            decoder.setTargetSize(Math.max(1, AppUiUtils.roundDoubleToInt(width / divisor)), Math.max(1, AppUiUtils.roundDoubleToInt((info.getSize().getHeight() * 4096.0d) / divisor)));
        }
    }
}

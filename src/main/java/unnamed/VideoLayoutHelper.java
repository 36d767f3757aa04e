package unnamed;

import android.graphics.Matrix;

/**
 * Places the video in its frame view as the crop places it: the video fills the view at scale 1,
 * keeping its aspect and centred, then grows by the crop's scale and moves by its offsets (in view
 * units), the same placement as the crop canvas gives a photo. The texture's transform shows the
 * live frames there, and destRect the captured frame.
 */
public final class VideoLayoutHelper {
    private VideoLayoutHelper() {
    }

    public static void syncLayout(ProductMediaCrop crop, VideoFrameView view, VideoScrubber scrubber) {
        float width = view.getWidth();
        float height = view.getHeight();
        int videoWidth = scrubber.getVideoWidth().getIntValue();
        int videoHeight = scrubber.getVideoHeight().getIntValue();
        if (width <= 0f || height <= 0f || videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        float fit = Math.max(width / videoWidth, height / videoHeight) * (float) crop.scale;
        float drawnWidth = videoWidth * fit;
        float drawnHeight = videoHeight * fit;
        float left = (width - drawnWidth) / 2f + (float) crop.offsetX * width;
        float top = (height - drawnHeight) / 2f + (float) crop.offsetY * height;
        view.destRect.set(left, top, left + drawnWidth, top + drawnHeight);
        // The texture stretches the video over the whole view; the transform scales it down to
        // the drawn size and moves it into place.
        Matrix transform = new Matrix();
        transform.setScale(drawnWidth / width, drawnHeight / height);
        transform.postTranslate(left, top);
        view.textureView.setTransform(transform);
        view.invalidate();
    }
}

/*
 * Holds the state for one media request: the bitmap, a transform that starts at scale 1 and 1x1,
 * an active flag, a working file, two pan offsets, and the running job with its pending request
 * and result. reset clears the job, flag, file and pending values together, and increments
 * generation each time.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;

import java.io.File;

public final class ImageRequestState {
    public long generation;
    public Job job;
    public u21 pendingRequest;
    public u21 pendingResult;
    public final VideoScrubber source;
    public final CoroutineScope scope;
    public final wt1 bitmapState;
    public final wt1 transformState;
    public final wt1 activeState;
    public final wt1 fileState;
    public final DoubleSink panX;
    public final DoubleSink panY;

    public ImageRequestState(VideoScrubber videoScrubber, CoroutineScope unVar) {
        this.source = videoScrubber;
        this.scope = unVar;
        this.bitmapState = CharClass.X(null);
        // The initial transform comes from createScaledFrame with 1.0, 1 and 1, so
        // getTransformState never returns null before it is first set.
        this.transformState = CharClass.X(FrameExtractor.createScaledFrame(1.0d, 1, 1));
        this.activeState = CharClass.X(Boolean.FALSE);
        this.fileState = CharClass.X(null);
        this.panX = new DoubleSink(0.0d);
        this.panY = new DoubleSink(0.0d);
    }

    public final void reset() {
        // Each reset increments generation and clears both pending values before the job is
        // cancelled.
        this.generation++;
        this.pendingRequest = null;
        this.pendingResult = null;
        Job ep0Var = this.job;
        if (ep0Var != null) {
            ep0Var.cancel(null);
        }
        this.job = null;
        setActive(false);
        // The source is released and the file is deleted before fileState is cleared, so getFile
        // still returns the file during the delete.
        this.source.release();
        File file = getFile();
        if (file != null) {
            file.delete();
        }
        this.fileState.setValue(null);
    }

    public final ProductMediaCrop getTransformState() {
        return (ProductMediaCrop) this.transformState.getValue();
    }

    public final boolean isActive() {
        return ((Boolean) this.activeState.getValue()).booleanValue();
    }

    public final File getFile() {
        return (File) this.fileState.getValue();
    }

    public final VideoScrubber getSource() {
        return this.source;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmapState.setValue(bitmap);
    }

    public final void setActive(boolean z) {
        this.activeState.setValue(Boolean.valueOf(z));
    }
}

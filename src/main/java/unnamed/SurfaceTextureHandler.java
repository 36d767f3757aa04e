/*
 * Connects a TextureView's surface lifecycle to a VideoScrubber player. When the texture becomes
 * available it is wrapped in a Surface, stored in surfaceState and, if visibleState is true,
 * attached to the player; on destruction the player is detached if it still uses that surface,
 * which is then released and cleared. Each presented frame bumps the view's frameVersion, may log,
 * may settle a deferred pause, invalidates the view and optionally counts the frame. Layout is
 * resynced on availability and on resize.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import java.util.Objects;

public final class SurfaceTextureHandler implements TextureView.SurfaceTextureListener {
    public final VideoScrubber player;
    public final VideoFrameView textureView;
    /**
     * Holds the Surface made from the current texture, or null once the texture is destroyed.
     */
    public final ActionBinding surfaceState;
    /**
     * Boolean gate: while false, a new surface is stored but not given to the player, and frame
     * updates skip logging and deferred-pause handling.
     */
    public final ActionBinding visibleState;
    public final ProductMediaCrop layoutSync;
    /**
     * When true, each frame update adds one to frameCounter's count.
     */
    public final boolean countFrames;
    public final ScrollController frameCounter;

    public SurfaceTextureHandler(VideoScrubber player, VideoFrameView textureView, ActionBinding surfaceState, ActionBinding visibleState, ProductMediaCrop layoutSync, boolean countFrames, ScrollController frameCounter) {
        this.player = player;
        this.textureView = textureView;
        this.surfaceState = surfaceState;
        this.visibleState = visibleState;
        this.layoutSync = layoutSync;
        this.countFrames = countFrames;
        this.frameCounter = frameCounter;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Objects.requireNonNull(surfaceTexture);
        Surface surface = new Surface(surfaceTexture);
        ActionBinding actionBinding = this.surfaceState;
        actionBinding.setValue(surface);
        // If not visible, the surface is only stored; nothing in this listener hands it to the
        // player afterwards.
        if (((Boolean) this.visibleState.getValue()).booleanValue()) {
            VideoScrubber videoScrubber = this.player;
            VideoFrameView videoFrameView = this.textureView;
            videoScrubber.setSurface((Surface) actionBinding.getValue(), new CombinedProducer(videoFrameView, videoScrubber, 1));
        }
        VideoLayoutHelper.syncLayout(this.layoutSync, this.textureView, this.player);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Objects.requireNonNull(surfaceTexture);
        ActionBinding actionBinding = this.surfaceState;
        // Detaching before the release keeps the player from holding a released surface; a player
        // already using some other surface is left alone.
        if (this.player.surface == ((Surface) actionBinding.getValue())) {
            this.player.setSurface(null, null);
        }
        Surface surface = (Surface) actionBinding.getValue();
        if (surface != null) {
            surface.release();
        }
        actionBinding.setValue(null);
        // Returning true tells TextureView it may release the SurfaceTexture itself, as nothing
        // here renders to it again.
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        Objects.requireNonNull(surfaceTexture);
        VideoLayoutHelper.syncLayout(this.layoutSync, this.textureView, this.player);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        Objects.requireNonNull(surfaceTexture);
        // Bumped on every update, visible or not, before any other work.
        this.textureView.frameVersion++;
        if (((Boolean) this.visibleState.getValue()).booleanValue()) {
            Surface surface = (Surface) this.surfaceState.getValue();
            VideoScrubber videoScrubber = this.player;
            // Logging happens only when the player presents to this handler's surface and a logger
            // exists.
            if (videoScrubber.surface == surface && surface != null) {
                Logger logger = videoScrubber.getLogger();
                if (logger != null) {
                    logger.log("video-event", "presented frame=" + videoScrubber.getSeekGeneration().get() + " editing=" + videoScrubber.getScrubbing());
                }
            }
            // A deferred pause resolves on the first frame shown on the player's current surface,
            // once no scrub, seek or load is pending. It clears both deferred flags and requests a
            // frame at the current position.
            if (videoScrubber.surface == surface && surface != null && videoScrubber.getDeferredPause() && !videoScrubber.getScrubbing() && videoScrubber.getActiveSeek() == null && videoScrubber.getLoadJob() == null) {
                videoScrubber.setDeferredPlay(false);
                videoScrubber.setDeferredPause(false);
                videoScrubber.requestFlow.setValue(new VideoFrameRequest(videoScrubber.getPositionSeconds(), true));
            }
        }
        // Invalidation and frame counting run for every update regardless of visibility.
        this.textureView.invalidate();
        if (this.countFrames) {
            ScrollController scrollController = this.frameCounter;
            scrollController.setCount(scrollController.getCount() + 1);
        }
    }
}

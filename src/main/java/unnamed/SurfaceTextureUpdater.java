/*
 * Frame listener that moves texture updates from the SurfaceTexture callback onto the handler's
 * thread. Each available frame posts this object, and run latches the newest image with
 * updateTexImage. It also holds EGL display, context and surface fields and a static config
 * attribute list.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class SurfaceTextureUpdater implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    public static final int[] EGL_CONFIG_ATTRIBS;
    public EGLDisplay display;
    public EGLContext context;
    public SurfaceTexture surfaceTexture;
    public final    Handler         handler;
    public EGLSurface surface;
    public final    int[]           tempIntArray;

    static {
        // The array is filled out of index order, with each index assigned once; index 11 stays 0.
        int[] attributes = new int[17];
        attributes[0]  = 12352;
        attributes[1]  = 4;
        attributes[3]  = 8;
        attributes[5]  = 8;
        attributes[7]  = 8;
        attributes[9]  = 8;
        attributes[10] = 12325;
        attributes[12] = 12327;
        attributes[13] = 12344;
        attributes[14] = 12339;
        attributes[15] = 4;
        attributes[16] = 12344;
        attributes[2]  = 12324;
        attributes[4]  = 12323;
        attributes[6]  = 12322;
        attributes[8]  = 12321;
        attributes[11] = 0;
        EGL_CONFIG_ATTRIBS = attributes;
    }

    public SurfaceTextureUpdater(Handler handler) {
        this.handler = handler;
        this.tempIntArray = new int[1];
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Posting makes run() execute on the handler's thread, and updateTexImage needs the GL
        // context that owns the texture to be current there.
        this.handler.post(this);
    }

    @Override
    public final void run() {
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        // Nothing happens until surfaceTexture is assigned. A RuntimeException from
        // updateTexImage, for example after the texture is released, is discarded so the handler
        // thread keeps running.
        if (surfaceTexture != null) {
            try {
                surfaceTexture.updateTexImage();
            } catch (RuntimeException ignored) {}
        }
    }
}

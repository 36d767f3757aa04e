// New file: waits for FrameExtractor to compile
package unnamed;

/**
 * Stand-in for Compose foundation's platform key mapping holder under a renamed class: l holds
 * the common mapping (j) that the platform's mapping falls back to.
 */
public final class zf {
    public static final zf l = new zf(new FrameExtractor(7));
    public final Object j;

    public zf(Object j) {
        this.j = j;
    }
}

/*
 * Declares a lettered contract for a component that takes formats, listeners, an output Surface
 * with a size, timestamps, and a playback position and speed; k can fail with ya3.
 */
package unnamed;

import android.view.Surface;

import java.util.List;

public interface za3 {
    void a();

    void b();

    boolean c();

    Surface d();

    void e(vz0 listener);

    boolean f(long timeUs, wz0 handler);

    boolean g(Format format);

    void h(boolean flag);

    void i(List list);

    void j();

    /**
     * Takes a position and an elapsed realtime, both in microseconds by their names, and may throw
     * ya3.
     */
    void k(long positionUs, long elapsedRealtimeUs) throws ya3;

    void l(boolean flag);

    boolean m(boolean flag);

    void n();

    void o(Format format, long timeUs, int type, List list);

    void p(ka3 listener);

    void q();

    void r(Surface surface, av2 size);

    void s(long timeUs);

    void t();

    boolean u();

    void v();

    void w(int mode);

    void x(float speed);
}

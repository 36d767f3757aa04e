package unnamed;

import java.util.concurrent.CancellationException;

public interface zl extends os2 {
    yl b = yl.a;

    /**
     * Receives the cancellation cause as a CancellationException.
     */
    void a(CancellationException cause);

    wj iterator();

    Object n(l03 continuation);

    Object s();

    Object x(ip continuation);
}

package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for androidx.window's listener registration under its renamed name: a the activity, b
 * the executor, c the callback (a Consumer of layouts), d the last layout it was given.
 */
public final class mu2 {
    public final Object a;
    public final Executor b;
    public final java.util.function.Consumer c;
    public te3 d;

    public mu2(Object activity, Executor executor, java.util.function.Consumer callback) {
        this.a = activity;
        this.b = executor;
        this.c = callback;
    }
}

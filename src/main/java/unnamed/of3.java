/*
 * Ties a RootComposition hosted in an AndroidComposeView to a lifecycle. An ON_CREATE before
 * disposal hands the stored content m to the view, to be composed once it is ready. ON_DESTROY
 * runs d(), which clears the view's tag, unregisters from l, releases the view's o and disposes j.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.pethesya.link.android.R;

public final class of3 implements zr, rt0 {
    public boolean k;
    public wt0 l;
    public final AndroidComposeView i;
    public final RootComposition j;
    public ComposableLambda2 m;

    public of3(AndroidComposeView i, RootComposition j) {
        this.i = i;
        this.j = j;
        m = zf3.j;
    }

    /**
     * Teardown runs once, guarded by k, but j.dispose() runs on every call.
     */
    public final void d() {
        if (!k) {
            k = true;
            AndroidComposeView i = this.i;
            i.getView().setTag(R.id.wrapped_composition_tag, null);
            wt0 l = this.l;
            if (l != null) {
                l.f(this);
            }
            this.l = null;
            o20 o = i.o;
            if (o != null) {
                o.j.b();
            }
            i.o = null;
        }
        j.dispose();
    }

    @Override
    public final void e(tt0 source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            d();
            return;
        }
        // After d() has run, a later ON_CREATE does not restore content.
        if (event == Lifecycle.Event.ON_CREATE && !k) {
            f(m);
        }
    }

    public final void f(ef0 content) {
        g83 callback = new g83(3, this, (ComposableLambda2) content);
        i.setOnReadyForComposition(callback);
    }
}

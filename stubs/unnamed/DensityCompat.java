package unnamed;

import android.content.Context;

/** Stand-in for androidx.window's DensityCompatHelper under its renamed name: g reads a context's display density. */
public class DensityCompat {
    public float g(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}

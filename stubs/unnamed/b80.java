package unnamed;

import android.content.Context;
import android.os.Looper;

/** Stand-in for the media player's builder: f supplies the load control, w is set once built. */
public final class b80 {
    public final Context context;
    public final Object renderersFactory;
    public bz f;
    public boolean w;
    public Looper looper;

    public b80(Context context, Object renderersFactory) {
        this.context = context.getApplicationContext();
        this.renderersFactory = renderersFactory;
        Looper current = Looper.myLooper();
        this.looper = current != null ? current : Looper.getMainLooper();
    }
}

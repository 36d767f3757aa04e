package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for AndroidX HandlerCompat under a renamed name: createAsync makes a handler whose messages skip vsync barriers. */
public final class HandlerFactory {
    private HandlerFactory() {
    }

    public static Handler createAsync(Looper looper) {
        return Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(looper) : new Handler(looper);
    }
}

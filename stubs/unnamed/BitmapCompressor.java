package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.WindowManager;

import com.pethesya.link.MainActivity;

/**
 * Stand-in for androidx.window's window metrics calculator for platforms before API 30, under the
 * name its caller uses: an activity's window is its decor view's visible frame, the largest window
 * is the display's real size.
 */
public final class BitmapCompressor {
    public static final UiComponentFactory MODE_TWENTY_ONE = new UiComponentFactory() {
        @Override
        public WindowMetrics createForActivity(Activity host, DensityCompat options) {
            Rect frame = new Rect();
            host.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            return new WindowMetrics(frame, options.g(host));
        }

        @Override
        public WindowMetrics createForMainActivity(MainActivity host, DensityCompat options) {
            return createForContext(host, options);
        }

        @Override
        public WindowMetrics createForContext(Context host, DensityCompat options) {
            Display display = host.getSystemService(WindowManager.class).getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);
            return new WindowMetrics(new Rect(0, 0, size.x, size.y), options.g(host));
        }
    };

    private BitmapCompressor() {
    }
}

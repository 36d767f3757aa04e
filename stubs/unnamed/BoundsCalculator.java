package unnamed;

import android.app.Activity;
import android.graphics.Rect;

import com.pethesya.link.MainActivity;

/** Stand-in for androidx.window's window metrics calculator under its renamed name; a is its companion. */
public interface BoundsCalculator {
    BoundsCalculatorFactory a = new BoundsCalculatorFactory();

    Rect getWindowBounds(Activity activity);

    Rect getScreenBounds(MainActivity mainActivity);
}

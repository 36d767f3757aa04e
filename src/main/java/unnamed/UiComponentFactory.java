/*
 * Creates WindowMetrics from a host and DensityCompat options, with one method each for a generic
 * Activity, for MainActivity and for any Context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.pethesya.link.MainActivity;

public interface UiComponentFactory {
    WindowMetrics createForActivity(Activity host, DensityCompat options);

    WindowMetrics createForMainActivity(MainActivity host, DensityCompat options);

    WindowMetrics createForContext(Context host, DensityCompat options);
}

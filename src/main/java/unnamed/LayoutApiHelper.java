/*
 * Holds static wrappers around Android platform calls. They create a loudness codec controller,
 * turn off bounds-based width and start-overhang drawing shifts on text views and static layout
 * builders, and query a picture-in-picture state.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.media.LoudnessCodecController;
import android.text.StaticLayout;
import android.widget.TextView;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public abstract class LayoutApiHelper {
    public static LoudnessCodecController createLoudnessController(int sessionId, LoudnessCodecController.OnLoudnessCodecUpdateListener listener) {
        // Listener callbacks are delivered on the calling thread, through a direct executor.
        Executor executor = MoreExecutors.directExecutor();
        return LoudnessCodecController.create(sessionId, executor, listener);
    }

    public static void disableBoundsForWidth(TextView scalingTextView) {
        // With false, the text view measures line width from glyph advances rather than drawn
        // glyph bounds.
        scalingTextView.setUseBoundsForWidth(false);
    }

    public static void checkPipTransition(PictureInPictureUiState uiState) {
        uiState.isTransitioningToPip();
    }

    public static void disableBoundsForWidthOnBuilder(StaticLayout.Builder builder) {
        // Same setting as for the text view, applied to a layout built directly through
        // StaticLayout.Builder.
        builder.setUseBoundsForWidth(false);
    }

    public static void disableStartOverhangShift(TextView scalingTextView) {
        scalingTextView.setShiftDrawingOffsetForStartOverhang(false);
    }
}

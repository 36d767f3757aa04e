package unnamed;

import android.app.PictureInPictureUiState;
import android.media.LoudnessCodecController;
import android.text.StaticLayout;

/**
 * These calls use platform methods found only on newer Android releases, so callers must check the
 * SDK level first.
 */
public abstract class LayoutApiHelper {
    public static LoudnessCodecController createLoudnessController(int sessionId, LoudnessListener listener) {
        // Listener callbacks are delivered through InlineExecutor.INSTANCE.
        InlineExecutor executor = InlineExecutor.INSTANCE;
        return LoudnessCodecController.create(sessionId, executor, listener);
    }

    public static void disableBoundsForWidth(ScalingTextView scalingTextView) {
        scalingTextView.setUseBoundsForWidth(false);
    }

    public static void checkPipTransition(PictureInPictureUiState uiState) {
        uiState.isTransitioningToPip();
    }

    public static void disableBoundsForWidthOnBuilder(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    public static void disableStartOverhangShift(ScalingTextView scalingTextView) {
        scalingTextView.setShiftDrawingOffsetForStartOverhang(false);
    }
}

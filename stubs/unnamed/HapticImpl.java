package unnamed;

import android.view.View;

/**
 * Stand-in for Compose UI's platform HapticFeedback: a feedback type (the platform's
 * HapticFeedbackConstants value: 0 long press, 9 text handle move) performed on the host view.
 */
public final class HapticImpl implements HapticFeedback {
    private final View view;

    public HapticImpl(View view) {
        this.view = view;
    }

    public void perform(int type) {
        view.performHapticFeedback(type);
    }
}

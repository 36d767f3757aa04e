/*
 * Turns platform audio focus codes into calls on the shared manager. Where the manager holds a UI
 * state object, it also builds an event message with code 33 whose first argument gives the
 * outcome: 1 for gain, 0 for transient loss and -1 for permanent loss. Ducking loss and unknown
 * codes build no message.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusChangeHandler implements AudioManager.OnAudioFocusChangeListener {
    public final dd manager;

    public AudioFocusChangeHandler(dd manager) {
        this.manager = manager;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        dd audioFocusManager = manager;
        // -3: transient loss that allows ducking, -2: transient loss
        if (focusChange == -3 || focusChange == -2) {
            // Only -3 gets here: ducking calls b(4) and returns before any message is built,
            // unlike a plain transient loss.
            if (focusChange != -2) {
                audioFocusManager.b(4);
                return;
            }
            x80 androidUiState = audioFocusManager.c;
            if (androidUiState != null) {
                y03 eventDispatcher = androidUiState.o;
                eventDispatcher.getClass();
                x03 eventMessage = y03.c();
                eventMessage.a = eventDispatcher.a.obtainMessage(33, 0, 0);
                eventMessage.b();
            }
            audioFocusManager.b(3);
        } else if (focusChange != -1) {
            // 1: focus gained
            if (focusChange != 1) {
                // Any code other than 1, -1, -2 or -3 is passed here with this prefix and tag and
                // otherwise ignored, leaving the manager untouched.
                ComposeUtils.putIntText(focusChange, "Unknown focus change type: ", "AudioFocusManager");
                return;
            }
            audioFocusManager.b(2);
            x80 androidUiState2 = audioFocusManager.c;
            if (androidUiState2 != null) {
                y03 eventDispatcher2 = androidUiState2.o;
                eventDispatcher2.getClass();
                x03 eventMessage2 = y03.c();
                eventMessage2.a = eventDispatcher2.a.obtainMessage(33, 1, 0);
                eventMessage2.b();
            }
        } else {
            // -1: permanent loss
            x80 androidUiState3 = audioFocusManager.c;
            if (androidUiState3 != null) {
                y03 eventDispatcher3 = androidUiState3.o;
                eventDispatcher3.getClass();
                x03 eventMessage3 = y03.c();
                eventMessage3.a = eventDispatcher3.a.obtainMessage(33, -1, 0);
                eventMessage3.b();
            }
            // On permanent loss the message is built first, then a() runs before b(1); b is
            // reached even when no UI state is present.
            audioFocusManager.a();
            audioFocusManager.b(1);
        }
    }
}

package unnamed;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

/** Stand-in for Compose UI's view translation helper: the translated text value of a response. */
public final class TranslationCompat {
    private TranslationCompat() {
    }

    public static TranslationResponseValue textValue(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }
}

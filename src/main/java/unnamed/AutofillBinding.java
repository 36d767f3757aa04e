/*
 * Registers a view with autofill and keeps the view, its callbacks and its autofill id together.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;

public final class AutofillBinding implements AutofillBinder {
    public final AutofillId autofillId;
    public final AutofillCallbacks callbacks;
    public final View view;

    public AutofillBinding(View view, AutofillCallbacks callbacks) {
        this.view = view;
        this.callbacks = callbacks;
        view.setImportantForAutofill(1);
        AutofillId autofillId = view.getAutofillId();
        // A view with no autofill id makes construction throw, so autofillId is never null in a
        // built instance.
        if (autofillId == null) {
            throw ComposeUtils.illegalState("Required value was null.");
        }
        this.autofillId = autofillId;
    }
}

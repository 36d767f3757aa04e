/*
 * Handles a context menu click in one of two ways, chosen by the kind code. Kind 0 asks a text
 * menu entry's presenter to present on a selection menu populator's host. Any other kind builds an
 * activity PendingIntent from a text classification and passes it to ParamsFactory.launch.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class ContextMenuClickListener implements MenuItem.OnMenuItemClickListener {
    /**
     * Zero selects the text-menu-entry path and every other value selects the classification path,
     * so target and payload must have the matching types or the casts throw ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ContextMenuClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Object target = this.target;
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                TextMenuEntry entry = (TextMenuEntry)target;
                SelectionMenuPopulator host = (SelectionMenuPopulator)payload;
                entry.presenter.present(host.host);
                // Both branches return true, reporting the click as handled.
                return true;
            default:
                Context context = (Context)target;
                TextClassification classification = (TextClassification)payload;
                String text = classification.getText();
                // The text's hash code becomes the PendingIntent request code, so different
                // classified texts get different request codes; null text falls back to 0.
                int hashCode = text != null ? text.hashCode() : 0;
                Intent intent = classification.getIntent();
                PendingIntent activity = PendingIntent.getActivity(context, hashCode, intent, 0x0c000000);
                ParamsFactory.launch(activity);
                return true;
        }
    }
}

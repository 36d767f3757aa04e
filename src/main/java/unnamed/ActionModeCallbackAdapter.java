/*
 * Bridges the platform's floating action mode to a SelectionMenuPopulator. Creating and preparing
 * the mode both fill the menu through populate, and destroying it closes the populator's host. The
 * content rect comes from the bounds the populator's actionsProvider reports, and item clicks are
 * left unhandled here.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackAdapter extends ActionMode.Callback2 implements ActionMode.Callback {

    public final SelectionMenuPopulator callback;

    public ActionModeCallbackAdapter(SelectionMenuPopulator selectionMenuPopulator) {
        this.callback = selectionMenuPopulator;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
        SelectionMenuPopulator callback = this.callback;
        // Only forces a null check on the populator; every click is reported as not consumed.
        callback.getClass();
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.callback.populate(menu);
        // The mode starts only when populate added at least one item; returning false cancels it.
        return menu.size() > 0;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        this.callback.host.close();
    }

    @Override
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        // The provider's result is cast to FilterPredicate, and its four floats are rounded into
        // the rect as left, top, right and bottom.
        FilterPredicate bounds = (FilterPredicate) this.callback.actionsProvider.b();
        rect.set(Math.round(bounds.a), Math.round(bounds.b), Math.round(bounds.c), Math.round(bounds.d));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.callback.populate(menu);
    }
}

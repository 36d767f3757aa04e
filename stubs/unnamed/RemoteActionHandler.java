package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.view.MenuItem;

/** Stand-in for Compose foundation's click listener of a text classification's remote action: sends its intent. */
public final class RemoteActionHandler implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionHandler(RemoteAction action) {
        this.action = action;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        ParamsFactory.launch(action.getActionIntent());
        return true;
    }
}

/*
 * Fills an Android selection menu from the entry list that itemsProvider supplies, turning text
 * entries into plain items and assist entries into text-classification items. Entries are added in
 * list order with one running order counter, and each SentinelHolder moves later text entries into
 * the next group. Text entries and label-only assist entries get a ContextMenuClickListener, and
 * assist entries tied to a specific action get a RemoteActionHandler. view supplies the Context
 * for classification clicks.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.Iterator;

public final class SelectionMenuPopulator {
    public final MenuHost host;
    public final ValueProvider2 itemsProvider;
    public final ValueProvider2 actionsProvider;
    public final View view;

    public SelectionMenuPopulator(MenuHost host, ValueProvider2 itemsProvider, ValueProvider2 actionsProvider, View view) {
        this.host = host;
        this.itemsProvider = itemsProvider;
        this.actionsProvider = actionsProvider;
        this.view = view;
    }

    /**
     * Returns false and leaves the menu untouched when the provider yields null; otherwise the
     * menu is cleared, rebuilt and true is returned.
     */
    public final boolean populate(Menu menu) {
        MenuItemList list = (MenuItemList) this.itemsProvider.get();
        if (ComposeHelpersKt2.objectsEqual(list, null)) {
            return false;
        }
        menu.clear();
        int itemOrder = 1;
        Iterator it = list.items.iterator();
        // group starts at 1 and rises at each SentinelHolder. It applies only to text entries,
        // because assist entries always use the textAssist group.
        int group = 1;
        while (it.hasNext()) {
            MenuEntry item = (MenuEntry) it.next();
            if (item instanceof TextMenuEntry) {
                TextMenuEntry textItem = (TextMenuEntry) item;
                // Example: a text entry with id AppUiUtils.resultSentinel, a text entry with
                // another id, a SentinelHolder and another text entry get ids android.R.id.copy, 2
                // and 3, orders 1, 2 and 3, and groups 1, 1 and 2.
                Object itemId = textItem.id;
                // known actions get the platform ids, others use their order as id
                MenuItem menuItem = menu.add(group, ComposeHelpersKt2.objectsEqual(itemId, AppUiUtils.pendingSentinel) ? android.R.id.cut : ComposeHelpersKt2.objectsEqual(itemId, AppUiUtils.resultSentinel) ? android.R.id.copy : ComposeHelpersKt2.objectsEqual(itemId, AppUiUtils.idleSentinel) ? android.R.id.paste : ComposeHelpersKt2.objectsEqual(itemId, AppUiUtils.doneSentinel) ? android.R.id.selectAll : ComposeHelpersKt2.objectsEqual(itemId, AppUiUtils.cancelSentinel) ? android.R.id.autofill : itemOrder, itemOrder, textItem.text);
                // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, so every text entry is shown as an action.
                menuItem.setShowAsAction(2);
                menuItem.setOnMenuItemClickListener(new ContextMenuClickListener(0, textItem, this));
                itemOrder++;
            } else if (item instanceof AssistMenuEntry) {
                Context context = this.view.getContext();
                AssistMenuEntry assistItem = (AssistMenuEntry) item;
                TextClassification textClass = assistItem.classification;
                int actionIndex = assistItem.actionIndex;
                Drawable icon = assistItem.icon;
                // A negative actionIndex gives a label-only item with the classification's label,
                // the textAssist id and always-shown placement, and its icon is set even when
                // null.
                if (actionIndex < 0) {
                    MenuItem menuItem = menu.add(android.R.id.textAssist, android.R.id.textAssist, itemOrder, textClass.getLabel());
                    menuItem.setShowAsAction(2);
                    menuItem.setIcon(icon);
                    menuItem.setOnMenuItemClickListener(new ContextMenuClickListener(1, context, textClass));
                } else {
                    // Only action 0 gets the textAssist id and always-shown placement; later
                    // actions get id 0 and SHOW_AS_ACTION_NEVER. actionIndex must lie within the
                    // classification's action list, or List.get throws.
                    boolean isPrimary = actionIndex == 0;
                    RemoteAction action = (RemoteAction) textClass.getActions().get(actionIndex);
                    MenuItem menuItem = menu.add(android.R.id.textAssist, isPrimary ? android.R.id.textAssist : 0, itemOrder, action.getTitle());
                    menuItem.setShowAsAction(isPrimary ? 2 : 0);
                    if (icon != null) {
                        menuItem.setIcon(icon);
                    }
                    menuItem.setOnMenuItemClickListener(new RemoteActionHandler(action));
                }
                // Assist entries advance the same counter as text entries, so the orders follow
                // list order.
                itemOrder++;
            } else if (item instanceof SentinelHolder) {
                group++;
            }
        }
        return true;
    }
}

/*
 * Carries a list view and a result list to the UI thread through runOnUiThread, where run has
 * AIRAppEntry set the items as the list's contents.
 */
package air.com.yprgames.cubrummi.premium;

import android.widget.ListView;

import java.util.ArrayList;

class ListRefreshRunnable implements Runnable {
    final AIRAppEntry entry;
    final ListView listView;
    final ArrayList items;

    ListRefreshRunnable(AIRAppEntry entry, ListView listView, ArrayList items) {
        this.entry = entry;
        this.listView = listView;
        this.items = items;
    }

    @Override
    public void run() {
        entry.showItemsInListView(listView, items);
    }
}

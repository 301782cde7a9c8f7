/*
 * Holds a list view and items and, when run, has AIRAppEntry.showItemsInListView display those
 * items. It follows the same steps as ListRefreshRunnable.
 */
package air.com.yprgames.cubrummi.premium;

import android.widget.ListView;

import java.util.ArrayList;

class ListRefreshRunnable3 implements Runnable {
    final AIRAppEntry entry;
    final ListView listView;
    final ArrayList items;

    ListRefreshRunnable3(AIRAppEntry entry, ListView listView, ArrayList items) {
        this.entry = entry;
        this.listView = listView;
        this.items = items;
    }

    @Override
    public void run() {
        entry.showItemsInListView(listView, items);
    }
}

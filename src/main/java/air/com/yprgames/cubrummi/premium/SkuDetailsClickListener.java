/*
 * Fetches SKU details for a fixed package name on a background task. AIRAppEntry.retriveSkuDetails
 * queries BillingManager on the calling thread and posts only the list update to the UI thread.
 */
package air.com.yprgames.cubrummi.premium;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;

class SkuDetailsClickListener implements View.OnClickListener {
    final AIRAppEntry entry;
    final ListView listView;

    SkuDetailsClickListener(AIRAppEntry entry, ListView listView) {
        this.entry = entry;
        this.listView = listView;
    }


    @Override
    public void onClick(View v) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                entry.retriveSkuDetails("com.buongiorno.android.billingtest.trivialdrivesample.huawei", listView);
            }
            });
    }
}

/*
 * Consumes the selected SKU's purchase on a background task through AIRAppEntry.consumePurchase,
 * which then refreshes the purchase list and shows a toast with the result.
 */
package air.com.yprgames.cubrummi.premium;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;

class ConsumeClickListener implements View.OnClickListener {
    final AIRAppEntry entry;
    final ListView listView;

    ConsumeClickListener(AIRAppEntry entry, ListView listView) {
        this.entry = entry;
        this.listView = listView;
    }

    @Override
    public void onClick(View v) {
        if (entry.selectedSkuDetail != null) {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    // selectedSkuDetail is read when the task runs, not at the moment of the
                    // click.
                    entry.consumePurchase("com.buongiorno.android.billingtest.trivialdrivesample.huawei", entry.selectedSkuDetail.title, entry.selectedSkuDetail.productId, listView);
                }
            });
        }
    }
}

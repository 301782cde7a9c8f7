/*
 * Starts a purchase of the selected SKU. It passes a fixed package name and the item's productId
 * and type to BillingManager, then opens BillingActivity_ for a result.
 */
package air.com.yprgames.cubrummi.premium;

import android.content.Intent;
import android.view.View;

import com.buongiorno.wrapper.MainApplication;
import com.buongiorno.wrapper.StartActivity;
import com.buongiorno.wrapper.billing.BillingActivity_;
import com.buongiorno.wrapper.billing.BillingManager;

class BuyClickListener implements View.OnClickListener {
    final AIRAppEntry entry;

    BuyClickListener(AIRAppEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        // With no item selected, the click is ignored.
        if (entry.selectedSkuDetail != null) {
            final Intent intent = new Intent(MainApplication.context, BillingActivity_.class);

            // The billing details are registered before the activity is launched with request code
            // 0.
            BillingManager.setInfo(3, "com.buongiorno.android.billingtest.trivialdrivesample.huawei", entry.selectedSkuDetail.productId, entry.selectedSkuDetail.type, "d3v3l0p3r");
            StartActivity.startActivityForResult(entry, intent, 0);
        }
    }
}

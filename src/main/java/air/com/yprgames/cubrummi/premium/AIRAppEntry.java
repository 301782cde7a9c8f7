/*
 * Hosts a test screen for the billing wrapper: onCreate wires six buttons, a list and eight
 * orientation buttons to listeners that keep a reference to this activity. The SKU details,
 * purchases and consume listeners call retriveSkuDetails, retrievePurchases and consumePurchase on
 * a background task. Those methods query BillingManager there and post the results to the UI
 * thread, where showItemsInListView replaces the list's adapter. Tapping a list item stores it in
 * selectedSkuDetail, which the Buy and Consume buttons read.
 */
package air.com.yprgames.cubrummi.premium;

import air.com.adobe.appentry.AppEntry;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.buongiorno.wrapper.billing.BillingManager;
import com.buongiorno.wrapper.billing.SkuDetail;

import java.util.ArrayList;

public class AIRAppEntry extends AppEntry {
    /**
     * Set by SkuItemClickListener on the UI thread and read by BuyClickListener and by
     * ConsumeClickListener's background task. It stays null until the first item is tapped, and
     * both buttons do nothing while it is null.
     */
    SkuDetail selectedSkuDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, or they return null and the
        // setOnClickListener calls below fail.
        setContentView(R.layout.main);
        // View ids of the list and of the Auth, SKU details, Purchases, Buy, Consume and Manage
        // subscriptions buttons
        ListView listView = findViewById(2131296346);
        findViewById(2131296340).setOnClickListener(new AuthClickListener(this));
        findViewById(2131296341).setOnClickListener(new SkuDetailsClickListener(this, listView));
        findViewById(2131296342).setOnClickListener(new PurchasesClickListener(this, listView));
        findViewById(2131296343).setOnClickListener(new BuyClickListener(this));
        findViewById(2131296344).setOnClickListener(new ConsumeClickListener(this, listView));
        findViewById(2131296345).setOnClickListener(new ManageSubsClickListener(this));
        listView.setOnItemClickListener(new SkuItemClickListener(this));
        // The orientation buttons: Landscape (2131296348), then those that the switch names
        OrientationClickListener orientationClickListener = new OrientationClickListener(this);
        // Covers eight consecutive ids, which all share one listener that tells them apart by id.
        for (int id = 2131296348; id <= 2131296355; id++) {
            findViewById(id).setOnClickListener(orientationClickListener);
        }
    }

    /**
     * The BillingManager query runs on the calling thread, and only the adapter change is posted
     * to the UI thread, because views may only be changed there.
     */
    void retriveSkuDetails(String packageName, ListView listView) {
        runOnUiThread(new ListRefreshRunnable(this, listView, BillingManager.getSkuDetails(packageName)));
    }

    void retrievePurchases(String packageName, ListView listView) {
        runOnUiThread(new ListRefreshRunnable(this, listView, BillingManager.getPurchases(packageName)));
    }

    /**
     * Runs off the UI thread. Both the list refresh and the toast are posted from this thread in
     * that order, so the list updates before the toast. For example, a title "Gems" with a false
     * result shows "Gems not consumed: not owned".
     */
    void consumePurchase(String packageName, final String title, String productId, ListView listView) {
        final boolean consumed = BillingManager.consumePurchase(packageName, productId);
        retrievePurchases(packageName, listView);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AIRAppEntry.this, consumed ? title + " consumed" : title + " not consumed: not owned", Toast.LENGTH_SHORT).show();
            }
        });
    }

    void showItemsInListView(ListView listView, ArrayList items) {
        // simple_list_item_1 shows each item's toString().
        listView.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, items));
    }

    void manageSubs() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")));
    }

    private static class OrientationClickListener implements View.OnClickListener {
        private Activity activity;

        public OrientationClickListener(Activity activity){
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Landscape is the fallback, used for the first button and for any id the switch does
            // not list. For example, a click on 2131296352 replaces it with portrait.
            int requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            // View ids of the orientation buttons
            switch (v.getId()) {
                case 2131296349:
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED;
                    break;
                case 2131296350:
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                case 2131296351:
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                    break;
                case 2131296352:
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case 2131296353:
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                case 2131296354:
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                    break;
                case 2131296355:
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR;
                    break;
            }
            activity.setRequestedOrientation(requestedOrientation);
        }
    }
}

// Stand-in for the billing wrapper's purchase screen, a billing service that is not rebuilt here.
// It answers unpaid: it logs what it was asked to sell, makes nothing owned and finishes cancelled.
package com.buongiorno.wrapper.billing;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class BillingActivity_ extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("BillingActivity_", "unpaid: " + BillingManager.packageName + " " + BillingManager.productId + " " + BillingManager.type);
        setResult(RESULT_CANCELED);
        finish();
    }
}

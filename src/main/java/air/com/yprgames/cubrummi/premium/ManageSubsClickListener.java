/*
 * On click, has the activity open the store's subscription management page with a view intent.
 */
package air.com.yprgames.cubrummi.premium;

import android.view.View;

class ManageSubsClickListener implements View.OnClickListener {
    final AIRAppEntry entry;

    ManageSubsClickListener(AIRAppEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        entry.manageSubs();
    }
}

/*
 * When its button is clicked, runs BillingManager.doAuthActions with the activity on a background
 * task and catches any exception thrown there.
 */
package air.com.yprgames.cubrummi.premium;

import android.os.AsyncTask;
import android.view.View;

import com.buongiorno.wrapper.billing.BillingManager;

class AuthClickListener implements View.OnClickListener {
	final AIRAppEntry entry;

	AuthClickListener(AIRAppEntry entry) {
		this.entry = entry;
	}

	@Override
	public void onClick(View v) {
		AsyncTask.execute(new Runnable() {
			@Override
			public void run() {
				try {
					BillingManager.doAuthActions(entry);
				} catch (Exception ex) {
				}
			}
		});
	}

}

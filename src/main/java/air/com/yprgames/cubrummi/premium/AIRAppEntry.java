package air.com.yprgames.cubrummi.premium;

import air.com.adobe.appentry.AppEntry;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

/**
 * Listeners in this package keep a reference to this entry. They call its list and billing methods
 * and share its selectedSkuDetail field.
 */
public class AIRAppEntry extends AppEntry {

    /**
     * Static, so it holds no implicit outer instance and needs the activity passed in.
     */
    private static class OrientationClickListener implements View.OnClickListener {
        private Activity activity;

        public OrientationClickListener(Activity activity){
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Any view id not matched below falls back to plain landscape.
            int requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            // View ids of the orientation buttons
            switch (id) {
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
            // Applied on every click, so an unmatched view still resets the orientation to
            // landscape.
            activity.setRequestedOrientation(requestedOrientation);
        }
    }
}

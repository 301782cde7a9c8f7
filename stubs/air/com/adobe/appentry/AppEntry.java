// Stand-in for the Adobe AIR runtime's entry activity, a host engine that is not rebuilt here:
// a plain Activity for the app's entry activity to extend.
package air.com.adobe.appentry;

import android.app.Activity;

public class AppEntry extends Activity {
}

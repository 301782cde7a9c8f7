// Stand-in for the billing wrapper's Application, a billing service that is not rebuilt here:
// it keeps the application context where the wrapper's callers read it.
package com.buongiorno.wrapper;

import android.app.Application;
import android.content.Context;

public class MainApplication extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}

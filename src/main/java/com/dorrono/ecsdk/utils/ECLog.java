package com.dorrono.ecsdk.utils;

import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.dorrono.ecsdk.ECSDKConfig;
import com.orhanobut.logger.Logger;

public class ECLog {
    public static void log(String message) {
        log(3, ECSDKConfig.getTag(), message);
    }

    public static void log(int mode, String message) {
        log(mode, ECSDKConfig.getTag(), message);
    }

    /**
     * Mode values follow the android.util.Log priorities (2 = VERBOSE through 7 = ASSERT). Debug
     * builds emit all of them. Otherwise only mode 4 and above is emitted, so the default mode 3
     * is dropped.
     */
    public static void log(int mode, String tag, String message) {
        if (mode > (ECSDKConfig.getIsDebug() ? 0 : 3)) {
            try {
                // Any Crashlytics failure is swallowed, so logging never throws from here.
                Crashlytics.log(message);
            }catch (Exception e){}

            switch(mode) {
                case 2: Logger.v(message); break;
                case 3: Logger.d(message); break;
                case 4: Logger.i(message); break;
                case 5: Logger.w(message); break;
                case 6: Logger.e(message); break;
                case 7: Logger.wtf(message); break;
            }
        }
    }


    public static void logException(Exception e){
        if (e.getMessage()!=null)
            Log.println(Log.WARN, ECSDKConfig.getTag(), e.getMessage());
        Crashlytics.logException(e);
    }
}

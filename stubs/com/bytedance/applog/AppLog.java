// Stand-in for the analytics service (the real SDK is not served here): it reports to the Android log.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import org.json.JSONObject;

public class AppLog {
    private static final String TAG = "AppLog";
    private static String appId;

    /** The stand-in's log is its report, so there is no debug log to switch. */
    public static void setEnableLog(boolean enable) {
    }

    /** Takes the config's values as they are now; later changes to it need another init. */
    public static void init(Context context, InitConfig config) {
        appId = config.appId;
        Log.i(TAG, "init app " + appId + ", channel " + config.channel + ", uri config "
                + config.uriConfig + ", play " + config.enablePlay);
    }

    public static void setHeaderInfo(HashMap<String, Object> headerInfo) {
        Log.i(TAG, "header " + headerInfo);
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.i(TAG, "event " + event + " " + params + ", app " + appId);
    }
}

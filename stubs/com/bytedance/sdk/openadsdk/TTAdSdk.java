// Stand-in for the reward-video ad service's entry point (an ad service is not rebuilt here).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    private static TTAdManager adManager;

    public static void init(Context context, TTAdConfig config) {
        adManager = new TTAdManager();
        Log.i("TTAdSdk", "init app " + config.appId);
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}

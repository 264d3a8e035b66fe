package com.ellazo.yiqilaibaitananzhuo3;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Keeps the ad manager that TTAdSdk.init set up in Apps, for the bridge to create its ad loaders.
 */
public class TTAdManagerHolder {
    private static TTAdManager adManager;

    public static void init(Context context) {
        adManager = TTAdSdk.getAdManager();
    }

    public static TTAdManager get() {
        return adManager;
    }
}

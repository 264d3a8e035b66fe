/*
 * Sets up app-wide SDKs once when the process starts, before any activity runs. AppLog analytics
 * is initialized with custom header fields and a registration event is reported. The
 * rewarded-video ad SDK is then initialized and TTAdManagerHolder is set up, which
 * TencentPlug.InitSDK later reads through TTAdManagerHolder.get().
 */
package com.ellazo.yiqilaibaitananzhuo3;

import android.app.Application;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.HashMap;

public class Apps extends Application {
    public static String  PROCESS_NAME_XXXX= "process_name_xxxx";

    @Override
    public void onCreate() {
        super.onCreate();


        //初始化AppLog配置
        final InitConfig config = new InitConfig("188023", "安卓");

        config.setUriConfig(0);
        AppLog.setEnableLog(false);
        AppLog.init(Apps.this, config);

        // Custom header fields attached through AppLog.setHeaderInfo, where level is stored as an
        // Integer and gender as a String.
        HashMap<String, Object> headerInfo = new HashMap<>();
        headerInfo.put("level", 8);
        headerInfo.put("gender", "female");
        AppLog.setHeaderInfo(headerInfo);

        // Play tracking is switched on in the same config object after the first init, and
        // AppLog.init is called again with that changed config.
        config.setEnablePlay(true);
        AppLog.init(Apps.this,config);
        // Reports a registration game event with method "wechat" and success true.
        GameReportHelper.onEventRegister("wechat", true);



        // 穿山甲初始化开始
        TTAdSdk.init(this, new TTAdConfig.Builder()
                .appId("5084260")
                .useTextureView(false) //是否使用TextureView播放视频
                .appName("APP测试媒体")
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(false)
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(false) //是否支持多进程
                .build());
        //穿山甲
        TTAdManagerHolder.init(this);

    }


}

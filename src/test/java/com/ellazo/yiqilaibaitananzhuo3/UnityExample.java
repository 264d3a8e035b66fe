package com.ellazo.yiqilaibaitananzhuo3;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: under Robolectric, with the stand-ins in stubs/, it does the Unity engine's part and
 * prints the log. Not a test (mvn test leaves it out): run it with mvn -q test -Dtest=UnityExample.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    private static void printLog() {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        ShadowLog.clear();
    }

    @Test
    public void playUnity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        TencentPlug plug = TencentPlug.GetInstance();
        plug.InitSDK(activity);
        printLog();
        plug.showToast("欢迎回来");
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        plug.ShowSdk("gdt");
        plug.ShowSdk("gdt");
        plug.ShowRewardAD("945289540");
        plug.SendEvent("level_up", "{\"level\":\"12\",\"map\":\"12a\",\"rate\":\"1.5\"}");
        printLog();
    }
}

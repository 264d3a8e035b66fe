/*
 * Checks under Robolectric what app start and the TencentPlug bridge do, reading every result back
 * from the Android log by tag ("AppLog", "TTAdSdk", "UnityPlayer" and the bridge's TAG) and from
 * shown toasts. Each test first gets a resumed activity set as UnityPlayer.currentActivity, and
 * only then calls the bridge. The bridge singleton, its sdkInited flag and TTAdManagerHolder are
 * static, so their state can carry from one test to the next.
 */
package com.ellazo.yiqilaibaitananzhuo3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.res.XmlResourceParser;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.ellazo.yiqilaibaitananzhuo3.resources.R;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Android creates Apps from the manifest; each test then does Unity's part, as the game would. */
@RunWith(RobolectricTestRunner.class)
public class PluginTest {
    private Activity activity;

    /**
     * Runs before each test; setup() takes the activity through create, start and resume, so the
     * bridge gets a live activity the way the game would hand it over.
     */
    @Before
    public void playUnity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
    }

    /**
     * ShadowLog keeps logging through a test until it is cleared, so tests clear it before each
     * stage they assert.
     */
    private static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Gives the lines UnitySendMessage logs as obj.method(arg); for example, "PlayStateLoad"
     * becomes "GDTAgent.PlayStateLoad(BloomADTEST)".
     */
    private static List<String> sentToUnity(String... states) {
        List<String> messages = new ArrayList<>();
        for (String state : states) {
            messages.add("GDTAgent." + state + "(BloomADTEST)");
        }
        return messages;
    }

    @Test
    public void appStartSetsUpAnalyticsAndAds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof Apps);
        // Analytics init is expected twice, with play false and then play true, and the header
        // comes between the two inits.
        assertEquals(Arrays.asList(
                "init app 188023, channel 安卓, uri config 0, play false",
                "header {gender=female, level=8}",
                "init app 188023, channel 安卓, uri config 0, play true",
                "event register {\"method\":\"wechat\",\"success\":true}, app 188023"),
                messages("AppLog"));
        assertEquals(Arrays.asList("init app 5084260"), messages("TTAdSdk"));
        assertNotNull(TTAdManagerHolder.get());
        // The holder reads TTAdSdk.getAdManager() when its init runs, which gives null before
        // TTAdSdk.init, so the same manager here shows that the ad service was set up first.
        assertSame(TTAdSdk.getAdManager(), TTAdManagerHolder.get());
        XmlResourceParser paths = app.getResources().getXml(R.xml.file_paths);
        paths.next();
        paths.next();
        assertEquals("paths", paths.getName());
    }

    @Test
    public void initSdkGivesTheBridgeItsActivityAndAnAdLoader() {
        // Clears the static flag so that set-up runs even if an earlier test did it; exactly one
        // "初始化SDK " log after two calls shows that the second call does nothing.
        TencentPlug.sdkInited = false;
        TencentPlug plug = TencentPlug.GetInstance();
        assertSame(plug, TencentPlug.GetInstance());
        plug.InitSDK(activity);
        plug.InitSDK(activity);
        assertSame(activity, plug.context);
        assertNotNull(plug.mTTAdNative);
        assertEquals(Arrays.asList("初始化SDK "), messages(TencentPlug.TAG));
    }

    @Test
    public void showToastNeedsInitSdk() {
        // A fresh instance rather than the singleton, so it has no activity until InitSDK and
        // showToast returns false.
        TencentPlug plug = new TencentPlug();
        assertFalse(plug.showToast("奖励已发放"));
        assertEquals(0, ShadowToast.shownToastCount());
        plug.InitSDK(activity);
        assertTrue(plug.showToast("奖励已发放"));
        assertEquals("奖励已发放", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardVideoLoadsThenPlaysAndLoadsTheNext() throws Exception {
        TencentPlug plug = new TencentPlug();
        plug.InitSDK(activity);
        // With nothing loaded, ShowSdk logs "请先加载广告 " and starts a load; the loader answers at
        // once, so Load and Success are logged before it returns.
        plug.ShowSdk("gdt");
        assertEquals(sentToUnity("PlayStateLoad", "PlayStateSuccess"), messages("UnityPlayer"));
        assertTrue(messages(TencentPlug.TAG).contains("请先加载广告 "));

        // A reward that the ad service fails to verify is not sent to Unity.
        Field loaded = TencentPlug.class.getDeclaredField("mttRewardVideoAd");
        // Reflection reaches the listener the bridge set on the loaded ad, so onRewardVerify can
        // be fired with false.
        Field listener = TTRewardVideoAd.class.getDeclaredField("listener");
        loaded.setAccessible(true);
        listener.setAccessible(true);
        ShadowLog.clear();
        ((TTRewardVideoAd.RewardAdInteractionListener) listener.get(loaded.get(plug)))
                .onRewardVerify(false, 3, "金币");
        assertEquals(sentToUnity(), messages("UnityPlayer"));
        ShadowLog.clear();
        // Playing calls onAdShow, onVideoComplete, onRewardVerify(true) and onAdClose, and then
        // the next ad loads.
        plug.ShowSdk("gdt");
        assertEquals(sentToUnity("PlayStateEnd", "PlayStateRewardVerify", "PlayStateRewardVerify",
                "PlayStateClose", "PlayStateLoad", "PlayStateSuccess"), messages("UnityPlayer"));

        // The ad service refuses an empty code id: the loaded ad still plays, no next one comes.
        ShadowLog.clear();
        plug.ShowRewardAD("");
        assertEquals(sentToUnity("PlayStateEnd", "PlayStateRewardVerify", "PlayStateRewardVerify",
                "PlayStateClose"), messages("UnityPlayer"));
        assertTrue(messages(TencentPlug.TAG).contains("onError: 1, no code id"));
        ShadowLog.clear();
        // The last ad has already been played, so only the refused load's error is logged.
        plug.ShowRewardAD("");
        assertEquals(sentToUnity(), messages("UnityPlayer"));
        assertTrue(messages(TencentPlug.TAG).contains("onError: 1, no code id"));
    }

    @Test
    public void sendEventSendsWholeIntsAsIntsAndSkipsBadJson() {
        ShadowLog.clear();
        TencentPlug plug = TencentPlug.GetInstance();
        // "12" is sent as int 12, while "12a" and "1.5" stay strings. Null and empty params send
        // nothing, and only "{level" logs an error.
        plug.SendEvent("level_up", "{\"level\":\"12\",\"map\":\"12a\",\"rate\":\"1.5\"}");
        plug.SendEvent("level_up", null);
        plug.SendEvent("level_up", "");
        plug.SendEvent("level_up", "{level");
        assertEquals(Arrays.asList("event level_up {\"level\":12,\"map\":\"12a\",\"rate\":\"1.5\"}, app 188023"),
                messages("AppLog"));
        assertEquals(1, messages("Error").size());
    }
}

/*
 * Connects a Unity game to the rewarded-video ad SDK and to AppLog event reporting through one
 * shared instance from GetInstance. InitSDK must run first, because it creates the mTTAdNative
 * that loadAd uses. loadAd requests an ad asynchronously, stores the loaded ad in
 * mttRewardVideoAd, and attaches listeners that forward playback states to the Unity object
 * "GDTAgent" with UnitySendMessage. ShowRewardAD shows the stored ad on the UI thread and requests
 * the next one at once. SendEvent turns numeric string values in a JSON parameter string into ints
 * before reporting the event to AppLog.
 */
package com.ellazo.yiqilaibaitananzhuo3;

import android.app.Activity;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.bytedance.applog.AppLog;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.unity3d.player.UnityPlayer;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class TencentPlug
{
    /**
     * Created in InitSDK, and loadAd dereferences it, so calling loadAd or ShowRewardAD before
     * InitSDK throws NullPointerException.
     */
    public TTAdNative mTTAdNative;
    public static final String TAG = "TencentPlug";
    /**
     * Activity given to InitSDK, and showToast needs it to be set.
     */
    public Activity context;
    public EditText posIdEdt;
    // 激励视频广告
    private String mVerticalCodeId;
    private String mHorizontalCodeId;
    private boolean videoCached;

    /**
     * Shared instance, created on the first GetInstance call.
     */
    private static TencentPlug instance;
    /**
     * Static flag set by the first InitSDK call, but each later call still replaces context and
     * mTTAdNative, because those assignments run before the check.
     */
    public static boolean sdkInited;
    /**
     * Holds the most recently loaded ad until it is shown, and the show runnable sets it back to
     * null so each loaded ad is shown at most once.
     */
    private TTRewardVideoAd mttRewardVideoAd;


    /**
     * Chooses the AdSlot branch in loadAd, and while it stays false the non-template slot is used.
     */
    private boolean mIsExpress = false; //是否请求模板广告
    private boolean adLoaded;
    private Button mLoadAd;
    private Button mShowAd;
    private Button mLoadAdVertical;
    private Spinner spinner;



    /**
     * Lazily creates the shared instance on the first call and returns that same object on later
     * calls.
     */
    public static TencentPlug GetInstance()
    {
        if (instance == null)
        {
            instance = new TencentPlug();
        }
        return instance;
    }

    /**
     * Stores the activity and creates an ad loader from TTAdManagerHolder, which Apps.onCreate
     * sets up before any activity exists.
     */
    public void InitSDK(final Activity activity)
    {


        context = activity;
        mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);
        GetInstance();
        if (!sdkInited)
        {
            GetInstance();
            sdkInited = true;
            context = activity;
            Log.i(TAG, "初始化SDK ");
        }
    }

    /**
     * Returns true only if a toast was shown, which needs InitSDK to have set context first.
     */
    public boolean showToast(String text)
    {
        if (context != null)
        {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;

    }

    /**
     * Shows the rewarded ad for a fixed code id.
     */
    public void ShowSdk(String gdtId)
    {
        ShowRewardAD("945289540");
    }

    /**
     * Cleared when the download goes idle and set on the first progress report of a download
     * started from an ad.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Builds an AdSlot with a fixed reward name, reward amount and user id, then requests a
     * rewarded video. The result arrives later through the listener callbacks, not as a return
     * value.
     */
    public void loadAd(String codeId, int orientation){
        AdSlot adSlot;

        // The two slots differ only in the 500 by 500 dp template size.
        if (mIsExpress) {
            //模板广告需要设置期望个性化模板广告的大小,单位dp
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(3)  //奖励的数量
                    .setExpressViewAcceptedSize(500,500)
                    .setUserID("user123")//用户id
                    .setMediaExtra("media_extra") //附加参数
                    .setOrientation(orientation) //期望视频的播放方向
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(3)  //奖励的数量
                    .setUserID("user123")//用户id
                    .setMediaExtra("media_extra") //附加参数
                    .setOrientation(orientation) //期望视频的播放方向
                    .build();
        }
        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // On failure only a log is written, Unity gets no message and mttRewardVideoAd is
                // left unchanged.
                Log.e(TAG, "onError: " + code + ", " + message);
            }

            //视频资源缓存完成的回调
            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "onRewardVideoCached");
                // Unity hears PlayStateSuccess once the video is cached, which comes after
                // PlayStateLoad from onRewardVideoAdLoad.
                UnityPlayer.UnitySendMessage("GDTAgent", "PlayStateSuccess", "BloomADTEST");

            }

            //视频广告素材加载完毕的回调
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "onRewardVideoAdLoad");
                UnityPlayer.UnitySendMessage("GDTAgent", "PlayStateLoad", "BloomADTEST");
                Log.i(TAG, "广告加载 ");
                // Replaces any earlier ad that was loaded but not yet shown.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.i(TAG, "广告展示 ");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.i(TAG, "广告点击 ");
                    }
                    @Override
                    public void onAdClose() {
                        // PlayStateRewardVerify is sent on every close, and again from
                        // onRewardVerify when the reward is verified, so Unity can get it twice
                        // for one ad.
                        UnityPlayer.UnitySendMessage("GDTAgent", "PlayStateRewardVerify", "BloomADTEST");
                        UnityPlayer.UnitySendMessage("GDTAgent", "PlayStateClose", "BloomADTEST");
                        Log.i(TAG, "广告关闭 ");
                    }

                    @Override
                    public void onVideoComplete() {
                        UnityPlayer.UnitySendMessage("GDTAgent", "PlayStateEnd", "BloomADTEST");
                        Log.i(TAG, "广告播放结束 ");
                    }

                    @Override
                    public void onVideoError() {
                        UnityPlayer.UnitySendMessage("GDTAgent", "PlayStateFailed", "BloomADTEST");
                        Log.i(TAG, "广告播放失败 ");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // Only a verified reward sends a message, so an unverified one is ignored
                        // here.
                        if (rewardVerify) {
                            UnityPlayer.UnitySendMessage("GDTAgent", "PlayStateRewardVerify", "BloomADTEST");
                            Log.i(TAG, "广告发放奖励 ");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.i(TAG, "跳过广告 ");
                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                        // The flag changes only on the first progress report, and later reports
                        // leave it true.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);

                    }
                });
            }
        });
    }

    boolean isInit = false;
    public void ShowRewardAD(String codeId){

        if(mttRewardVideoAd != null){
            // Showing runs on the Unity activity's UI thread, so the ad is read and cleared inside
            // the runnable, later than this call.
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mttRewardVideoAd.showRewardVideoAd(UnityPlayer.currentActivity);
                    mttRewardVideoAd = null;
                }
            });
            // Requests the next ad at once with orientation 1, so one can be ready for the next
            // call.
            loadAd(codeId, 1);
        }else{
            Log.i(TAG, "请先加载广告 ");
            // With no stored ad nothing is shown, and the caller has to call again after Unity
            // receives PlayStateLoad.
            loadAd(codeId, 1);
        }

    }

    //将json参数中含数字的值转为整数后上报事件
    public void SendEvent(String gameEvent,String myParam)
    {
        // A null or empty parameter string reports nothing at all, not even the bare event.
        if(myParam != null&&!myParam.isEmpty())
        {
            JSONObject jsonObject;
            try
            {
                jsonObject = new JSONObject(myParam);
                Iterator<String> it = jsonObject.keys();

                String key ;
                String value ;
                // Digit strings used to test whether a value might be numeric.
                String[] texts = new String[]{"0", "1","2","3","4","5","6","7","8","9"};
                while (it.hasNext()){
                    key = it.next();
                    value = jsonObject.getString(key);
                    // 将数字字符串转为整数
                    for (int j = 0; j < texts.length; j++)
                    {
                        // Any value containing a digit is tried as an int, so "12" becomes the int
                        // 12, while "3.5" or "lv2" fail to parse and stay strings. Values with no
                        // digits are never parsed.
                        if (value.contains(texts[j]))
                        {
                            int intValue;
                            try {

                                intValue =Integer.parseInt(value);
                                jsonObject.put(key,intValue);
                            }catch (NumberFormatException e){

                            }
                            }
                        }
                    }
                    // The converted object is sent, but the log shows the original string.
                    AppLog.onEventV3(gameEvent,jsonObject);
                    Log.d("传送打点事件",myParam);
                }catch (JSONException exception)
                {    //解析异常
                    // Invalid JSON stops the event from being reported, and only this log line is
                    // written.
                    Log.d("Error",exception.toString());
                }
            }
        }




}

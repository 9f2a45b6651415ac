/*
 * Full-screen splash-ad screen. onCreate looks up the network app ID, placement ID and ad source
 * ID for the current channel in lookup tables, builds a mediation request, and creates the splash
 * ad in a screen-sized container. The ad SDK then drives the activity through the listener
 * callbacks. The activity finishes itself when no ad loads or when the shown ad is dismissed, and
 * it releases the ad object in onDestroy.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.api.AdError;
import com.anythink.network.toutiao.TTATRequestInfo;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.chuanqu.kxwb.R;

import java.util.HashMap;

public class SplashAdShowActivity extends FragmentActivity implements ATSplashAdListener {
    private static final String TAG = "SplashAdShowActivity";
    private ATSplashAd splashAd;
    private ImageView logo;

    /**
     * All four maps share the same six channel keys. A channel ID missing from them makes every
     * get return null, so the request is built with null IDs.
     */
    private HashMap<String, String> appid = new HashMap(){{
        put("csj_0112_1_kxwb", "YOUR_CSJ_APP_ID");put("csj_0112_2_kxwb", "YOUR_CSJ_APP_ID");put("ks_0112_3_kxwb", "YOUR_CSJ_APP_ID");put("ks_0112_4_kxwb", "YOUR_CSJ_APP_ID");put("ks_0127_5_kxwb", "YOUR_CSJ_APP_ID");put("csj_0128_6_kxwb", "YOUR_CSJ_APP_ID");}};
    private HashMap<String, String> placementId = new HashMap(){{
        put("csj_0112_1_kxwb", "YOUR_CSJ_PLACEMENT_ID_1");put("csj_0112_2_kxwb", "YOUR_CSJ_PLACEMENT_ID_2");put("ks_0112_3_kxwb", "YOUR_CSJ_PLACEMENT_ID_3");put("ks_0112_4_kxwb", "YOUR_CSJ_PLACEMENT_ID_4");put("ks_0127_5_kxwb", "YOUR_CSJ_PLACEMENT_ID_5");put("csj_0128_6_kxwb", "YOUR_CSJ_PLACEMENT_ID_6");}};
    private HashMap<String, String> sourceid = new HashMap(){{
        put("csj_0112_1_kxwb", "YOUR_AD_SOURCE_ID_1");put("csj_0112_2_kxwb", "YOUR_AD_SOURCE_ID_2");put("ks_0112_3_kxwb", "YOUR_AD_SOURCE_ID_3");put("ks_0112_4_kxwb", "YOUR_AD_SOURCE_ID_4");put("ks_0127_5_kxwb", "YOUR_AD_SOURCE_ID_5");put("csj_0128_6_kxwb", "YOUR_AD_SOURCE_ID_6");}};
    private HashMap<String, String> toponplacementId = new HashMap(){{
        put("csj_0112_1_kxwb", "YOUR_TOPON_PLACEMENT_ID_1");put("csj_0112_2_kxwb", "YOUR_TOPON_PLACEMENT_ID_2");put("ks_0112_3_kxwb", "YOUR_TOPON_PLACEMENT_ID_3");put("ks_0112_4_kxwb", "YOUR_TOPON_PLACEMENT_ID_4");put("ks_0127_5_kxwb", "YOUR_TOPON_PLACEMENT_ID_5");put("csj_0128_6_kxwb", "YOUR_TOPON_PLACEMENT_ID_6");}};


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_ad_show);
        DeviceUtil.ChangeFullScreen(this);
        DeviceUtil.HideSystemUi(this);

        FrameLayout container = findViewById(R.id.splash_ad_container);
        ViewGroup.LayoutParams lp = container.getLayoutParams();
        // Width and height are set to the display size in pixels, so the ad area covers the whole
        // screen rather than the layout's own size.
        lp.width = getResources().getDisplayMetrics().widthPixels;
        lp.height = getResources().getDisplayMetrics().heightPixels;
        String channelid = AppActivity.getChannelid();
        ATMediationRequestInfo info = new TTATRequestInfo(appid.get(channelid), placementId.get(channelid), true);
        info.setAdSourceId(sourceid.get(channelid));
        // The mediation placement ID is passed here, separately from the network IDs in info. This
        // activity is registered as the listener for the callbacks below.
        splashAd = new ATSplashAd(this, container, toponplacementId.get(channelid), info, this);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // System bars can reappear while the activity is in the background, so hiding is reapplied
        // on each resume and again when focus returns.
        DeviceUtil.HideSystemUi(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            DeviceUtil.HideSystemUi(this);
        }
    }

    @Override
    public void onAdLoaded() {
        //此回调函数是开屏广告物料加载成功，且即将展示。
        if (logo != null) {
            logo.setVisibility(View.VISIBLE);
        }
    }

    //开屏广告加载失败的回调函数
    @Override
    public void onNoAdError(AdError adError) {
        Log.e(TAG, "onNoAdError: " + adError.printStackTrace());
        // When no ad is available, the splash screen closes at once instead of waiting.
        finish();
    }

    //开屏广告展示倒计时进度的回调函数 第一次回调是在展示成功后调用的
    @Override
    public void onAdTick(long millisUntilFinished) {

    }

    // 开屏广告展示成功的回调函数
    @Override
    public void onAdShow(ATAdInfo adInfo) {

    }

    // 开屏广告点击的回调函数
    @Override
    public void onAdClick(ATAdInfo adInfo) {
        Log.i(TAG, "onAdClick: ");
    }

    //开屏广告展示成功且关闭的回调函数 一次开屏广告加载只会回调一次
    @Override
    public void onAdDismiss(ATAdInfo adInfo) {
        // Dismissal closes the splash screen. Because this callback fires once per load, this path
        // calls finish only once.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (splashAd != null) {
            // Releases the ad object when the activity is destroyed, whichever callback finished
            // it.
            splashAd.onDestory();
        }
    }
}

// Stand-in for the TopOn ad SDK (served by no registry): a splash ad that loads at once, shows a
// placeholder ad in the container and is dismissed after a 5 s countdown on the main thread.
package com.anythink.splashad.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ATAdInfo adInfo = new ATAdInfo();
    private final ATSplashAdListener listener;
    private final ViewGroup container;
    private TextView adView;
    private long millisLeft = 5000;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (millisLeft <= 0) {
                listener.onAdDismiss(adInfo);
                return;
            }
            listener.onAdTick(millisLeft);
            millisLeft -= 1000;
            handler.postDelayed(this, 1000);
        }
    };

    public ATSplashAd(Context context, ViewGroup container, String placementId,
                      ATMediationRequestInfo requestInfo, ATSplashAdListener listener) {
        this.container = container;
        this.listener = listener;
        requestInfo.ids.put("placement id", placementId);
        for (Map.Entry<String, String> id : requestInfo.ids.entrySet()) {
            if (id.getValue() == null || id.getValue().isEmpty()) {
                listener.onNoAdError(new AdError("1", "no " + id.getKey()));
                return;
            }
        }
        adView = new TextView(context);
        adView.setText("AD");
        adView.setTextSize(48);
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(Color.rgb(21, 101, 192));
        adView.setGravity(Gravity.CENTER);
        adView.setOnClickListener(v -> listener.onAdClick(adInfo));
        container.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listener.onAdLoaded();
        listener.onAdShow(adInfo);
        tick.run();
    }

    public void onDestory() {
        handler.removeCallbacks(tick);
        container.removeView(adView);
    }
}

// Stand-in for the ad SDK.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final SplashAdListener listener;

    /**
     * The params are ignored in this stub, so a fetch timeout set on them never applies.
     */
    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            NetworkInfo network = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                listener.onNoAD(new AdError("no connected network"));
                return;
            }
            // Unlike the SDK, which fetches its ad over the network, this stub always shows a
            // fixed green view and dismisses it after five seconds.
            View adView = new View(activity);
            adView.setBackgroundColor(0xFF2E7D32);
            adView.setOnClickListener(v -> listener.onADClicked());
            activity.addContentView(adView, new ViewGroup.LayoutParams(-1, -1));
            listener.onADPresent();
            handler.postDelayed(() -> {
                ((ViewGroup) adView.getParent()).removeView(adView);
                listener.onADDismissed();
            }, 5000);
        });
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
    }
}

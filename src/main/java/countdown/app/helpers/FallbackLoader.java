/*
 * Each start() makes a new k, gives it the ad unit and the activity's interstitialListener,
 * replaces whatever interstitialAd held, and starts its load with the activity's request.
 */
package countdown.app.helpers;

import android.content.Context;

import b.c.b.b.a.k;

import com.garbeza.countdowndeath.MainActivity;

public class FallbackLoader {
    // The ad SDK's published test interstitial unit
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

    private final Context context;
    private final MainActivity activity;

    public FallbackLoader(Context context, MainActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void start() {
        k interstitial = new k(context);
        interstitial.setAdUnitId(AD_UNIT_ID);
        interstitial.setAdListener(activity.interstitialListener);
        activity.interstitialAd = interstitial;
        // The id and listener must be set first: a() throws IllegalStateException without an id,
        // and the f() callback it posts calls the listener unchecked.
        interstitial.a(activity.buildAdRequest());
    }
}

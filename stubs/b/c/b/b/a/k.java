// Stand-in for the ad SDK's interstitial ad. There is no ad service here: loading reports the ad
// loaded, and showing has nothing to show and reports it closed, each on the main thread.
package b.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class k {
    private String adUnitId;
    private c_2 adListener;

    public k(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    public void a(e_2 request) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit id must be set before loading.");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adListener.f();
            }
        });
    }

    public void e() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adListener.g();
            }
        });
    }
}

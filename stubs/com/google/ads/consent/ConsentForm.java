// Stand-in for the consent SDK's consent form. There is no consent service here: loading tells the
// listener, on the main thread, that the form failed, and showing has nothing to show and reports
// the form closed.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class ConsentForm {
    private final Builder builder;

    public ConsentForm(Builder builder, Object unused) {
        this.builder = builder;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                builder.listener.onFailed("no consent service");
            }
        });
    }

    public void b() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                builder.listener.onClosed();
            }
        });
    }

    public static class Builder {
        public Listener listener;
        public boolean personalizedAdsOption;
        public boolean nonPersonalizedAdsOption;

        public Builder(Context context, URL privacyUrl) {
        }
    }

    public interface Listener {
        void onLoaded();

        void onClosed();

        void onFailed(String reason);
    }
}

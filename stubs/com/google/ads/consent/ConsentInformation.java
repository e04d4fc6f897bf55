// Stand-in for the consent SDK's consent information. There is no consent service here: the stored
// status starts UNKNOWN, and every update request answers, on the main thread, that it failed.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private static ConsentInformation instance;

    private final ConsentData data = new ConsentData();

    public static synchronized ConsentInformation c(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    public ConsentData f() {
        return data;
    }

    public void g(String[] publisherIds, final UpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onUpdateFailed("no consent service");
            }
        });
    }

    public static class ConsentData {
        public ConsentStatus consentStatus = ConsentStatus.UNKNOWN;
    }

    public interface UpdateListener {
        void onUpdated(ConsentStatus status);

        void onUpdateFailed(String reason);
    }
}

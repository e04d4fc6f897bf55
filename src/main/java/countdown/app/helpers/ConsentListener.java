/*
 * Carries the consent form's callbacks to MainActivity: a loaded form gets b() called on the
 * activity's consentForm, while closing and failing both go on to showFallbackAd, so the ad path
 * continues either way.
 */
package countdown.app.helpers;

import com.garbeza.countdowndeath.MainActivity;
import com.google.ads.consent.ConsentForm;

public class ConsentListener implements ConsentForm.Listener {
    private final MainActivity activity;

    public ConsentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded() {
        activity.consentForm.b();
    }

    @Override
    public void onClosed() {
        MainActivity.showFallbackAd(activity);
    }

    @Override
    public void onFailed(String reason) {
        MainActivity.showFallbackAd(activity);
    }
}

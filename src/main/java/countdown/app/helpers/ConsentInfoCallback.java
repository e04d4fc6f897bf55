package countdown.app.helpers;

import com.garbeza.countdowndeath.MainActivity;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public class ConsentInfoCallback implements ConsentInformation.UpdateListener {
    private final MainActivity activity;

    public ConsentInfoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdated(ConsentStatus status) {
        // Only a user who has not chosen yet is asked; any choice goes straight to the ad.
        if (status == ConsentStatus.UNKNOWN) {
            MainActivity.showConsentForm(activity);
        } else {
            MainActivity.showFallbackAd(activity);
        }
    }

    @Override
    public void onUpdateFailed(String reason) {
        MainActivity.showFallbackAd(activity);
    }
}

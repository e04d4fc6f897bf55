/*
 * Drives MainActivity through the consent and ad steps that come before the countdown screen. Each
 * test launches with its own device id, then feeds the consent helpers, the interstitial listener
 * or the banner timing, and reads back the activity's fields, views and stored preferences. The
 * consent status is changed on the consent data directly, so buildAdRequest sees it on its next
 * build.
 */
package com.garbeza.countdowndeath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.ViewGroup;

import b.c.b.b.a.l;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;

import countdown.app.helpers.ConsentInfoCallback;
import countdown.app.helpers.ConsentListener;

import org.junit.Test;

public class AdFlowTest extends AppTestBase {
    private ConsentInformation.ConsentData consent() {
        // The consent data whose status buildAdRequest reads when it decides on the request's
        // extras.
        return ConsentInformation.c(activity).f();
    }

    @Test
    public void theConsentAnswerLeadsThroughTheInterstitialToTheCountdownScreen() throws Exception {
        launch("start");
        assertNotNull(activity.interstitialAd);
        // 900 ms stays under the one-second wait after the interstitial closes, so the countdown
        // fields are still unset.
        idle(900);
        assertNull(activity.yearsView);
        toCountdownScreen();
        ViewGroup banner = activity.findViewById(R.id.bottom_banner_container);
        // The banner view goes into the container's first slot.
        assertSame(activity.adView, banner.getChildAt(0));
    }

    @Test
    public void anInterstitialThatFailsShowsTheCountdownScreenAtOnce() {
        launch("ad-failed");
        // A load error with code 3 goes straight to the listener; the countdown fields exist with
        // no looper time passing at all.
        activity.interstitialListener.c(new l(3));
        assertNotNull(activity.yearsView);
    }

    @Test
    public void theBannerHeightIsSavedFiveSecondsAfterItLoads() throws Exception {
        launch("banner");
        toCountdownScreen();
        // At 4,900 ms the key is still absent and the -1 default comes back; the next 100 ms
        // reaches the five-second mark and the height is written.
        idle(4900);
        assertEquals(-1, appPrefs().getInt(tok(6858418312519262131L), -1));
        idle(100);
        // The banner measures its ad size times display density, so a loaded banner's height is
        // above zero.
        assertTrue(activity.adView.getHeight() > 0);
        assertEquals(activity.adView.getHeight(), appPrefs().getInt(tok(6858418312519262131L), -1));
    }

    @Test
    public void aSavedBannerHeightReservesTheBannerSpace() throws Exception {
        appPrefs().edit().putInt(tok(6858416182215483315L), 77).commit();
        launch("banner-space");
        toCountdownScreen();
        // A height stored before launch becomes the container's minimum height, reserving the
        // banner's space.
        assertEquals(77, activity.findViewById(R.id.bottom_banner_container).getMinimumHeight());
    }

    @Test
    public void onlyNonPersonalizedConsentAddsTheAdapterExtrasAndTheRequestIsBuiltOnce() {
        launch("request");
        assertTrue(activity.adRequest.extras.isEmpty());
        consent().consentStatus = ConsentStatus.NON_PERSONALIZED;
        // The request is built once and cached in adRequest: changing consent afterwards returns
        // the same object with the same empty extras.
        assertSame(activity.adRequest, activity.buildAdRequest());
        assertTrue(activity.adRequest.extras.isEmpty());

        // Clearing the cache forces a rebuild, which now sees NON_PERSONALIZED and attaches a
        // bundle for AdMobAdapter.
        activity.adRequest = null;
        Bundle extras = activity.buildAdRequest().extras.get(AdMobAdapter.class);
        assertEquals(tok(6858416611712212915L), extras.getString(tok(6858416628892082099L)));
    }

    @Test
    public void theConsentHelpersTakeTheirBranches() {
        launch("helpers");
        ConsentInfoCallback callback = new ConsentInfoCallback(activity);
        activity.interstitialAd = null;
        // UNKNOWN takes the form path, so no interstitial is created; any other status, or a
        // failed update, creates one.
        callback.onUpdated(ConsentStatus.UNKNOWN);
        assertNull(activity.interstitialAd);
        callback.onUpdated(ConsentStatus.PERSONALIZED);
        assertNotNull(activity.interstitialAd);
        activity.interstitialAd = null;
        callback.onUpdateFailed("offline");
        assertNotNull(activity.interstitialAd);

        boolean[] shown = {false};
        // A form whose b() only records that it was called, so onLoaded can be checked without
        // loading anything.
        activity.consentForm = new ConsentForm(new ConsentForm.Builder(activity, null), null) {
            @Override
            public void b() {
                shown[0] = true;
            }
        };
        ConsentListener listener = new ConsentListener(activity);
        activity.interstitialAd = null;
        listener.onLoaded();
        assertTrue(shown[0]);
        assertNull(activity.interstitialAd);
        listener.onClosed();
        assertNotNull(activity.interstitialAd);
        activity.interstitialAd = null;
        listener.onFailed("no form");
        assertNotNull(activity.interstitialAd);
    }
}

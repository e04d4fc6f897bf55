package com.garbeza.countdowndeath;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import util.text.decode.StringDecoder;

// Launches MainActivity as the host does and drives its main looper.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    protected static String tok(long id) {
        return StringDecoder.decodeString(id);
    }

    protected static SharedPreferences appPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    // Gives the device its id under the key the app reads, and turns vibration off under the key
    // onResume reads: the device has no vibrator.
    protected ActivityController<MainActivity> build(String deviceId) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                tok(6858414902315229107L), deviceId);
        appPrefs().edit().putBoolean(tok(6858415894452674483L), false).commit();
        return controller = Robolectric.buildActivity(MainActivity.class);
    }

    protected MainActivity launch(String deviceId) {
        return activity = build(deviceId).setup().get();
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // The interstitial has closed during the launch; the countdown screen comes one second later.
    protected void toCountdownScreen() {
        idle(1000);
    }

    // The tick runs on the timer's own thread; seconds is the last field it writes.
    protected void waitForTick() throws InterruptedException {
        for (int i = 0; i < 200 && activity.secondsView.getText().length() == 0; i++) {
            Thread.sleep(10);
        }
    }

    protected void stopTimers() {
        if (activity != null && activity.tickTimer != null) {
            activity.tickTimer.cancel();
            activity.resetTimer.cancel();
        }
    }

    @After
    public void tearDown() {
        stopTimers();
        ConsentInformation.c(RuntimeEnvironment.getApplication()).f().consentStatus = ConsentStatus.UNKNOWN;
    }
}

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
import org.robolectric.shadows.ShadowLooper;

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

    // The host's part: the device's Android id, under the key the app reads.
    protected static void giveDeviceId(String deviceId) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                tok(6858414902315229107L), deviceId);
    }

    // Gives the device its id, and turns vibration off under the key onResume reads: the device
    // has no vibrator.
    protected ActivityController<MainActivity> build(String deviceId) {
        giveDeviceId(deviceId);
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
    // Its first tick runs at once on the timer's own thread and hands the fields to the main
    // looper, which runs until that tick's last field, seconds, is written.
    protected void toCountdownScreen() throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 1000 && activity.secondsView == null; i++) {
            looper.runToNextTask();
        }
        for (int i = 0; i < 200 && activity.secondsView != null && activity.secondsView.getText().length() == 0; i++) {
            Thread.sleep(10);
            looper.idle();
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

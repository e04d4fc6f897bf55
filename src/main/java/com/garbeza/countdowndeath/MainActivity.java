/*
 * Shows a live countdown from now to a randomly chosen target moment, which is drawn on first
 * launch and saved in preferences; a non-null value found in the Firebase Database under a
 * per-device child overwrites the stored target. onCreate sets up torch detection, the target
 * time, the database listener and the consent request, and leaves the loading layout on screen.
 * showMainLayout later swaps in the countdown layout, the banner ad, the sensors and the timers.
 * tickTimer recomputes the fields every second and zeroes tapCount every 2 s, while resetTimer
 * zeroes shakeCount every 4 s. Five quick taps or a strong shake start a two-second scramble that
 * blinks the torch, and isShaking and isNear gate every write to the digit fields.
 */
package com.garbeza.countdowndeath;

import a.a.k.h;
import a.a.k.s;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import countdown.app.helpers.ConsentInfoCallback;
import countdown.app.helpers.ConsentListener;
import countdown.app.helpers.FallbackLoader;
import countdown.app.helpers.PrefsHelper;
import b.c.b.b.a.f_2;
import b.c.b.b.a.k;
import b.c.c.j.e_2;
import b.c.c.j.i;
import b.c.c.j.w.j;
import b.c.c.j.w.s0;
import b.c.c.j.w.w0;
import b.c.c.j.w.z;
import b.c.c.j.w.z0.g_2;
import b.c.c.j.w.z0.l;
import b.c.c.j.w.z0.m;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;

import util.text.decode.StringDecoder;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Keeps all state in public fields that are shared by the UI thread, the Timer threads, the sensor
 * callbacks, and the ad and database listeners.
 */
public class MainActivity extends h {
    public Vibrator vibrator;
    public TextView yearsView, daysView, hoursView, minutesView, secondsView;
    /**
     * Runs both the one-second countdown task and the two-second tapCount reset on one background
     * thread, so cancelling it stops both.
     */
    public Timer tickTimer;
    /**
     * Only zeroes shakeCount every 4 s; it is created right after tickTimer and cancelled with it.
     */
    public Timer resetTimer;
    public int redColor;
    public PrefsHelper prefs;
    public e_2 rootRef;
    public e_2 childRef;
    public String cameraId;
    public CameraManager cameraManager;
    /**
     * Set only after the first camera id was read without an exception; every torch call checks
     * it.
     */
    public boolean hasFlash = false;
    /**
     * Cleared in onPause and set in onResume; both the tick's torch re-assert and the animation's
     * torch blink check it.
     */
    public boolean isResumed = true;
    /**
     * Last torch state set by the blink animation; the tick and onPause read it.
     */
    public boolean torchOn;
    /**
     * tapCount counts taps for fadeOut and is zeroed every 2 s; shakeCount goes up on each trigger
     * and is zeroed every 4 s.
     */
    public int tapCount = 0, shakeCount = 0;
    public boolean vibrateEnabled = false;
    /**
     * True from a tap or shake trigger until the animation's onFinish; while it is set, the tick
     * and updateCountdownField leave the digits alone.
     */
    public boolean isShaking = false;
    /**
     * Set by the proximity listener; while it is true, taps are ignored and updateCountdownField
     * writes nothing.
     */
    public boolean isNear = false;
    public ImageView vibrateIcon;

    public SensorManager sensorManager;
    /**
     * Inputs to the shake filter: the previous and current acceleration magnitudes in m/s², and a
     * decaying sum of their differences.
     */
    public float previousAccel, currentAccel, smoothedAccel;
    public int shakeLevel = 5;

    public Sensor proximitySensor;
    public ImageView nearImage;
    public LinearLayout rootLayout;
    public b.c.b.b.a.h adView;
    public b.c.b.b.a.e_2 adRequest;
    /**
     * Banner height in pixels, read once in showMainLayout; 0 means no height has been saved yet.
     */
    public int bannerHeight;
    public k interstitialAd;
    public ConsentForm consentForm;
    /**
     * Target moment in epoch milliseconds, read from preferences once in onCreate.
     */
    public long targetTime;


    {
        StringDecoder.decodeString(6858419162922786739L);
    }



    /**
     * Hands the activity to FallbackLoader as both constructor arguments and starts the loader.
     */
    public static void showFallbackAd(MainActivity activity) {
        new FallbackLoader(activity, activity).start();
    }

    /**
     * Builds the consent form with both the personalized and non-personalized options enabled,
     * stores it in consentForm, then calls a() on it. Any exception, including a malformed URL
     * built from the decoded string, is swallowed, so nothing is shown and nothing else is tried.
     */
    public static void showConsentForm(MainActivity activity) {
        try {
            URL privacyUrl = new URL(StringDecoder.decodeString(6858416796395806643L));
            ConsentForm.Builder consentFormBuilder = new ConsentForm.Builder(activity, privacyUrl);
            consentFormBuilder.listener = new ConsentListener(activity);
            consentFormBuilder.personalizedAdsOption = true;
            consentFormBuilder.nonPersonalizedAdsOption = true;
            activity.consentForm = new ConsentForm(consentFormBuilder, null);
            activity.consentForm.a();
        } catch (Exception e) {
        }
    }

    /**
     * Runs setup in this order: loading layout, preferences, torch detection, target time, device
     * value, database listener, consent request. onCreate assigns no view, sensor or timer field
     * itself; showMainLayout does that later.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        prefs = new PrefsHelper(getApplicationContext());

        boolean hasCameraFlash = getApplicationContext().getPackageManager()
                .hasSystemFeature(StringDecoder.decodeString(6858415198667972531L));

        // Torch use needs API 23 for setTorchMode and the decoded system feature. If either is
        // missing, hasFlash stays false and no torch call is ever made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && hasCameraFlash) {
            if (isResumed) {

                cameraManager = (CameraManager) getSystemService(StringDecoder.decodeString(6858415344696860595L));
                try {
                    // Takes the first camera id. hasFlash is set only after that read succeeds, so
                    // a CameraAccessException leaves the torch disabled.
                    cameraId = cameraManager.getCameraIdList()[0];
                    hasFlash = true;
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }
        }


        // Picks a random target date on first launch
        if (prefs.preferences.getLong(StringDecoder.decodeString(6858415306042154931L), 0L) == 0) {

            // A new target is drawn only when the stored value is 0. With current year Y, the year
            // falls between Y and Y+30. Every field comes from randomInRange, so both bounds of
            // each range can occur.
            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            cal.set(Calendar.YEAR, randomInRange(year, year + 30));
            cal.set(Calendar.MONTH, randomInRange(1, 12));
            cal.set(Calendar.DAY_OF_MONTH, randomInRange(1, 29));
            cal.set(Calendar.HOUR_OF_DAY, randomInRange(1, 24));
            cal.set(Calendar.MINUTE, randomInRange(1, 59));
            cal.set(Calendar.SECOND, randomInRange(1, 59));

            // The new target is written and applied before the read below, which loads the stored
            // target into targetTime.
            prefs.editor.putLong(StringDecoder.decodeString(6858415400531435443L), cal.getTimeInMillis());
            prefs.editor.apply();
        }
        // If nothing is stored under this key, the default is the current time, so the first tick
        // is already at or past the target.
        targetTime = prefs.preferences.getLong(StringDecoder.decodeString(6858414945264902067L), new Date().getTime());

        // The value read here becomes the child key under rootRef; a null result reaches the
        // NullPointerException below.
        String android_id = Settings.Secure.getString(getContentResolver(), StringDecoder.decodeString(6858414902315229107L));
        Log.i(StringDecoder.decodeString(6858415001099476915L), StringDecoder.decodeString(6858415074113920947L) + android_id);

        // Resolves the database instance for the default app's database URL
        b.c.c.c_2 firebaseApp = b.c.c.c_2.b();
        firebaseApp.a();
        String databaseUrl = firebaseApp.c.c;
        b.c.c.j.h database;
        synchronized (b.c.c.j.h.class) {
            // An empty URL throws before any further lookup. The class lock serializes this lookup
            // with any other thread doing the same.
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new b.c.c.j.c_2(
                        "Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            s.o(firebaseApp, "Provided FirebaseApp must not be null.");
            firebaseApp.a();
            i component = firebaseApp.d.a(i.class);
            s.o(component, "Firebase Database component is not present.");

            // Parses the URL. A non-empty url.b is reported as a path and rejected; otherwise only
            // url.a is passed to the component.
            g_2 url = l.e(databaseUrl);
            if (!url.b.isEmpty()) {
                throw new b.c.c.j.c_2("Specified Database URL '" + databaseUrl + "' is invalid. It should point to the root of a Firebase Database " +
                        "but it includes a path: " + url.b.toString());
            }
            database = component.a(url.a);
        }
        // This decoded string is the top-level path; m.b checks it before it is wrapped into
        // rootRef.
        final String countsString = StringDecoder.decodeString(6858415026869280691L);
        // database.c is created at most once under the instance lock.
        synchronized (database) {
            if (database.c == null) {
                if (database.a == null) {
                    throw new NullPointerException();
                }
                database.c = z.a(database.b, database.a, database);
            }
        }
        m.b(countsString);
        rootRef = new e_2(database.c, new b.c.c.j.w.l(countsString));

        // Checks the device value before it becomes a path segment. The branch below runs m.b when
        // rootRef's path is empty and m.a otherwise.
        if (android_id == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        if (rootRef.b_4.isEmpty()) {
            m.b(android_id);
        } else {
            m.a(android_id);
        }
        // childRef shares rootRef's a and appends the device value to its path, which gives one
        // child per device under the top-level path.
        childRef = new e_2(rootRef.a, rootRef.b_4.P(new b.c.c.j.w.l(android_id)));

        // Each value event with a non-null value is stored as a long under the same constant that
        // the first-launch write uses. targetTime is not updated here, so a new value takes effect
        // the next time onCreate runs.
        b.c.c.j.s listener = new b.c.c.j.s() {
            @Override
            public void a(b.c.c.j.b_2 snapshot) {
                if (snapshot.a.b.getValue() != null) {
                    prefs.editor.putLong(StringDecoder.decodeString(6858415400531435443L), snapshot.a.b.getValue(Long.class));
                    prefs.editor.apply();
                }
            }

            // Errors are dropped, and the stored target stays as it is.
            @Override
            public void b(b.c.c.j.c_2 error) {
            }
        };

        // Registers the value listener on the child reference
        s0 registration = new s0(childRef.a, listener, new b.c.c.j.w.a1.k(childRef.b_4, childRef.c));
        // Files the registration in a shared map keyed by registration, under the map's lock,
        // creating each list on first use. When registration.f.b() returns false, the registration
        // is also listed under a second key built from k.a(registration.f.a). It is then given the
        // manager in b_4 and finally passed through childRef.a.o.
        w0 registrationManager = w0.b;
        synchronized (registrationManager.a) {
            List<j> registrations = registrationManager.a.get(registration);
            if (registrations == null) {
                registrations = new ArrayList<>();
                registrationManager.a.put(registration, registrations);
            }
            registrations.add(registration);
            if (!registration.f.b()) {
                b.c.c.j.w.a1.k defaultSpec = b.c.c.j.w.a1.k.a(registration.f.a);
                s0 defaultRegistration = new s0(registration.d, registration.e, defaultSpec);
                List<j> defaultRegistrations = registrationManager.a.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    registrationManager.a.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            registration.c = true;
            l.d(!registration.a(), "");
            l.d(registration.b_4 == null, "");
            registration.b_4 = registrationManager;
        }
        childRef.a.o(new b.c.c.j.m(childRef, registration));

        // Any exception thrown while requesting consent information falls back to FallbackLoader.
        // Outcomes that arrive later through ConsentInfoCallback are outside this try block.
        try {
            ConsentInformation consentInformation = ConsentInformation.c(this);
            String[] publisherIds = {StringDecoder.decodeString(6858416603122278323L)};
            consentInformation.g(publisherIds, new ConsentInfoCallback(this));
        } catch (Exception e) {
            new FallbackLoader(this, this).start();
        }

    }

    /**
     * onPause forces vibrateEnabled to false, so this restores it from preferences, with true as
     * the default.
     */
    @Override
    public void onResume() {
        vibrateEnabled = prefs.preferences.getBoolean(StringDecoder.decodeString(6858415894452674483L), true);

        isResumed = true;
        if (sensorManager != null) {
            // sensorManager is only set in showMainLayout. Before the main layout appears, no
            // listener is registered here.
            sensorManager.registerListener(accelListener, sensorManager
                    .getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
            sensorManager.registerListener(proximityListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        super.onResume();
    }



    /**
     * Returns an int from min to max inclusive by rounding a uniform value in [0, max - min). For
     * example, randomInRange(0, 66) rounds values in [0, 66), so 0 and 66 each cover half a unit
     * and come up half as often as 1 to 65. If min is greater than max, the result lies between
     * max and min.
     */
    public static int randomInRange(int min, int max) {
        return min + (int) Math.round(Math.random() * (max - min));
    }


    /**
     * Opens the about activity; the View parameter lets a layout bind it as a click handler.
     */
    public void about(View view) {
        Intent intent = new Intent(this, about.class);
        startActivity(intent);
    }

    /**
     * Builds the ad request once and caches it in adRequest, so a consent change after the first
     * call is not reflected for this activity. The status is read under the ConsentInformation
     * lock. Only NON_PERSONALIZED adds an extras bundle for AdMobAdapter; any other status gives a
     * plain request.
     */
    public final b.c.b.b.a.e_2 buildAdRequest() {
        if (adRequest != null) {
            return adRequest;
        }
        b.c.b.b.a.e_2.a_2 builder = new b.c.b.b.a.e_2.a_2();
        ConsentInformation consentInformation = ConsentInformation.c(this);
        ConsentStatus consentStatus;
        synchronized (consentInformation) {
            consentStatus = consentInformation.f().consentStatus;
        }
        if (consentStatus.equals(ConsentStatus.NON_PERSONALIZED)) {
            Bundle extras = new Bundle();
            extras.putString(StringDecoder.decodeString(6858416628892082099L),
                    StringDecoder.decodeString(6858416611712212915L));
            builder.a(AdMobAdapter.class, extras);
        }
        return (adRequest = new b.c.b.b.a.e_2(builder, null));
    }

    /**
     * Swaps in the countdown layout, then sets up the banner, the sensors, the timers and the view
     * fields. The tick scheduled last starts with zero delay and reads the view fields, so they
     * must be assigned before it is scheduled.
     */
    public void showMainLayout() {
        setContentView(R.layout.activity_main);
        RelativeLayout bannerLayout = findViewById(R.id.bottom_banner_container);


        Log.i(StringDecoder.decodeString(6858416006121824179L),
                StringDecoder.decodeString(6858416100611104691L));
        bannerHeight = prefs.preferences.getInt(StringDecoder.decodeString(6858416182215483315L), 0);

        Log.i(StringDecoder.decodeString(6858416229460123571L),
                StringDecoder.decodeString(6858416873705217971L));
        // A saved height reserves the banner's space before the ad has loaded.
        if (bannerHeight > 0)
            bannerLayout.setMinimumHeight(bannerHeight);

        adView = new b.c.b.b.a.h(this);
        adView.setAdUnitId(StringDecoder.decodeString(6858416933834760115L));
        bannerLayout.addView(adView);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        // Converts the screen width from pixels to dp for the ad size; for example, 1080 px at
        // density 2.625 gives 411 dp.
        adView.setAdSize(f_2.a(this, (int) (metrics.widthPixels / metrics.density)));
        adView.a(buildAdRequest());
        adView.setAdListener(bannerListener);

        Log.i(StringDecoder.decodeString(6858417032619007923L),
                StringDecoder.decodeString(6858416577352474547L));

        rootLayout = findViewById(R.id.rootLinear);
        sensorManager = (SensorManager) getSystemService(StringDecoder.decodeString(6858415138538430387L));

        if (sensorManager != null) {
            sensorManager.registerListener(accelListener, sensorManager
                    .getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        }
        // Both magnitudes start at standard gravity, so the first reading gives a small delta.
        // smoothedAccel starts at 10, below the trigger of 12.
        previousAccel = SensorManager.GRAVITY_EARTH;
        currentAccel = SensorManager.GRAVITY_EARTH;
        smoothedAccel = 10f;

        if (sensorManager != null) {
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            sensorManager.registerListener(proximityListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

        vibrateIcon = findViewById(R.id.vibV);
        vibrateIcon.setImageResource(vibrateEnabled ? R.drawable.ic_vib : R.drawable.ic_vib_off);
        nearImage = findViewById(R.id.img);
        // With delay 0 and period 2000 ms, tapCount is zeroed at once and then every 2 s, so five
        // taps must land between two resets.
        tickTimer = new Timer();
        tickTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                tapCount = 0;
            }
        }, 0, 2000);
        resetTimer = new Timer();
        resetTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                shakeCount = 0;
            }
        }, 0, 4000);

        vibrator = (Vibrator) getSystemService(StringDecoder.decodeString(6858415099883724723L));

        yearsView = findViewById(R.id.years);
        daysView = findViewById(R.id.days);
        hoursView = findViewById(R.id.hours);
        minutesView = findViewById(R.id.minutes);
        secondsView = findViewById(R.id.seconds);
        redColor = getResources().getColor(R.color.red);

        // Runs every second on tickTimer's single thread, which it shares with the tapCount reset,
        // so the two tasks never overlap.
        tickTimer.schedule(new TimerTask() {
            @SuppressLint("NewApi")
            @Override
            public void run() {
                // While the scramble animation runs, the whole tick is skipped, including the
                // torch re-assert.
                if (isShaking) return;
                if (hasFlash && torchOn && isResumed)
                    try {
                        // When the last animation left torchOn true, every second while resumed
                        // re-asserts the torch on.
                        cameraManager.setTorchMode(cameraId, true);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                long timeDiff = (targetTime) - new Date().getTime();
                // While the target is now or later the fields keep counting; once it is in the
                // past, the else branch zeroes the display and stops.
                if (timeDiff >= 0) {
                    // Splits the remaining milliseconds into fields. For example, 90,061,000 ms
                    // gives 90,061 s, so seconds is 1; 1,501 min, so minutes is 1; 25 h, so hours
                    // is 1; and 1 day. Years use a 365-day length with a long multiplier, because
                    // 31,536,000,000 overflows int.
                    final long seconds = (timeDiff / 1000) % 60;
                    final long minutes = (timeDiff / (1000 * 60)) % 60;
                    final long hours = (timeDiff / (1000 * 60 * 60)) % 24;
                    final long days = (timeDiff / (1000 * 60 * 60 * 24)) % 365;
                    final long years = (timeDiff / (1000L * 60 * 60 * 24 * 365));


                    // Views belong to the UI thread, so the fields are written there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateCountdownField(yearsView, years);
                            updateCountdownField(daysView, days);
                            updateCountdownField(hoursView, hours);
                            updateCountdownField(minutesView, minutes);
                            updateCountdownField(secondsView, seconds);
                        }
                    });

                    // Gives a double pulse each second: 120 ms now, then 100 ms about 200 ms later
                    // from a short-lived thread that posts to the UI thread.
                    if (vibrateEnabled) {
                        vibrator.vibrate(120);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(200);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        vibrator.vibrate(100);
                                    }
                                });
                            }
                        }).start();
                    }
                } else {
                    // Cancelling tickTimer ends this task and also the tapCount reset on the same
                    // timer; resetTimer keeps running.
                    tickTimer.cancel();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateCountdownField(yearsView, 0L);
                            updateCountdownField(daysView, 0L);
                            updateCountdownField(hoursView, 0L);
                            updateCountdownField(minutesView, 0L);
                            updateCountdownField(secondsView, 0L);
                        }
                    });
                }
            }
        }, 0, 1000);
    }

    /**
     * Flips vibrateEnabled, swaps the icon to match and saves the new value to preferences.
     */
    public void vibratorControl(View view) {
        if (vibrateEnabled) {
            vibrateEnabled = false;
            vibrateIcon.setImageResource(R.drawable.ic_vib_off);
        } else {
            vibrateEnabled = true;
            vibrateIcon.setImageResource(R.drawable.ic_vib);
        }
        prefs.editor.putBoolean(StringDecoder.decodeString(6858415877272805299L), vibrateEnabled);
        prefs.editor.apply();
    }

    /**
     * Counts taps and ignores them while the proximity sensor reads near. From the fifth tap since
     * the last 2 s reset, every further tap in that window starts the scramble again, and each
     * start creates a new CountDownTimer.
     */
    public void fadeOut(View view) {
        if (isNear) return;
        tapCount++;
        if (tapCount >= 5) {
            shakeCount++;
            isShaking = true;
            startCountdownAnimation();
        }
    }

    /**
     * Unregisters both sensor listeners, turns the torch off and silences vibration.
     * vibrateEnabled is forced false because tickTimer keeps ticking while the activity is paused.
     */
    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(accelListener);
            sensorManager.unregisterListener(proximityListener);
        }
        // The torch goes off while paused. torchOn stays, so the tick turns it on after the resume.
        if (hasFlash && torchOn)
            try {
                cameraManager.setTorchMode(cameraId, false);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        vibrateEnabled = false;
        isResumed = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Both timers exist once showMainLayout has run. Cancelled, their threads end.
        if (tickTimer != null) {
            tickTimer.cancel();
            resetTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Builds a share message from the years, days and hours currently shown. Integer.parseInt
     * throws NumberFormatException if one of those fields does not hold a plain integer, and
     * nothing here catches it. A value of exactly 1 picks the singular resource, any other value
     * the plural. The text ends with the package name and is sent through a chooser.
     */
    public void share(View view) {

        Intent shareIntent = new Intent(StringDecoder.decodeString(6858415860092936115L));
        shareIntent.setType(StringDecoder.decodeString(6858415460660977587L));
        String mAnd = getString(R.string.and);
        int mYears = Integer.parseInt(yearsView.getText().toString());
        int mDays = Integer.parseInt(daysView.getText().toString());
        int mHours = Integer.parseInt(hoursView.getText().toString());
        String message = getString(R.string.share_1) +
                StringDecoder.decodeString(6858415559445225395L) +
                getString(R.string.app_name) +
                StringDecoder.decodeString(6858415550855290803L) +
                getString(R.string.share_2) +
                StringDecoder.decodeString(6858415542265356211L) +
                mYears +
                StringDecoder.decodeString(6858415533675421619L) +
                getString((mYears == 1) ? R.string.year : R.string.years) +
                StringDecoder.decodeString(6858415525085487027L) +
                mAnd +
                StringDecoder.decodeString(6858415516495552435L) +
                mDays +
                StringDecoder.decodeString(6858415507905617843L) +
                getString((mDays == 1) ? R.string.day : R.string.days) +
                StringDecoder.decodeString(6858415636754636723L) +
                mAnd +
                StringDecoder.decodeString(6858415628164702131L) +
                mHours +
                StringDecoder.decodeString(6858415619574767539L) +
                getString((mHours == 1) ? R.string.hour : R.string.hours) +
                StringDecoder.decodeString(6858415610984832947L) +
                getString(R.string.share_4) +
                StringDecoder.decodeString(6858415602394898355L) +
                getString(R.string.downArrows) +
                StringDecoder.decodeString(6858415593804963763L) +
                StringDecoder.decodeString(6858415585215029171L) +
                getPackageName();
        shareIntent.putExtra(StringDecoder.decodeString(6858416336834305971L), message);
        startActivity(Intent.createChooser(shareIntent, StringDecoder.decodeString(6858416500043063219L)));
    }

    /**
     * Starts a 2 s CountDownTimer that ticks every 100 ms. The caller sets isShaking first, since
     * onTick scrambles only while it is true. With vibration on, a 2 s buzz goes with it.
     */
    public void startCountdownAnimation() {
        if (vibrateEnabled) vibrator.vibrate(2000);
        Log.i(StringDecoder.decodeString(6858415838618099635L),
                StringDecoder.decodeString(6858415817143263155L));
        new CountDownTimer(2000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Paints all fields red and fills them with random numbers: years 0 to 66, days 0
                // to 364, the rest 0 to 99. These setText calls bypass updateCountdownField, which
                // returns early while isShaking is set.
                if (isShaking) {
                    updateCountdownField(yearsView, (long) randomInRange(0, 66));

                    setCountdownColor(R.color.red);

                    yearsView.setText(String.valueOf(randomInRange(0, 66)));
                    daysView.setText(String.valueOf(randomInRange(0, 364)));
                    hoursView.setText(String.valueOf(randomInRange(0, 99)));
                    minutesView.setText(String.valueOf(randomInRange(0, 99)));
                    secondsView.setText(String.valueOf(randomInRange(0, 99)));
                }
                // Blinks the torch while the animation runs
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && hasFlash && isResumed) {
                    // Toggles the torch on every tick, about 20 times over the 2 s. The camera
                    // manager and first id are fetched again each time, and torchOn records the
                    // last state for the tick and for onPause.
                    try {
                        CameraManager mCameraManager = (CameraManager) getSystemService(StringDecoder.decodeString(6858415739833851827L));
                        String mCameraId = mCameraManager.getCameraIdList()[0];
                        if (torchOn) {
                            mCameraManager.setTorchMode(mCameraId, false);
                            torchOn = false;
                        } else {
                            mCameraManager.setTorchMode(mCameraId, true);
                            torchOn = true;
                        }
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish() {
                // isShaking must be cleared before the fields are rewritten, or
                // updateCountdownField would return early. The white reset comes first so the
                // zero-field red rule can apply again. Past the target every field is zero, as
                // in the tick.
                isShaking = false;
                setCountdownColor(R.color.white);
                long timeDiff = Math.max(0, (targetTime) - new Date().getTime());
                final long seconds = (timeDiff / 1000) % 60;
                final long minutes = (timeDiff / (1000 * 60)) % 60;
                final long hours = (timeDiff / (1000 * 60 * 60)) % 24;
                final long days = (timeDiff / (1000 * 60 * 60 * 24)) % 365;
                final long years = (timeDiff / (1000L * 60 * 60 * 24 * 365));
                updateCountdownField(yearsView, years);
                updateCountdownField(daysView, days);
                updateCountdownField(hoursView, hours);
                updateCountdownField(minutesView, minutes);
                updateCountdownField(secondsView, seconds);
            }
        }.start();
    }

    /**
     * Sets one color on all five digit views. Any exception, such as one from a view that is still
     * null before showMainLayout, is swallowed.
     */
    public void setCountdownColor(int colorId) {
        try {
            int color = getResources().getColor(colorId);
            yearsView.setTextColor(color);
            daysView.setTextColor(color);
            hoursView.setTextColor(color);
            minutesView.setTextColor(color);
            secondsView.setTextColor(color);
        } catch (Exception ignored) {
        }
    }

    /**
     * Writes one field unless the scramble or the near state is active. Only a zero value can turn
     * a field red; a nonzero value keeps the current color. A null number writes the text null,
     * then throws on unboxing at the zero check, and the catch swallows it.
     */
    public void updateCountdownField(TextView textView, Long number) {
        try {
            if (isShaking || isNear) return;
            textView.setText(String.valueOf(number));
            if (number != 0) return;
            // Turns a zero field red once all larger fields are zero as well
            if (textView != yearsView) {
                // The years field skips this test and turns red on any zero. Any other field
                // returns early unless all its larger neighbours' texts match the decoded strings.
                // Those checks read texts already set, so callers write years, days, hours,
                // minutes and seconds in that order.
                if (!(textView == daysView && yearsView.getText().equals(StringDecoder.decodeString(6858416504338030515L)))
                        && !(textView == hoursView && daysView.getText().equals(StringDecoder.decodeString(6858416495748095923L)) &&
                        yearsView.getText().equals(StringDecoder.decodeString(6858416487158161331L)))
                        && !(textView == minutesView && hoursView.getText().equals(StringDecoder.decodeString(6858416478568226739L)) &&
                        daysView.getText().equals(StringDecoder.decodeString(6858416469978292147L)) &&
                        yearsView.getText().equals(StringDecoder.decodeString(6858416049071497139L)))
                        && !(textView == secondsView && minutesView.getText().equals(StringDecoder.decodeString(6858416040481562547L)) &&
                        hoursView.getText().equals(StringDecoder.decodeString(6858416031891627955L)) &&
                        daysView.getText().equals(StringDecoder.decodeString(6858416023301693363L)) &&
                        yearsView.getText().equals(StringDecoder.decodeString(6858416014711758771L)))) {
                    return;
                }
            }
            // Only setCountdownColor turns the fields back from red.
            textView.setTextColor(redColor);
        } catch (Exception ignored) {
        }
    }

    public final SensorEventListener accelListener = new SensorEventListener() {

        @Override
        public void onAccuracyChanged(Sensor sensor, int acc) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Compares the magnitude of the acceleration vector, gravity included, with the
            // previous one. smoothedAccel shrinks by a factor of 0.9 per event and adds the
            // change. For example, at rest near 9.81 the sum decays toward 0, and a jump to 25
            // adds about 15.2 and crosses 12.
            previousAccel = currentAccel;
            currentAccel = (float) Math.sqrt((x * x + y * y + z * z));
            float delta = currentAccel - previousAccel;
            smoothedAccel = smoothedAccel * 0.9f + delta;
            // Every event above the threshold starts another animation, so one shake can start
            // several.
            if (smoothedAccel > 12.0f) {
                shakeCount++;
                isShaking = true;
                startCountdownAnimation();
            }
        }
    };

    /**
     * Registered with accelListener in showMainLayout and onResume, and removed in onPause.
     */
    public final SensorEventListener proximityListener = new SensorEventListener() {

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // A reading of exactly 0 counts as near. Near hides the layout, shows nearImage and
            // stops vibration. Far restores vibration from the saved setting, not from memory.
            isNear = event.values[0] == 0;
            if (isNear) {
                rootLayout.setAlpha(0);
                nearImage.setVisibility(View.VISIBLE);
                vibrateEnabled = false;
            } else {
                rootLayout.setAlpha(1);
                nearImage.setVisibility(View.INVISIBLE);
                vibrateEnabled = prefs.preferences.getBoolean(StringDecoder.decodeString(6858415757013721011L), true);
            }
        }
    };

    {
        StringDecoder.decodeString(6858419253117099955L);
        StringDecoder.decodeString(6858418905224748979L);
    }

    public b.c.b.b.a.c_2 interstitialListener = new b.c.b.b.a.c_2() {

        @Override
        public void a() {
            Log.i(StringDecoder.decodeString(6858417157173059507L),
                    StringDecoder.decodeString(6858417238777438131L));
        }

        // Logs the error code from errorCode.a and shows the main layout at once.
        @Override
        public void c(b.c.b.b.a.l errorCode) {
            Log.i(StringDecoder.decodeString(6858417337561685939L),
                    StringDecoder.decodeString(6858417968921878451L) + errorCode.a);
            showMainLayout();
        }

        @Override
        public void d() {
            Log.i(StringDecoder.decodeString(6858417874432597939L),
                    StringDecoder.decodeString(6858418522972659635L));
        }

        @Override
        public void e() {
            Log.i(StringDecoder.decodeString(6858418020461486003L),
                    StringDecoder.decodeString(6858417981806780339L));
        }

        // Logs, then calls e() on interstitialAd.
        @Override
        public void f() {
            Log.i(StringDecoder.decodeString(6858417663979200435L),
                    StringDecoder.decodeString(6858417745583579059L));
            interstitialAd.e();
        }

        // Shows the main layout after 1 s, through a Handler on the calling thread's looper.
        @Override
        public void g() {
            Log.i(StringDecoder.decodeString(6858418170785341363L),
                    StringDecoder.decodeString(6858418114950766515L));
            new Handler().postDelayed(



                    new Runnable() {
                        @Override
                        public void run() {
                            showMainLayout();
                        }
                    }, 1000);
        }

        @Override
        public void o() {
            Log.i(StringDecoder.decodeString(6858417706928873395L),
                    StringDecoder.decodeString(6858417788533252019L));
        }
    };

    public b.c.b.b.a.c_2 bannerListener = new b.c.b.b.a.c_2() {
        @Override
        public void f() {
            Log.i(StringDecoder.decodeString(6858419124268081075L),
                    StringDecoder.decodeString(6858419081318408115L));
            // After 5 s, if no height had been saved when the layout was built, saves adView's
            // current height to preferences. The bannerHeight field is not updated, so later calls
            // on this instance save again.
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (bannerHeight == 0) {
                                Log.i(StringDecoder.decodeString(6858418703361286067L),
                                        StringDecoder.decodeString(6858418248094752691L));
                                prefs.editor.putInt(StringDecoder.decodeString(6858418312519262131L), adView.getHeight());
                                prefs.editor.apply();
                            }
                            Log.i(StringDecoder.decodeString(6858418359763902387L),
                                    StringDecoder.decodeString(6858418454253182899L) + adView.getHeight());
                            Log.i(StringDecoder.decodeString(6858418411303509939L),
                                    StringDecoder.decodeString(6858419055548604339L) + bannerHeight);
                        }
                    }, 5000);
        }
    };

}

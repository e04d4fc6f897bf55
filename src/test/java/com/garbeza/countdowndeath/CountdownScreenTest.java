/*
 * Checks what the countdown screen shows and how it reacts, through the launch and looper helpers
 * of AppTestBase. Most tests launch, move targetTime before the first tick, and call
 * toCountdownScreen; then they feed taps, sensor events or lifecycle steps and read the fields,
 * colours, flags and stored preferences. Timer ticks run on their own thread and write through the
 * main looper, so the tests decide when those writes land by idling it. Sensor events are either
 * handed to the activity's listeners directly or sent through a sensor manager, where only
 * registered listeners receive them.
 */
package com.garbeza.countdowndeath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowSensor;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class CountdownScreenTest extends AppTestBase {
    private static final long MINUTE = 60_000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR, YEAR = 365 * DAY;

    // One year, day, hour and minute ahead, with half a minute to spare. After the first tick the
    // timers stop: later ticks would rewrite the fields, and the taps would be cleared every 2 s.
    private void launchOneOfEachAhead(String deviceId) throws InterruptedException {
        launch(deviceId);
        // Example: YEAR + DAY + HOUR + MINUTE + 30 s is 31,626,090,000 ms, which shows 1 in years,
        // days, hours and minutes; the extra half minute keeps minutes at 1 while
        // toCountdownScreen runs.
        activity.targetTime = System.currentTimeMillis() + YEAR + DAY + HOUR + MINUTE + 30_000L;
        toCountdownScreen();
        stopTimers();
    }

    private void assertOneOfEach() {
        assertEquals("1", activity.yearsView.getText().toString());
        assertEquals("1", activity.daysView.getText().toString());
        assertEquals("1", activity.hoursView.getText().toString());
        assertEquals("1", activity.minutesView.getText().toString());
    }

    private int color(int id) {
        return activity.getResources().getColor(id);
    }

    private static SensorEvent event(int type, float... values) {
        // Each event gets a new sensor of the given type; it is either passed to a listener
        // directly or sent through the manager.
        return SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(type)).setValues(values).build();
    }

    // The host's part: its sensor service, with both sensors, under the name the app asks for.
    private SensorManager giveSensors() {
        SensorManager sensors = activity.getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY));
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService(tok(6858415138538430387L), sensors);
        return sensors;
    }

    private void send(SensorManager sensors, int type, float... values) {
        // Delivery goes through the manager, so only listeners registered with it receive the
        // event, unlike calling accelListener directly.
        Sensor sensor = sensors.getDefaultSensor(type);
        shadowOf(sensors).sendSensorEventToListeners(event(type, values), sensor);
    }

    @Test
    public void firstLaunchStoresADeathDateWithinThirtyOneYears() {
        launch("death-date");
        // The 0 default, meaning nothing was stored, would fail the lower bound below.
        long drawn = appPrefs().getLong(tok(6858415400531435443L), 0L);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Earliest draw: February 1st, 01:01:01 this year; latest: month 12 of year + 30, which
        // rolls into January of year + 31, day 29, hour 24 rolling into the 30th.
        assertTrue(drawn >= new GregorianCalendar(year, Calendar.FEBRUARY, 1, 1, 1, 1).getTimeInMillis());
        assertTrue(drawn < new GregorianCalendar(year + 31, Calendar.JANUARY, 30, 1, 0, 0).getTimeInMillis());
    }

    @Test
    public void randomInRangeKeepsBothEndsInclusive() {
        Set<Integer> seen = new HashSet<>();
        // With 2,000 draws from 1 to 3, each value is all but sure to appear; since the set must
        // equal exactly {1, 2, 3}, both ends are reached and nothing outside them comes back.
        for (int i = 0; i < 2000; i++) {
            seen.add(MainActivity.randomInRange(1, 3));
        }
        assertEquals(Set.of(1, 2, 3), seen);
    }

    @Test
    public void aTickShowsTheTimeLeftThroughTheMainThread() throws Exception {
        launch("tick");
        activity.targetTime = System.currentTimeMillis() + YEAR + DAY + HOUR + MINUTE + 30_000L;
        toCountdownScreen();
        assertOneOfEach();
        // The next tick's writes wait for the main looper
        String seconds = activity.secondsView.getText().toString();
        // After 1.1 s the timer thread has run the next tick, but its writes sit on the main
        // looper, so the text changes only once idle(0) drains them.
        Thread.sleep(1100);
        assertEquals(seconds, activity.secondsView.getText().toString());
        idle(0);
        assertNotEquals(seconds, activity.secondsView.getText().toString());
    }

    private static void assertStopped(Timer timer) {
        // A cancelled java.util.Timer rejects new tasks with IllegalStateException; that is how a
        // stopped timer is detected.
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }

    private void assertAllZero() {
        for (TextView field : new TextView[] {activity.yearsView, activity.daysView, activity.hoursView,
                activity.minutesView, activity.secondsView}) {
            assertEquals("0", field.getText().toString());
        }
    }

    @Test
    public void pastTheTargetEveryFieldShowsZeroAndTheTimerStops() throws Exception {
        launch("past");
        // Five seconds past the target, the tick shows 0 in every field rather than a negative
        // count, and it cancels tickTimer.
        activity.targetTime = System.currentTimeMillis() - 5000;
        toCountdownScreen();
        assertAllZero();
        assertStopped(activity.tickTimer);
        // The five-tap animation ends on zeros too
        View tapArea = activity.findViewById(R.id.rootLinear);
        for (int i = 0; i < 5; i++) tapArea.performClick();
        // 2,100 ms covers the two-second animation; when it ends, the fields are zeros again.
        idle(2100);
        assertAllZero();
    }

    @Test
    public void aZeroFieldTurnsRedOnlyOnceEveryLargerFieldIsZero() throws Exception {
        launchOneOfEachAhead("red");
        // Days is zero but years still shows the 1 from the first tick, so the rule leaves days
        // white.
        activity.updateCountdownField(activity.daysView, 0L);
        assertEquals(color(R.color.white), activity.daysView.getCurrentTextColor());
        // What the rule compares the years field with
        activity.yearsView.setText(tok(6858416504338030515L));
        activity.updateCountdownField(activity.daysView, 0L);
        assertEquals(color(R.color.red), activity.daysView.getCurrentTextColor());
        // Years has no larger field, so zero alone turns it red.
        activity.updateCountdownField(activity.yearsView, 0L);
        assertEquals(color(R.color.red), activity.yearsView.getCurrentTextColor());

        // While shaking, and again while near, updateCountdownField writes nothing: hours keeps
        // the first tick's 1 even though 7 is passed both times.
        activity.isShaking = true;
        activity.updateCountdownField(activity.hoursView, 7L);
        activity.isShaking = false;
        activity.isNear = true;
        activity.updateCountdownField(activity.hoursView, 7L);
        assertEquals("1", activity.hoursView.getText().toString());
    }

    @Test
    public void vibVSwitchesTheIconAndTheSavedSettingBothWays() throws Exception {
        launch("vibration");
        toCountdownScreen();
        ImageView icon = activity.findViewById(R.id.vibV);
        // Launched with vibration stored as off, the icon starts as ic_vib_off; each click flips
        // vibrateEnabled, the icon and the stored flag together.
        assertEquals(R.drawable.ic_vib_off, shadowOf(icon.getDrawable()).getCreatedFromResId());
        icon.performClick();
        assertTrue(activity.vibrateEnabled);
        assertEquals(R.drawable.ic_vib, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertTrue(appPrefs().getBoolean(tok(6858415877272805299L), false));
        icon.performClick();
        assertFalse(activity.vibrateEnabled);
        assertEquals(R.drawable.ic_vib_off, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertFalse(appPrefs().getBoolean(tok(6858415877272805299L), true));
    }

    @Test
    public void aShakeOverTheThresholdRunsTheTwoSecondAnimation() throws Exception {
        launchOneOfEachAhead("shake");
        // A z reading of 12.5 is not a shake and 20 is, so the threshold lies between them.
        activity.accelListener.onSensorChanged(event(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 12.5f));
        assertFalse(activity.isShaking);
        activity.accelListener.onSensorChanged(event(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 20f));
        assertTrue(activity.isShaking);
        // Halfway through, the animation has turned days red; by 2.1 s it has ended, and the
        // fields are back to the first tick's values in white.
        idle(500);
        assertEquals(color(R.color.red), activity.daysView.getCurrentTextColor());
        idle(1600);
        assertFalse(activity.isShaking);
        assertOneOfEach();
        assertEquals(color(R.color.white), activity.daysView.getCurrentTextColor());
    }

    @Test
    public void fiveTapsStartTheAnimationFourDoNotAndNoneCountWhileNear() throws Exception {
        launchOneOfEachAhead("taps");
        View tapArea = activity.findViewById(R.id.rootLinear);
        activity.isNear = true;
        // Taps made while near are not counted at all; then four taps leave the animation off and
        // the fifth starts it.
        for (int i = 0; i < 5; i++) tapArea.performClick();
        assertEquals(0, activity.tapCount);
        activity.isNear = false;
        for (int i = 0; i < 4; i++) tapArea.performClick();
        assertFalse(activity.isShaking);
        tapArea.performClick();
        assertTrue(activity.isShaking);
    }

    @Test
    public void nearHidesTheCountdownAndFarBringsBackTheSavedVibration() throws Exception {
        launch("near");
        toCountdownScreen();
        activity.vibrateEnabled = true;
        // A reading of 0 counts as near: the countdown fades to alpha 0, img shows and vibration
        // is muted. A reading of 5 counts as far.
        activity.proximityListener.onSensorChanged(event(Sensor.TYPE_PROXIMITY, 0f));
        assertEquals(0f, activity.findViewById(R.id.rootLinear).getAlpha(), 0f);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img).getVisibility());
        assertFalse(activity.vibrateEnabled);

        // On far, vibration is read back from preferences, so the flag stored here decides
        // vibrateEnabled, not the value set earlier.
        appPrefs().edit().putBoolean(tok(6858415757013721011L), true).commit();
        activity.proximityListener.onSensorChanged(event(Sensor.TYPE_PROXIMITY, 5f));
        assertEquals(1f, activity.findViewById(R.id.rootLinear).getAlpha(), 0f);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.img).getVisibility());
        assertTrue(activity.vibrateEnabled);
    }

    @Test
    public void shareSendsTheTimeShownWithItsWords() throws Exception {
        launch("share");
        toCountdownScreen();
        // The fields are set by hand so the expected text is known; share parses each field as a
        // number.
        activity.yearsView.setText("1");
        activity.daysView.setText("2");
        activity.hoursView.setText("1");
        activity.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(tok(6858416336834305971L));
        // Each count is joined to its unit string between fixed separators, and the text ends with
        // the package name.
        assertTrue(text.contains("1" + tok(6858415533675421619L) + activity.getString(R.string.year) + tok(6858415525085487027L)));
        assertTrue(text.contains("2" + tok(6858415507905617843L) + activity.getString(R.string.days) + tok(6858415636754636723L)));
        assertTrue(text.contains("1" + tok(6858415619574767539L) + activity.getString(R.string.hour) + tok(6858415610984832947L)));
        assertTrue(text.endsWith(activity.getPackageName()));

        activity.daysView.setText("2 days");
        // A field that is not a plain number makes share throw NumberFormatException.
        assertThrows(NumberFormatException.class, () -> activity.share(null));
    }

    @Test
    public void theAboutButtonOpensTheAboutScreen() throws Exception {
        launch("about");
        toCountdownScreen();
        activity.findViewById(R.id.aboutButton).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(about.class.getName(), intent.getComponent().getClassName());
        about screen = Robolectric.buildActivity(about.class, intent).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The first child of the content view is the layout's root, and its first child shows
        // app_name.
        TextView name = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(screen.getString(R.string.app_name), name.getText().toString());
    }

    @Test
    public void theSensorsListenFromTheFirstScreenAndAgainAfterAResume() throws Exception {
        launch("sensors");
        SensorManager sensors = giveSensors();
        toCountdownScreen();
        // Near is delivered through the manager on the countdown screen; after pause and resume, a
        // shake sent the same way must still reach a registered listener.
        send(sensors, Sensor.TYPE_PROXIMITY, 0f);
        assertEquals(0f, activity.findViewById(R.id.rootLinear).getAlpha(), 0f);
        controller.pause().resume();
        send(sensors, Sensor.TYPE_ACCELEROMETER, 0f, 0f, 20f);
        assertTrue(activity.isShaking);
    }

    @Test
    public void aTorchLeftOnIsOffWhilePausedAndTheTimersStopAtDestroy() throws Exception {
        launch("torch");
        activity.targetTime = System.currentTimeMillis() + YEAR;
        toCountdownScreen();
        CameraManager cameras = activity.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // Set by hand so the pause and resume handlers see a camera with a flash and the torch on.
        activity.cameraManager = cameras;
        activity.cameraId = "0";
        activity.hasFlash = true;
        activity.torchOn = true;
        controller.pause();
        // Pause turns the torch off and resume turns it back on; each is checked after 1.5 s of
        // real time, not looper time.
        Thread.sleep(1500);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        controller.resume();
        Thread.sleep(1500);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        // After destroy, both timers are cancelled and refuse new tasks.
        controller.pause().stop().destroy();
        assertStopped(activity.tickTimer);
        assertStopped(activity.resetTimer);
    }

    @Test
    public void pauseMutesVibrationAndResumeReadsTheSavedSetting() {
        launch("pause");
        activity.vibrateEnabled = true;
        // Pause forces vibration off whatever its value; resume reads the stored flag, here true,
        // under the key build() set to false.
        controller.pause();
        assertFalse(activity.vibrateEnabled);
        appPrefs().edit().putBoolean(tok(6858415894452674483L), true).commit();
        controller.resume();
        assertTrue(activity.vibrateEnabled);
    }
}

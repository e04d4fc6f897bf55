package com.garbeza.countdowndeath;

import android.provider.Settings;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

// The start: does the host's part, launches the app as a user would, lets the consent and ad flow
// run, and prints what the countdown screen shows.
public class Launch extends AppTestBase {
    @Test
    public void launch() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                tok(6858414902315229107L), "launch-device");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        toCountdownScreen();
        if (activity.secondsView == null) {
            System.out.println("The countdown screen did not show.");
            return;
        }
        waitForTick();
        print("years", activity.yearsView);
        print("days", activity.daysView);
        print("hours", activity.hoursView);
        print("minutes", activity.minutesView);
        print("seconds", activity.secondsView);
        System.out.println("vibration: " + (activity.vibrateEnabled ? "on" : "off"));
    }

    private static void print(String name, TextView field) {
        System.out.println(name + ": " + field.getText());
    }
}

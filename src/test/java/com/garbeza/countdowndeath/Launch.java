package com.garbeza.countdowndeath;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

// The start: does the host's part, launches the app as a user would, lets the consent and ad flow
// run, and prints what the countdown screen shows.
public class Launch extends AppTestBase {
    @Test
    public void launch() throws Exception {
        giveDeviceId("launch-device");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        toCountdownScreen();
        if (activity.secondsView == null) {
            System.out.println("The countdown screen did not show.");
            return;
        }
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

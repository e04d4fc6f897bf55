/*
 * Checks the date sync from the realtime database and the checks on its URL at start. A long set
 * at the path registered for the device ends up in preferences under the same key the first launch
 * uses for the drawn date. An empty database URL, or one that carries a path, makes the launch
 * throw.
 */
package com.garbeza.countdowndeath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SyncedDateTest extends AppTestBase {
    private static final String DATE_KEY = tok(6858415400531435443L);

    @Test
    public void aDateWrittenAtTheDevicePathIsStored() {
        activity = build("synced").create().get();
        // Only create() runs, and the drawn date is removed, so a value found after idling can
        // only come from the database.
        appPrefs().edit().remove(DATE_KEY).commit();
        // The registration is added on the main thread and told of no value at its path.
        idle(0);
        assertFalse(appPrefs().contains(DATE_KEY));

        // The value set at the registered reference's path is stored as the same long once the
        // main looper runs.
        activity.childRef.a.setValue(activity.childRef.b_4, 1_900_000_000_000L);
        idle(0);
        assertEquals(1_900_000_000_000L, appPrefs().getLong(DATE_KEY, 0L));
    }

    @Test
    public void aDatabaseUrlThatIsEmptyOrHoldsAPathStopsTheStart() {
        b.c.c.c_2.Options options = b.c.c.c_2.b().c;
        String url = options.c;
        try {
            options.c = "";
            b.c.c.j.c_2 error = assertThrows(b.c.c.j.c_2.class, () -> launch("empty-url"));
            assertTrue(error.getMessage().contains("Specify DatabaseURL"));
            options.c = url + "/counts";
            error = assertThrows(b.c.c.j.c_2.class, () -> launch("path-url"));
            assertTrue(error.getMessage().endsWith("includes a path: /counts"));
        } finally {
            // b() hands out one app object for the whole process, so its URL must be put back for
            // later tests.
            options.c = url;
        }
    }
}

// Stand-in for the realtime database client's app object (not served here). Its database URL is a
// setting, the system property database.url, naming this machine by default; nothing is sent anywhere.
package b.c.c;

import b.c.c.j.i;

public class c_2 {
    private static c_2 defaultApp;

    public final Options c = new Options(System.getProperty("database.url", "http://localhost:9000"));
    public final Components d = new Components();

    public static synchronized c_2 b() {
        if (defaultApp == null) {
            defaultApp = new c_2();
        }
        return defaultApp;
    }

    // The app is alive as long as the process: nothing here deletes it.
    public void a() {
    }

    public static class Options {
        public String c;

        Options(String databaseUrl) {
            c = databaseUrl;
        }
    }

    public class Components {
        private final i database = new i(c_2.this);

        public <T> T a(Class<T> type) {
            return type.isInstance(database) ? type.cast(database) : null;
        }
    }
}

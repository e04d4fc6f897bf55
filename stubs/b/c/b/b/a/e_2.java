// Stand-in for the ad SDK's ad request and its builder: it keeps the extras bundle given per adapter.
package b.c.b.b.a;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    public final Map<Class<?>, Bundle> extras;

    public e_2(a_2 builder, Object unused) {
        extras = new HashMap<>(builder.extras);
    }

    public static class a_2 {
        private final Map<Class<?>, Bundle> extras = new HashMap<>();

        public a_2 a(Class<?> adapter, Bundle bundle) {
            extras.put(adapter, bundle);
            return this;
        }
    }
}

// Stand-in for the realtime database client's repo and its server: it keeps the values by path in
// memory and runs everything on the main thread. A registration is told the value at its path when
// it is added, and again whenever a write changes that value. setValue is the server side's write.
package b.c.c.j.w;

import android.os.Handler;
import android.os.Looper;

import b.c.c.j.b_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Repo {
    private final Map<String, Object> values = new HashMap<>();
    private final List<j> registrations = new ArrayList<>();

    public void o(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void add(j registration) {
        registrations.add(registration);
        registration.deliver(snapshot(registration.path()));
    }

    public void setValue(final l path, final Object value) {
        o(new Runnable() {
            @Override
            public void run() {
                if (Objects.equals(values.put(path.toString(), value), value)) return;
                for (j registration : new ArrayList<>(registrations)) {
                    if (registration.path().toString().equals(path.toString())) {
                        registration.deliver(snapshot(path));
                    }
                }
            }
        });
    }

    private b_2 snapshot(l path) {
        return new b_2(new Data(new Node(values.get(path.toString()))));
    }
}

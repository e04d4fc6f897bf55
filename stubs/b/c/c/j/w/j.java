// Stand-in for the realtime database client's event registration.
package b.c.c.j.w;

import b.c.c.j.b_2;

public abstract class j {
    public boolean c;
    public w0 b_4;

    // Whether the registration was dropped: nothing here drops one.
    public boolean a() {
        return false;
    }

    abstract l path();

    abstract void deliver(b_2 snapshot);
}

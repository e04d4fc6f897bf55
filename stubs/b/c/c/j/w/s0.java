// Stand-in for the realtime database client's value event registration.
package b.c.c.j.w;

import b.c.c.j.b_2;
import b.c.c.j.s;
import b.c.c.j.w.a1.k;

public class s0 extends j {
    public final Repo d;
    public final s e;
    public final k f;

    public s0(Repo d, s e, k f) {
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    l path() {
        return f.a;
    }

    @Override
    void deliver(b_2 snapshot) {
        e.a(snapshot);
    }
}

// Stand-in for the realtime database client's query spec: a path and its query params.
package b.c.c.j.w.a1;

import b.c.c.j.w.l;

public class k {
    public final l a;
    private final QueryParams params;

    public k(l a, QueryParams params) {
        this.a = a;
        this.params = params;
    }

    public static k a(l path) {
        return new k(path, QueryParams.DEFAULT);
    }

    public boolean b() {
        return params.loadsAllData;
    }
}

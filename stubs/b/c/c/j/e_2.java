// Stand-in for the realtime database client's reference: a repo, a path and query params.
package b.c.c.j;

import b.c.c.j.w.Repo;
import b.c.c.j.w.a1.QueryParams;
import b.c.c.j.w.l;

public class e_2 {
    public final Repo a;
    public final l b_4;
    public final QueryParams c = QueryParams.DEFAULT;

    public e_2(Repo a, l b_4) {
        this.a = a;
        this.b_4 = b_4;
    }
}

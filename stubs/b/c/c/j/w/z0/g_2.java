// Stand-in for the realtime database client's parsed URL: its repo info and the path it holds.
package b.c.c.j.w.z0;

import b.c.c.j.w.RepoInfo;
import b.c.c.j.w.l;

public class g_2 {
    public final RepoInfo a;
    public final l b;

    public g_2(RepoInfo a, l b) {
        this.a = a;
        this.b = b;
    }
}

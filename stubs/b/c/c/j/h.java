// Stand-in for the realtime database client's database: its repo info, its app and its repo, made once.
package b.c.c.j;

import b.c.c.c_2;
import b.c.c.j.w.Repo;
import b.c.c.j.w.RepoInfo;

public class h {
    public final RepoInfo a;
    public final c_2 b;
    public Repo c;

    public h(RepoInfo a, c_2 b) {
        this.a = a;
        this.b = b;
    }
}

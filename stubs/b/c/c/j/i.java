// Stand-in for the realtime database client's component: one database for each URL.
package b.c.c.j;

import b.c.c.c_2;
import b.c.c.j.w.RepoInfo;

import java.util.HashMap;
import java.util.Map;

public class i {
    private final c_2 app;
    private final Map<String, h> databases = new HashMap<>();

    public i(c_2 app) {
        this.app = app;
    }

    public synchronized h a(RepoInfo repoInfo) {
        h database = databases.get(repoInfo.url);
        if (database == null) {
            database = new h(repoInfo, app);
            databases.put(repoInfo.url, database);
        }
        return database;
    }
}

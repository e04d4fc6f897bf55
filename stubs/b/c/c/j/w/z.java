// Stand-in for the realtime database client's repo manager: one repo for each database URL, kept
// for the life of the process.
package b.c.c.j.w;

import b.c.c.c_2;
import b.c.c.j.h;

import java.util.HashMap;
import java.util.Map;

public class z {
    private static final Map<String, Repo> repos = new HashMap<>();

    public static synchronized Repo a(c_2 app, RepoInfo repoInfo, h database) {
        Repo repo = repos.get(repoInfo.url);
        if (repo == null) {
            repo = new Repo();
            repos.put(repoInfo.url, repo);
        }
        return repo;
    }
}

// Stand-in for the realtime database client's repo info: the database URL without a path.
package b.c.c.j.w;

public class RepoInfo {
    public final String url;

    public RepoInfo(String url) {
        this.url = url;
    }
}

// Stand-in for the realtime database client's URL parsing and assertions.
package b.c.c.j.w.z0;

import b.c.c.j.c_2;
import b.c.c.j.w.RepoInfo;

import java.net.URI;
import java.net.URISyntaxException;

public final class l {
    private l() {
    }

    /**
     * Any query string is dropped here, whereas the real client reads a namespace from its ns
     * parameter.
     */
    public static g_2 e(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            throw new c_2("Invalid database URL: " + url);
        }
        if (uri.getScheme() == null || uri.getHost() == null) {
            throw new c_2("Invalid database URL: " + url);
        }
        String path = uri.getPath() == null ? "" : uri.getPath();
        return new g_2(new RepoInfo(uri.getScheme() + "://" + uri.getAuthority()), new b.c.c.j.w.l(path));
    }

    public static void d(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hard assert failed: " + message);
        }
    }
}

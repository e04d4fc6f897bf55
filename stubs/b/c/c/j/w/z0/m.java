// Stand-in for the realtime database client's path validation.
package b.c.c.j.w.z0;

import b.c.c.j.c_2;

import java.util.regex.Pattern;

public final class m {
    private static final Pattern INVALID = Pattern.compile("[\\[\\]\\.#$\\x00-\\x1f\\x7f]");

    private m() {
    }

    // A path string: no '.', '#', '$', '[', ']' or control character in it.
    public static void a(String path) {
        if (INVALID.matcher(path).find()) {
            throw new c_2("Invalid path: " + path + ". It must not contain '.', '#', '$', '[', ']' or control characters.");
        }
    }

    // A path string at the root, which may also name the reserved .info branch.
    public static void b(String path) {
        a(path.startsWith(".info") ? path.substring(".info".length()) : path);
    }
}

// Stand-in for the support library's null check (not served here).
package a.a.k;

public final class s {
    private s() {
    }

    public static void o(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }
}

// Stand-in for the app's hidden-string decoder. It decodes nothing and holds no strings: each call
// returns an opaque token made from the id alone, its decimal digits.
package util.text.decode;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decodeString(long id) {
        return Long.toString(id);
    }
}

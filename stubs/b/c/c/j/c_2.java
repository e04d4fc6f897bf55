// Stand-in for the realtime database client's exception (not served here).
package b.c.c.j;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}

// Stand-in for the ad SDK's load error: its error code.
package b.c.b.b.a;

public class l {
    public final int a;

    public l(int a) {
        this.a = a;
    }
}

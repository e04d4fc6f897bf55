// Stand-in for the realtime database client's data in a snapshot: the node it holds.
package b.c.c.j.w;

public class Data {
    public final Node b;

    public Data(Node b) {
        this.b = b;
    }
}

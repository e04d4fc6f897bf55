// Stand-in for the realtime database client's snapshot: the data at a registration's path.
package b.c.c.j;

import b.c.c.j.w.Data;

public class b_2 {
    public final Data a;

    public b_2(Data a) {
        this.a = a;
    }
}

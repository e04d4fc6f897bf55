// Stand-in for the realtime database client's value listener.
package b.c.c.j;

public interface s {
    void a(b_2 snapshot);

    void b(c_2 error);
}

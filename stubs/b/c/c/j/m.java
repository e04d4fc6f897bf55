// Stand-in for the realtime database client's task that adds a registration to a reference's repo.
package b.c.c.j;

import b.c.c.j.w.j;

public class m implements Runnable {
    private final e_2 reference;
    private final j registration;

    public m(e_2 reference, j registration) {
        this.reference = reference;
        this.registration = registration;
    }

    @Override
    public void run() {
        reference.a.add(registration);
    }
}

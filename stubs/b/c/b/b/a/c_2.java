// Stand-in for the ad SDK's ad listener: every callback does nothing until overridden.
package b.c.b.b.a;

public abstract class c_2 {
    public void a() {
    }

    public void c(l error) {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }

    public void g() {
    }

    public void o() {
    }
}

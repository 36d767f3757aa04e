package unnamed;

/** Stand-in for a key of three parts (a, b, c). */
public final class cb2 {
    public final int a;
    public final int b;
    public final int c;

    public cb2(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

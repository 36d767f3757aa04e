package unnamed;

/** Stand-in for a Compose foundation modifier element under its renamed name: its three parts, kept as given. */
public final class xs0 implements ModifierChain {
    public final x6 first;
    public final dt0 second;
    public final n33 third;

    public xs0(x6 first, dt0 second, n33 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

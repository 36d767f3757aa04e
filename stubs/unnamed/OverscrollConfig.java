package unnamed;

/** Stand-in for Compose foundation's OverscrollConfiguration: the glow colour and padding an overscroll effect is made with. */
public final class OverscrollConfig {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public OverscrollConfig(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}

package unnamed;

/** Two springs moved together a frame at a time: a position and an alpha, each with its stiffness and damping. */
public final class DualSpring {
    public final SpringValue first = new SpringValue();
    public final SpringValue second = new SpringValue();
    public final double firstStiffness;
    public final double firstDamping;
    public final double secondStiffness;
    public final double secondDamping;

    public DualSpring(double firstStiffness, double firstDamping, double secondStiffness, double secondDamping) {
        this.firstStiffness = firstStiffness;
        this.firstDamping = firstDamping;
        this.secondStiffness = secondStiffness;
        this.secondDamping = secondDamping;
    }
}

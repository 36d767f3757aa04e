package unnamed;

/** Stand-in for an offset modifier node whose running animation, when set, gives the x it places at. */
public final class FaceTextForger {
    public AnimatedValue flow;
}

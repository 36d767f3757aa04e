package unnamed;

/** What a draw target hands its drawing to. */
public class DrawBinding {
    public Object drawTarget;
}

package unnamed;

/**
 * Stand-in for a renamed class of which only DeferredAction5 names members: V the flag its kind 0
 * sets, v the step kind 1 runs, b0 whether it is released, A the owner kind 2 hands it back to.
 */
public abstract class cj2 {
    public boolean V;
    public boolean b0;
    public p01 A;

    public abstract void v();
}

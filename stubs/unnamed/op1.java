package unnamed;

/** Stand-in for AndroidX's OnBackCompletedFallback under its renamed name: a is what it runs. */
public final class op1 {
    public final Runnable a;

    public op1(Runnable a) {
        this.a = a;
    }
}

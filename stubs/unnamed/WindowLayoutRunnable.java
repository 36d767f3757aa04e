package unnamed;

/** Hands a window layout to a registration's callback (kind 22). */
public final class WindowLayoutRunnable implements Runnable {
    public final int kind;
    public final mu2 registration;
    public final te3 layout;

    public WindowLayoutRunnable(int kind, mu2 registration, te3 layout) {
        this.kind = kind;
        this.registration = registration;
        this.layout = layout;
    }

    @Override
    public void run() {
        registration.c.accept(layout);
    }
}

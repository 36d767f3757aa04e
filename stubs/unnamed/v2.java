package unnamed;

/** Stand-in for activity-compose's ActivityResultLauncherHolder under its renamed name: the registered launcher, once registered. */
public final class v2 {
    public lq.Entry launcher;

    public void launch(Object input) {
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(input);
    }
}

package unnamed;

/**
 * Stand-in for Compose UI's posted layout-bounds updates of a host (ViewDebugBoundsRefresher):
 * kind 2 redraws it, kind 3 reads the system's setting again first.
 */
public final class PostAction implements Runnable {
    private final AndroidComposeView view;
    private final int kind;

    public PostAction(AndroidComposeView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            view.setShowLayoutBounds(DeviceDialogComposablesKt.isLayoutDebugEnabled());
        }
        view.invalidate();
    }
}

package unnamed;

/**
 * Stand-in for Compose foundation's WindowInsetsHolder as its insets listener uses it: whether it
 * consumes the insets, the current and the target (animation end) IME insets, and update, which
 * takes a new set of window insets; the views that use it (accessCount) share its insets listener.
 */
public final class Holder {
    public final boolean consumes;
    public final MutableInsets currentInsets = new MutableInsets(InsetsValues.ZERO, "imeAnimationSource");
    public final MutableInsets targetInsets = new MutableInsets(InsetsValues.ZERO, "imeAnimationTarget");
    public WindowInsetsCompat2 insets;
    public InsetsListener insetsListener;
    public int accessCount;

    public Holder(boolean consumes) {
        this.consumes = consumes;
    }

    public static void update(Holder holder, WindowInsetsCompat2 insets) {
        holder.insets = insets;
    }
}

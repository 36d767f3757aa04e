package unnamed;

/** A view that lays itself out again (p) when its window is there. */
public abstract class MenuLayoutView extends android.view.View {
    public MenuLayoutView(android.content.Context context) {
        super(context);
    }

    public abstract void p();
}

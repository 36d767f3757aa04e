package unnamed;

/** A view reference, as the window size lookups read it. */
public class ViewRef {
    public android.view.View view;
}

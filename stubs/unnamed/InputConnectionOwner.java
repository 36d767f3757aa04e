package unnamed;

/** A text input's owner as its input method lookups read it: the view it is in. */
public class InputConnectionOwner {
    public android.view.View view;
}

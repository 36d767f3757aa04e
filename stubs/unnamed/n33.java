package unnamed;

/**
 * Stand-in for Compose foundation's TextFieldSelectionManager under its renamed name, as the mouse
 * selection reads it: its layout d, whether it is editable (k()), the drag's start offset s, its
 * toolbar job k, its value (n()), the drag position n and whether its handles show (h).
 */
public class n33 {
    public LayoutResultHolder d;
    public int s;
    public kotlinx.coroutines.Job k;
    public long n;
    public boolean editable;
    public TextFieldValueLike value;
    public boolean showHandles;

    public boolean k() {
        return editable;
    }

    public TextFieldValueLike n() {
        return value;
    }

    public void h(boolean show) {
        showHandles = show;
    }
}

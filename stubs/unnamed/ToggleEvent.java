package unnamed;

/** An autofill event: the value autofill set. */
public class ToggleEvent {
    public android.view.autofill.AutofillValue value;
}

package unnamed;

/** Stand-in for Compose foundation's text classification widget kind: an edit text or a text view. */
public enum WidgetType {
    EditText,
    TextView
}

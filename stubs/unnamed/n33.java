package unnamed;

/** Stand-in for Compose foundation's TextFieldSelectionManager under its renamed name. */
public class n33 {
}

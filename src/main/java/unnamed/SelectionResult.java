package unnamed;

/** Whether the demo lets a request through or asks the user to leave the demo first. */
public enum SelectionResult {
    SelectedMediaAllowed,
    ExitRequired;
}

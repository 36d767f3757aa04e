package unnamed;

/** Stand-in for activity's OnBackPressedDispatcherOwner under its renamed name: the activity whose dispatcher (B) takes back presses. */
public interface pp1 {
}

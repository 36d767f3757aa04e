package unnamed;

/** Stand-in for androidx.lifecycle's ViewModelStoreOwner under its renamed name; its store is read through the activity. */
public interface tb3 {
}

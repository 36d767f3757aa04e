package unnamed;

/**
 * Stand-in for androidx.lifecycle's ViewModelProvider under its renamed name, built over a
 * view-model store owner (tb3), as ViewModelFactory extends it.
 */
public class BaseFactory {
    public final tb3 owner;

    public BaseFactory(tb3 owner) {
        this.owner = owner;
    }
}

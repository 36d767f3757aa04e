package unnamed;

public final class ViewModelFactory extends BaseFactory {
    /**
     * One ExtrasKey(7) instance shared by every user of DEFAULT.
     */
    public static final ExtrasKey DEFAULT = new ExtrasKey(7);

    public ViewModelFactory(tb3 owner) {
        super(owner);
    }
}

package unnamed;

public final class ViewModelFactory extends BaseFactory {
    /**
     * One ConstantFactory(7) instance shared by every user of DEFAULT.
     */
    public static final ConstantFactory DEFAULT = new ConstantFactory(7);

    public ViewModelFactory(OwnerContext owner) {
        super(owner);
    }
}

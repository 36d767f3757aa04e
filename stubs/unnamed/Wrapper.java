package unnamed;

/**
 * Stand-in for the holder whose values ThrowingAdapter's kind 11 lists (nothing in the app hands
 * one in): its values hold the items.
 */
public interface Wrapper {
    Values getValues();

    final class Values {
        public final Iterable items;

        public Values(Iterable items) {
            this.items = items;
        }
    }
}

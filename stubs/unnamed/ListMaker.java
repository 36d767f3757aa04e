package unnamed;

import java.util.List;

/** Timed intervals of items: start time of each interval, the items at a time, the count, and the first interval starting after a time. */
public interface ListMaker {
    long startAt(int index);

    List itemsAt(long timeMs);

    int count();

    int indexAfter(long timeMs);
}

package unnamed;

import kotlin.jvm.functions.Function1;

/** A sample with the id TimestampMapper2 gave it and the observer it was taken for. */
public final class TimestampedSample {
    public final long id;
    public final RawSample sample;
    public final Function1 observer;

    public TimestampedSample(long id, RawSample sample, Function1 observer) {
        this.id = id;
        this.sample = sample;
        this.observer = observer;
    }
}

package unnamed;

import java.util.concurrent.TimeUnit;

/** Stand-in for Kotlin's DurationUnit under its renamed name: i is its TimeUnit. */
public enum n50 {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    public final TimeUnit i;

    n50(TimeUnit unit) {
        this.i = unit;
    }
}

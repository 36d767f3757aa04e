/*
 * Variant 0 pairs each raw sample with an id from a shared counter and the stored function. Any
 * other variant divides a long by one million using integer division, so 2,500,000 becomes 2,
 * before passing it on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TimestampMapper2 implements Function1 {
    public final int variant;
    public final Function1 mapper;

    public TimestampMapper2(Function1 mapper, int i) {
        this.variant = i;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                RawSample rawSample = (RawSample) obj;
                long id;
                synchronized (IdCounter.lock) {
                    // Incrementing under IdCounter.lock keeps concurrent calls here from getting
                    // the same id.
                    id = IdCounter.nextId++;
                }
                Function1 observer = this.mapper;
                return new TimestampedSample(id, rawSample, observer);
            default:
                return this.mapper.invoke(Long.valueOf(((Number) obj).longValue() / 1000000L));
        }
    }
}

package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's MotionDurationScale as a Java element implements it, under the names
 * ModeFunction gives its members; it is the build's MotionDurationScale (o21), whose scale factor
 * is the default weight.
 */
public interface ModeOperation extends o21 {
    <R> R foldWith(Function2 operation, R initial);

    CoroutineContext.Element applyToValue(CoroutineContext.Key key);

    CoroutineContext applyToSource(CoroutineContext.Key key);

    CoroutineContext applyToEvent(CoroutineContext context);

    float getDefaultWeight();

    @Override
    default float w() {
        return getDefaultWeight();
    }

    @Override
    default CoroutineContext.Key<?> getKey() {
        return p2.c0;
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return foldWith(operation, initial);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return (E) applyToValue(key);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return applyToSource(key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return applyToEvent(context);
    }
}

package unnamed;

/**
 * Stand-in for Kotlin's Pair under the name its callers give it (a colour stop is the commonest
 * use): the two values, under each of the field names the callers read them by.
 */
public final class ColorStop {
    public final Object first;
    public final Object second;
    public final Object label;
    public final Object action;
    public final Object position;
    public final Object weight;
    public final Object key;
    public final Object bounds;
    public final Object order;
    public final Object height;
    public final Object i;
    public final Object j;

    public ColorStop(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.label = first;
        this.action = second;
        this.position = first;
        this.weight = second;
        this.key = first;
        this.bounds = second;
        this.order = first;
        this.height = second;
        this.i = first;
        this.j = second;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorStop && java.util.Objects.equals(first, ((ColorStop) other).first)
                && java.util.Objects.equals(second, ((ColorStop) other).second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** The savers ConverterSwitch restores through: an offset (as its two numbers) and a list (as is). */
public final class ConverterRegistry {
    public static final TypedHolder pointEntry = new TypedHolder(
            (ef0) (scope, value) -> value == null ? Boolean.FALSE : new ArrayList(Arrays.asList(((Point) value).x, ((Point) value).y)),
            (qe0) new ConverterSwitch(29)::invoke);
    public static final TypedHolder listEntry = new TypedHolder((ef0) (scope, value) -> value, (qe0) new ConverterSwitch(25)::invoke);

    private ConverterRegistry() {
    }
}

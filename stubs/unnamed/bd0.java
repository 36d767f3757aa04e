package unnamed;

import java.util.Iterator;

/** Stand-in for Guava's Joiner under its renamed name: b appends the items with the separator between them. */
public final class bd0 {
    private final String separator;

    public bd0(String separator) {
        this.separator = separator;
    }

    public StringBuilder b(StringBuilder builder, Iterator items) {
        while (items.hasNext()) {
            builder.append(items.next());
            if (items.hasNext()) {
                builder.append(separator);
            }
        }
        return builder;
    }
}

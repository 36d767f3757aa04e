package unnamed;

/** Stand-in for a media library's value curve under its renamed name: maps one value to another. */
public interface Curve {
    double transform(double value);
}

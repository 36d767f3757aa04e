package unnamed;

/** Something that reports how far along it is, from 0 to 1. */
public interface FractionSource {
    float fraction();
}

package unnamed;

/** Stand-in for Compose UI's PositionCalculator: screen positions into the root's local space. */
public interface CoordinateMapper {
    long toLocal(long screenPosition);
}

package unnamed;

/** Stand-in for Compose foundation's PaddingValues under its renamed name (ChartLayout is its plain form). */
public interface p83 {
}

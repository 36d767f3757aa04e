package unnamed;

/**
 * Stand-in for Compose foundation's RowColumnParentData: a row or column child's weight (0 none),
 * whether it fills its weighted share, and its own cross-axis alignment (colorUtil).
 */
public final class ScalarValue {
    public float weight;
    public boolean fill = true;
    public CrossAxisAlignment colorUtil;
}

package unnamed;

/**
 * Stand-in for Compose UI's FocusTargetNode as the focus search sees it, under its renamed name:
 * i is the node itself, v whether it is attached, p its coordinator, X0 its focus state and V0 its
 * bounds in the given coordinates.
 */
public abstract class uc0 extends h21 {
    public final h21 i = this;
    public xn1 p;

    public abstract Enum X0();

    public abstract FilterPredicate V0(jq0 coordinates);
}

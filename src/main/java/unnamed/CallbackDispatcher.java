/*
 * Placement callback that takes a PlacementScope, places the stored measurable at the origin with
 * a routine chosen by kind, and always returns Unit. Kinds 0, 5, 6, 7 and 13 call h. Kinds 1, 2,
 * 3, 8, 9, 11, 12 and any other value call j. Kind 10 calls k with a null argument and 12, and
 * kind 4 works out its own offset. Both fields are set once in the constructor, so a given
 * instance always takes the same branch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CallbackDispatcher implements Function1 {
    public final int kind;
    public final Measurable2 state;

    public CallbackDispatcher(Measurable2 placeable, int i) {
        this.kind = i;
        this.state = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Measurable2 placeable = this.state;
        Unit unit = Unit.INSTANCE;
        // Every branch casts the argument to PlacementScope, so an argument of any other type
        // throws ClassCastException.
        switch (i) {
            case 0:
                PlacementScope.h((PlacementScope) obj, placeable, 0, 0);
                break;
            case 1:
                PlacementScope.j((PlacementScope) obj, placeable, 0, 0);
                break;
            case 2:
                PlacementScope.j((PlacementScope) obj, placeable, 0, 0);
                break;
            case 3:
                PlacementScope.j((PlacementScope) obj, placeable, 0, 0);
                break;
            case 4:
                PlacementScope placementScope = (PlacementScope) obj;
                // Outside left-to-right layouts the x position is mirrored within the parent width
                if (placementScope.e() != LayoutDirection.Ltr && placementScope.g() != 0) {
                    // The packed offset keeps x in the high 32 bits and y as 0 in the low bits.
                    // With g() at 300 and a width of 100, x becomes 200.
                    long offset = ((long) (placementScope.g() - placeable.width)) << 32;
                    PlacementScope.a(placementScope, placeable);
                    placeable.placeAt(OffsetMath.add(offset, placeable.apparentOffset), 0.0f, null);
                    break;
                } else {
                    PlacementScope.a(placementScope, placeable);
                    placeable.placeAt(OffsetMath.add(0, placeable.apparentOffset), 0.0f, null);
                    break;
                }
            case 5:
                PlacementScope.h((PlacementScope) obj, placeable, 0, 0);
                break;
            case 6:
                PlacementScope.h((PlacementScope) obj, placeable, 0, 0);
                break;
            case 7:
                PlacementScope.h((PlacementScope) obj, placeable, 0, 0);
                break;
            case 8:
                PlacementScope.j((PlacementScope) obj, placeable, 0, 0);
                break;
            case 9:
                PlacementScope.j((PlacementScope) obj, placeable, 0, 0);
                break;
            case 10:
                PlacementScope.k((PlacementScope) obj, this.state, 0, 0, null, 12);
                break;
            case 11:
                PlacementScope.j((PlacementScope) obj, placeable, 0, 0);
                break;
            case 12:
                PlacementScope.j((PlacementScope) obj, placeable, 0, 0);
                break;
            case 13:
                PlacementScope.h((PlacementScope) obj, placeable, 0, 0);
                break;
            default:
                PlacementScope.j((PlacementScope) obj, placeable, 0, 0);
                break;
        }
        return unit;
    }
}

/*
 * Renders the stored JSON object through MyUiUtils with the composer passed as the first argument.
 * The fetch flag is passed on, and the parameter bits are adjusted first.
 */
package unnamed;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * Renders a JSON object with the given composer.
 */
public final class JsonPayloadAction implements PairAction
{
    public final JSONObject json;
    public final boolean isResourceFetchOngoing;
    public final int paramAction;

    public JsonPayloadAction(JSONObject payload, boolean isResourceFetchOngoing, int paramAction)
    {
        this.json = payload;
        this.isResourceFetchOngoing = isResourceFetchOngoing;
        this.paramAction = paramAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        // The Integer cast fails if the second argument is not an Integer, and getClass throws if
        // it is null.
        Composer zf = (Composer)p1;
        ((Integer)p2).getClass();
        // Sets the lowest bit before calling withChangedBit. For example, paramAction 6 becomes 7.
        int X = ParamsFactory.withChangedBit(this.paramAction | 1);
        MyUiUtils.renderJson(this.json, this.isResourceFetchOngoing, zf, X);
        return Unit.INSTANCE;
    }
}

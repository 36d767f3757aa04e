/*
 * Sets accessibility semantics on a draw target from a localized key, choosing the form by kind.
 * Kind 0 sets a state description and applies a role, kind 1 sets a plain description, and any
 * other kind sets a description from a fixed phrase wrapped around the key.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AvatarChangeFunction implements Function1
{
    public final int kind;
    public final NativeProductEnvironment environment;
    public final String key;

    public AvatarChangeFunction (NativeProductEnvironment environment, String key, int kind)
    {
        this.kind = kind;
        this.environment = environment;
        this.key = key;
    }

    @Override
    public final Object invoke (Object obj)
    {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        String str = key;
        NativeProductEnvironment j = environment;
        DrawTarget hs = (DrawTarget)obj;

        switch (i)
        {
            case 0:
                // Uses localizeValue here, while the other kinds use localize.
                String value = j.localizer.localizeValue(str);
                hs.set(SemanticsProperties.STATE_DESCRIPTION, value);
                DrawHelper.applyRole(hs);
                return unit;
            case 1:
                DrawHelper.setDescription(hs, j.localizer.localize(str));
                return unit;
            default:
                // The key is inserted into a fixed phrase before localizing, so the whole phrase
                // is what gets looked up.
                DrawHelper.setDescription(hs, j.localizer.localize("更换" + str + "的头像"));
                return unit;
        }
    }
}

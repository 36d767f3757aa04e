/*
 * One-argument function whose behaviour is chosen by kind, with argument used as a label or as an
 * expected identity. Kind 1 sets a DrawTarget's TEXT property to one TextSource, and kind 2 parses
 * the owner object of a JSON reply and checks it. Other kinds draw argument as a label, with kind
 * 0 also setting stroke 5. Any throwable is rethrown unchecked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.json.JSONObject;

public final class TransformAction implements Function1, android.media.LoudnessCodecController.OnLoudnessCodecUpdateListener {
    public final int kind;
    public final String argument;

    /** As the loudness controller's listener of a store: the codec parameters pass unchanged. */
    public TransformAction(BindingStore store) {
        // Kind -1 with a null argument sends invoke to the default drawing branch.
        this(null, -1);
    }

    public TransformAction(final String argument, final int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            switch (kind) {
                case 0: {
                    DrawTarget target = (DrawTarget) value;
                    DrawHelper.drawLabel(target, argument);
                    DrawHelper.setStroke(target, 5);
                    return Unit.INSTANCE;
                }
                case 1: {
                    DrawTarget target = (DrawTarget) value;
                    TextSource text = new TextSource(argument);
                    PropertyRef[] properties = DrawHelper.styleEntries;
                    target.set(SemanticsProperties.TEXT, ComposeHelpersKt.singletonListOf(text));
                    return Unit.INSTANCE;
                }
                case 2: {
                    final JSONObject it = (JSONObject) value;
                    // getJSONObject throws JSONException when owner is missing or is not an
                    // object.
                    final JSONObject ownerData = it.getJSONObject("owner");
                    final ApiResponse ownerResp = ParamsFactory.parseOwner(ownerData);
                    // An invalid response, or an identity other than argument, throws
                    // DeviceConnectException with IdentityMismatch; a null argument never matches.
                    if (!(ownerResp.isValid() && ownerResp.identity.equals(argument))) {
                        throw new DeviceConnectException(ErrorCode.IdentityMismatch, null);
                    }
                    return ownerResp;
                }
                default: {
                    DrawHelper.drawLabel((DrawTarget) value, argument);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Turns an authored JSON payload into a navigation call. Kind 0 reads "id" as a help topic, kind 1
 * reads "id" as a legal document, and any other kind maps the "route" string to one of four help
 * sections. Both entry points, b and invoke, run the same routing. JSON errors escape unchecked
 * through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthoredHelpRouter implements oe0 {
    public final int kind;
    public final Function1 onNavigate;
    public final JSONObject payload;

    public AuthoredHelpRouter(final Function1 onNavigate, final JSONObject payload, final int kind) {
        this.kind = kind;
        this.onNavigate = onNavigate;
        this.payload = payload;
    }

    /** The FAQ row's click as its caller casts it (oe0). */
    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // A missing "id" makes getString throw JSONException, which leaves through the
                    // catch below. Otherwise the wrapped topic goes straight to onNavigate.
                    this.onNavigate.invoke(new HelpTopic(Objects.requireNonNull(this.payload.getString("id"))));
                    return Unit.INSTANCE;
                case 1:
                    this.onNavigate.invoke(new LegalDocument(Objects.requireNonNull(this.payload.getString("id"))));
                    return Unit.INSTANCE;
                default:
                    final String route = this.payload.getString("route");
                    HelpSection helpSection = null;
                    // The route match is exact and case-sensitive: "faq" gives HelpSection.FAQ,
                    // but "FAQ" matches no case and leaves helpSection null.
                    if (route != null) {
                        switch (route) {
                            case "faq":
                                helpSection = HelpSection.FAQ;
                                break;
                            case "about":
                                helpSection = HelpSection.About;
                                break;
                            case "instructions":
                                helpSection = HelpSection.Instructions;
                                break;
                            case "version":
                                helpSection = HelpSection.Version;
                                break;
                        }
                    }
                    // An unrecognised route is logged, onNavigate is not called, and null is
                    // returned instead of Unit.
                    if (helpSection == null) {
                        AppLogger.warn("Unknown authored Help route");
                        return null;
                    }
                    this.onNavigate.invoke(helpSection);
                    return Unit.INSTANCE;
            }
        } catch (JSONException e) {
            // The JSONException is rethrown as is, not wrapped, so callers see the original
            // checked exception although invoke declares none. The throw keyword only satisfies
            // Java's flow rules, since sneakyThrow never returns.
            throw AuthoredHelpRouter.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any Throwable passes through
        // unchanged and the RuntimeException return type is never reached.
        throw (T) thrown;
    }
}

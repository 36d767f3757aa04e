/*
 * Composes one of two dialog bodies, fixed by the constructor used. Kind 0 shows the info card
 * built from the card JSON, with hasAvatar passed through. Kind 1 stacks three text lines through
 * rc1.line. The second constructor is the one rc1.d uses for its texts. Both kinds skip to the
 * group's end when the composer reports no change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * The avatar dialogs' bodies, by kind: 0 LocalOnlyAvatarDialog's information card (the add flow's
 * card with the dialog's texts); 1 a confirmation dialog's subtitle, note and body lines.
 */
public final class n71 implements Function2 {
    public final int kind;
    public final boolean hasAvatar;
    public final NativeProductEnvironment environment;
    public final JSONObject card;
    public final String subtitle;
    public final String note;
    public final String body;

    /**
     * This constructor sets kind 0 and leaves the three strings null; they are never read for this
     * kind.
     */
    public n71(boolean hasAvatar, NativeProductEnvironment environment, JSONObject card) {
        this.kind = 0;
        this.hasAvatar = hasAvatar;
        this.environment = environment;
        this.card = card;
        this.subtitle = null;
        this.note = null;
        this.body = null;
    }

    /**
     * This constructor sets kind 1 and leaves the environment and card null; kind 1 never touches
     * them.
     */
    public n71(String subtitle, String note, String body) {
        this.kind = 1;
        this.hasAvatar = false;
        this.environment = null;
        this.card = null;
        this.subtitle = subtitle;
        this.note = note;
        this.body = body;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            ComposeHelpersKt2.InfoCard(card, null, null, hasAvatar, composer, 0, 6);
        } else {
            // The subtitle uses the main style (16 sp, weight 500, text colour). The note and body
            // use the secondary style (14 sp, weight 400, secondary colour), in that order.
            rc1.line(subtitle, false, composer);
            rc1.line(note, true, composer);
            rc1.line(body, true, composer);
        }
        return Unit.INSTANCE;
    }
}

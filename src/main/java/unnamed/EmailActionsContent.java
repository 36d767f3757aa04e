/*
 * Lays out a copy action and a write action inside a box, side by side or stacked depending on the
 * box's max width. f casts its three arguments to the box scope, composer and change bits. It then
 * remembers a MeasurePolicyImpl keyed on the template, the fit decision and the recipients.
 * Finally it opens one layout node and emits two ContactActionText calls tagged from accountName.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class EmailActionsContent implements ff0 {
    public final ArrayList items;
    public final SlotBounds emailTemplate;
    public final List recipients;
    public final JSONObject json;
    public final float textSize;
    public final String accountName;
    public final oe0 onCopyClick;
    public final oe0 onWriteClick;

    public EmailActionsContent(ArrayList items, SlotBounds emailTemplate, List recipients,
                        JSONObject json, float textSize, String accountName, oe0 onCopyClick, oe0 onWriteClick) {
        this.items = items;
        this.emailTemplate = emailTemplate;
        this.recipients = recipients;
        this.json = json;
        this.textSize = textSize;
        this.accountName = accountName;
        this.onCopyClick = onCopyClick;
        this.onWriteClick = onWriteClick;
    }

    @Override
    public final Object f(Object o, Object o1, Object o2) {
        BoxWithConstraintsScopeImpl windowSize = (BoxWithConstraintsScopeImpl) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        windowSize.getClass();
        // When bits 1 and 2 are both clear, the scope check sets 4 or 2; e.g. changed 0 with g
        // returning false becomes 2.
        if ((changed & 6) == 0) {
            changed |= composer.g(windowSize) ? 4 : 2;
        }
        // With changed 2, (2 & 0x13) is 2, not 18, so the second argument is true; only a masked
        // value of exactly 18 gives false. The else branch calls V instead of emitting.
        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
            // Both actions fit side by side when the summed widths plus spacing fit the available size
            boolean fitsInline;
            // For example, 200 from eo.V0 and a max width of 220 gives 216 ≤ 220, so the actions
            // stay inline; at a max width of 210 they stack.
            if (eo.V0(this.items) + 16.0F <= windowSize.getMaxWidth()) {
                fitsInline = true;
            } else {
                fitsInline = false;
            }

            SlotBounds emailTemplate = this.emailTemplate;
            // Using | instead of || runs every check on each pass, whatever earlier checks return.
            boolean templateChanged = composer.i(emailTemplate) | composer.h(fitsInline);
            List recipients = this.recipients;
            boolean policyChanged = templateChanged | composer.i(recipients);
            Object rememberedPolicy = composer.N();
            // The policy is rebuilt only when the template, the fit flag or the recipients
            // changed, or N returns the empty marker; otherwise the stored one is reused.
            if (policyChanged || rememberedPolicy == ComposerConstants.a) {
                rememberedPolicy = new MeasurePolicyImpl(emailTemplate, fitsInline, recipients);
                composer.k0(rememberedPolicy);
            }

            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            int compositeKey = Long.hashCode(composer.T);
            ApplierHandle localMap = composer.m();
            ModifierChain modifier = vw.W(composer, ModifierCompanion.INSTANCE);
            kr.c.getClass();
            composer.e0();
            if (composer.S) {
                composer.l(yq0.a0);
            } else {
                composer.n0();
            }

            lb.U(p2.F, composer, measurePolicy);
            lb.U(p2.E, composer, localMap);
            Integer compositeKeyBoxed = compositeKey;
            lb.U(p2.G, composer, compositeKeyBoxed);
            lb.R(composer);
            lb.U(p2.D, composer, modifier);
            String accountName = this.accountName;
            String copyTag = accountName + "-copy-email";
            // recipients needs at least two entries: index 0 goes to the copy action and index 1
            // to the write action; otherwise get throws IndexOutOfBoundsException.
            SlotBounds firstRecipient = (SlotBounds) recipients.get(0);
            boolean stacked = !fitsInline;
            JSONObject json = this.json;
            float textSize = this.textSize;
            DeviceDialogComposablesKt.ContactActionText(json, "复制邮箱", textSize, copyTag, firstRecipient, stacked, this.onCopyClick, composer, 48);
            DeviceDialogComposablesKt.ContactActionText(json, "写邮件", textSize, v90.i(accountName, "-write-email"), (SlotBounds) recipients.get(1), stacked, this.onWriteClick, composer, 48);
            composer.r(true);
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }
}

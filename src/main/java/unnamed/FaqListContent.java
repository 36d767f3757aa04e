/*
 * Composable content that lays out FAQ rows from JSON. For each object in items it finds the FAQ
 * entry with the matching title, emits a box node holding a clickable element tagged with that
 * entry's id, and emits a divider box drawing footerJson between consecutive rows. The click
 * action captures onClick and the matched entry and is reused across passes until either input
 * changes. When composer.S returns false no rows are emitted and composer.V is called instead. Any
 * JSON or other failure is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class FaqListContent implements Function3 {

    public final ArrayList items;
    public final List faqItems;
    public final Function1 onClick;
    public final JSONObject headerJson;
    public final JSONObject bodyJson;
    public final JSONObject linkJson;
    public final JSONObject footerJson;

    public FaqListContent(ArrayList items, List faqItems, Function1 onClick, JSONObject headerJson, JSONObject bodyJson, JSONObject linkJson, JSONObject footerJson) {
        this.items = items;
        this.faqItems = faqItems;
        this.onClick = onClick;
        this.headerJson = headerJson;
        this.bodyJson = bodyJson;
        this.linkJson = linkJson;
        this.footerJson = footerJson;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        try {
            RenderScope scope = (RenderScope) first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;

            scope.getClass();

            // The second argument is false only when bit 4 of changed is set and bit 0 is clear.
            // For changed 16, 16 & 17 is 16, so false is passed, while 17 or 0 give true.
            if (composer.S(changed & 1, (changed & 17) != 16)) {
                ArrayList items = this.items;
                int size = items.size();
                int position = 0;
                int index = 0;
                nextItem:
                while (position < size) {
                    Object element = items.get(position);
                    position++;
                    int nextIndex = index + 1;

                    // index can only go negative after int overflow. In that case
                    // throwIndexOverflow is called, and the throw of null ends the call either
                    // way.
                    if (index < 0) {
                        ComposeHelpersKt.throwIndexOverflow();
                        throw null;
                    }

                    JSONObject item = (JSONObject) element;

                    // Each item is shown with the FAQ entry whose title equals the item's text.
                    for (JSONObject faqItem : (List<JSONObject>) faqItems) {
                        // getString throws JSONException when title or text is missing, and the
                        // outer catch rethrows it unchanged.
                        if (ComposeHelpersKt2.objectsEqual(faqItem.getString("title"), item.getString("text"))) {
                            fh boxAlignment = DisplayConstants.boxAlignment;
                            MeasurePolicy policy = TransitionDefaults.specFor(boxAlignment, false);
                            int keyHash = Long.hashCode(composer.T);
                            ApplierHandle handle = composer.m();

                            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                            ModifierChain rowModifier = DeviceDialogComposablesKt.rememberModifierCached(composer, modifier);

                            composer.e0();

                            boolean inserting = composer.S;
                            ComposeShape factory = ApplierNode.factory;
                            if (inserting) {
                                composer.l(factory);
                            } else {
                                composer.n0();
                            }

                            NodeSetter setPolicy = DisplayConstants.setPolicy;
                            UiHelpers.rememberOrUpdate(setPolicy, composer, policy);

                            NodeSetter setHandle = DisplayConstants.setHandle;
                            UiHelpers.rememberOrUpdate(setHandle, composer, handle);

                            Integer boxedHash = keyHash;
                            NodeSetter setKeyHash = DisplayConstants.setKeyHash;
                            UiHelpers.rememberOrUpdate(setKeyHash, composer, boxedHash);

                            UiHelpers.applyPending(composer);

                            NodeSetter setModifier = DisplayConstants.setModifier;
                            UiHelpers.rememberOrUpdate(setModifier, composer, rowModifier);

                            // The tag is the prefix faq- plus the entry's id string, for example
                            // faq-12 for id 12.
                            ModifierChain taggedModifier = u2.M(modifier, "faq-" + faqItem.getString("id"));

                            Function1 onClick = this.onClick;
                            // The bitwise | makes both composer.g and composer.i run on every
                            // pass, not just until one of them reports a change.
                            boolean inputsChanged = composer.g(onClick) | composer.i(faqItem);
                            Object clickAction = composer.N();
                            // A new AuthoredHelpRouter is stored with composer.k0 only when an
                            // input changed or composer.N returned ComposerConstants.EMPTY.
                            // Otherwise the value read from composer.N is reused.
                            if (inputsChanged || clickAction == ComposerConstants.EMPTY) {
                                clickAction = new AuthoredHelpRouter(onClick, faqItem, 0);
                                composer.k0(clickAction);
                            }

                            zf3.r(taggedModifier, (oe0) clickAction, false, ComposeHelpersKt.getOrCreateHandle(1602707249, new ComposableContent3(item, this.headerJson, this.bodyJson, this.linkJson, 1), composer), composer, 3072, 4);
                            // Dividers go between rows only: with three items, index 0 and 1 get
                            // one and index 2 does not.
                            if (index < items.size() - 1) {
                                composer.b0(-1366124453);

                                fh dividerAlignment = DisplayConstants.dividerAlignment;
                                ModifierChain dividerModifier = ModifierFactory.INSTANCE.wrapWithPainter(modifier, dividerAlignment);

                                MeasurePolicy dividerPolicy = TransitionDefaults.specFor(boxAlignment, false);

                                int dividerKeyHash = Long.hashCode(composer.T);
                                ApplierHandle dividerHandle = composer.m();

                                ModifierChain cachedDividerModifier = DeviceDialogComposablesKt.rememberModifierCached(composer, dividerModifier);

                                composer.e0();
                                if (composer.S) {
                                    composer.l(factory);
                                } else {
                                    composer.n0();
                                }

                                UiHelpers.rememberOrUpdate(setPolicy, composer, dividerPolicy);

                                UiHelpers.rememberOrUpdate(setHandle, composer, dividerHandle);

                                ComposeUtils.updateAndRecord(dividerKeyHash, composer, setKeyHash, composer);

                                UiHelpers.rememberOrUpdate(setModifier, composer, cachedDividerModifier);

                                // The divider's content is footerJson drawn by DrawStatusRect
                                // inside the divider box built just above.
                                ComposeHelpersKt2.DrawStatusRect(this.footerJson, composer, 0);
                                composer.r(true);
                            } else {
                                composer.b0(599882189);
                            }

                            composer.r(false);
                            composer.r(true);
                            index = nextIndex;
                            // Jumping to the outer loop means only the first FAQ entry whose title
                            // matches is used for an item.
                            continue nextItem;
                        }
                    }

                    // Reached when no FAQ entry matches the item's text. No further items are
                    // processed, and invoke returns null instead of Unit.
                    Errors.noSuchElement("Collection contains no element matching the predicate.");
                    return null;
                }
            } else {
                composer.V();
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves invoke unwrapped and unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

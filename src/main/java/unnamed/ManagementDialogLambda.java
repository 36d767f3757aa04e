/*
 * Packs four callbacks into one three-argument function: mode picks the body, and arg0, arg1 and
 * callback are cast to what that body needs. Mode 0 handles choosing a content item. It maps the
 * current entries for a saved device and forwards the matching entry's id. Modes 1 and 2 are
 * composable slots that emit a tagged cancel button in a dialog. Any other mode emits a text
 * button whose label and action depend on whether the presentation stage is Preview. The three
 * composable bodies read their third argument as change flags and skip work when nothing changed.
 */
package unnamed;

import kotlin.Function;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ManagementDialogLambda implements Function3 {
    public final int mode;
    public final Object arg0;
    public final Object arg1;
    public final Function callback;

    public ManagementDialogLambda(Object obj, Object obj2, Function contentCallback, int i) {
        this.mode = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.callback = contentCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object next;
        boolean z = true;
        boolean z2 = false;
        Unit unit = Unit.INSTANCE;
        Function contentCallback = this.callback;
        Object obj4 = this.arg1;
        Object obj5 = this.arg0;
        // mode is fixed at construction, so each instance always runs the same body.
        switch (this.mode) {
            case 0:
                ProductConnectedState productConnectedState = (ProductConnectedState) obj5;
                SavedDevice savedDevice = (SavedDevice) obj4;
                Function3 triFunction = (Function3) contentCallback;
                ProductContentItem productContentItem = (ProductContentItem) obj;
                Integer num = (Integer) obj2;
                num.getClass();
                List list = (List) obj3;
                productContentItem.getClass();
                list.getClass();
                Iterable iterable = productConnectedState.entries;
                // Maps every entry, in iteration order, to a content item for savedDevice so it
                // can be compared with the list passed in.
                ArrayList arrayList = new ArrayList(ComposeHelpersKt.sizeOrDefault(iterable));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(CommonUtils.toContentItem((ProductMediaEntry) it.next(), savedDevice));
                }
                // A list that no longer equals the freshly mapped one is treated as stale and the
                // call does nothing.
                if (!list.equals(arrayList)) {
                    return unit;
                }
                Iterator it2 = iterable.iterator();
                // Linear search for the first entry whose mapped item equals the chosen one. When
                // none matches, next ends as null and nothing is invoked.
                do {
                    if (!it2.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it2.next();
                } while (!CommonUtils.toContentItem((ProductMediaEntry) next, savedDevice).equals(productContentItem));
                ProductMediaEntry productMediaEntry = (ProductMediaEntry) next;
                if (productMediaEntry == null) {
                    return unit;
                }
                // The callback receives the entry id, the index argument and the whole entry
                // iterable.
                triFunction.invoke(productMediaEntry.id, num, iterable);
                return unit;
            case 1:
                JSONObject jSONObject = (JSONObject) obj5;
                List list2 = (List) obj4;
                Function0 action = (Function0) contentCallback;
                ModifierChain modifierChain = (ModifierChain) obj;
                Composer composer = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                modifierChain.getClass();
                // When the bits of value 2 and 4 are both clear, the modifier's change state is
                // unknown. The composer is then asked, and 4 (changed) or 2 (unchanged) is merged
                // into the flags.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= !composer.changed(modifierChain) ? 2 : 4;
                }
                // Composes unless the flags masked by 19 equal 18. For example, flags 0 with an
                // unchanged modifier become 2, and 2 & 19 is 2, so the button is composed.
                if (composer.shouldCompose(iIntValue2 & 1, (iIntValue2 & 19) != 18)) {
                    // The list must hold at least one JSON object; the first one supplies the
                    // button content.
                    JSONObject jSONObject2 = (JSONObject) list2.get(0);
                    // (flags & 14) | 48 passes the modifier's change bits on and adds 48 for the
                    // tag argument.
                    ModifierChain taggedModifier = TagModifiers.tagged(modifierChain, "management-dialog-cancel", composer, (iIntValue2 & 14) | 48);
                    boolean zG = composer.changed(action);
                    Object objN = composer.rememberedValue();
                    // The invoker is rebuilt only on first composition or when action changes, so
                    // recompositions hand dialogButton the same instance.
                    if (zG || objN == ComposerConstants.empty) {
                        objN = new DelegatingInvoker(2, action);
                        composer.updateRememberedValue(objN);
                    }
                    DeviceDialogComposablesKt.dialogButton(jSONObject, jSONObject2, taggedModifier, null, false, (Function0) objN, composer, 0, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                JSONObject jSONObject3 = (JSONObject) obj5;
                JSONObject jSONObject4 = (JSONObject) obj4;
                Function0 action2 = (Function0) contentCallback;
                ModifierChain modifierChain2 = (ModifierChain) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                modifierChain2.getClass();
                if ((iIntValue3 & 6) == 0) {
                    iIntValue3 |= !composer2.changed(modifierChain2) ? 2 : 4;
                }
                if ((iIntValue3 & 19) != 18) {
                    z2 = true;
                }
                if (composer2.shouldCompose(iIntValue3 & 1, z2)) {
                    // The button content is the child of arg1 found by a fixed name. Unlike mode
                    // 1, the action is passed straight through with no remembered wrapper.
                    DeviceDialogComposablesKt.dialogButton(jSONObject3, ComposeHelpersKt2.findChildByName(jSONObject4, "重命名 / 取消"), TagModifiers.tagged(modifierChain2, "management-rename-cancel", composer2, (iIntValue3 & 14) | 48), null, false, action2, composer2, 0, 24);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                ProductMediaPresentation productMediaPresentation = (ProductMediaPresentation) obj5;
                ProductMediaEditorActions productMediaEditorActions = (ProductMediaEditorActions) obj4;
                Function0 action3 = (Function0) contentCallback;
                ModifierChain modifierChain3 = (ModifierChain) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                modifierChain3.getClass();
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= !composer3.changed(modifierChain3) ? 2 : 4;
                }
                if ((iIntValue4 & 19) == 18) {
                    z = false;
                }
                if (composer3.shouldCompose(iIntValue4 & 1, z)) {
                    ProcessingPhase processingPhase = productMediaPresentation.stage;
                    ProcessingPhase processingPhase2 = ProcessingPhase.Preview;
                    // Label and action both switch on the Preview stage: Preview uses the editor's
                    // adjust action, and any other stage uses the callback. (flags << 3) & 112
                    // moves the modifier's change bits from values 2–8 up to 16–64, the slot of
                    // the second argument.
                    TextStyles.ThemeStaticLocal(processingPhase == processingPhase2 ? "返回调整" : "重新选择", modifierChain3, false, false, false, 48.0f, 0.0f, 0, 0.0f, false, null, null, null, null, false, 0.0f, processingPhase == processingPhase2 ? productMediaEditorActions.adjust : action3, composer3, ((iIntValue4 << 3) & 112) | 0x30180, 0, 65496);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}

/*
 * Packs the arguments for one of three composable calls into a single Function2, so it can be
 * invoked later with a composer and a changed value. The chosen constructor sets kind and decides
 * which type first, second and third hold. invoke casts them back according to kind and calls
 * ComposeLayout.TextPair, ComposeHelpersKt2.JsonField or JsonReader.SelectableRow.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import org.json.JSONObject;

public final class ComposeActionLambda implements Function2 {
    /**
     * 0, 1 or 2, set by the constructor; the field types depend on it, so any new constructor must
     * keep invoke's casts in step.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final int changed;
    public final int defaults;

    /**
     * kind 0: second holds text, third holds secondText and first holds the modifier chain.
     */
    public ComposeActionLambda(String text, String secondText, ModifierChain modifierChain, boolean flag, int changed, int defaults) {
        this.kind = 0;
        this.second = text;
        this.third = secondText;
        this.first = modifierChain;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * kind 1: first holds the JSON object; second and third hold the two strings.
     */
    public ComposeActionLambda(JSONObject json, String text, String secondText, boolean flag, int changed, int defaults) {
        this.kind = 1;
        this.first = json;
        this.second = text;
        this.third = secondText;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * kind 2: first holds the modifier chain, second the supplier and third the content lambda.
     */
    public ComposeActionLambda(ModifierChain modifierChain, Function0 supplier, boolean flag, ComposableLambda2 content, int changed, int defaults) {
        this.kind = 2;
        this.first = modifierChain;
        this.second = supplier;
        this.flag = flag;
        this.third = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changed;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.kind) {
            case 0:
                String text = (String) secondValue;
                String secondText = (String) thirdValue;
                ModifierChain modifierChain = (ModifierChain) firstValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int defaultFlags = this.defaults;
                int flags = ParamsFactory.updateFlags(changedFlags | 1);
                ComposeLayout.TextPair(text, secondText, modifierChain, this.flag, composer, flags, defaultFlags);
                return unit;
            case 1:
                JSONObject json = (JSONObject) firstValue;
                String text2 = (String) secondValue;
                String secondText2 = (String) thirdValue;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int defaultFlags2 = this.defaults;
                int flags2 = ParamsFactory.updateFlags(changedFlags | 1);
                ComposeHelpersKt2.JsonField(json, text2, secondText2, this.flag, composer2, flags2, defaultFlags2);
                return unit;
            // Reached for kind 2, the only other value the constructors set.
            default:
                ModifierChain modifierChain2 = (ModifierChain) firstValue;
                Function0 supplier = (Function0) secondValue;
                ComposableLambda2 content = (ComposableLambda2) thirdValue;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int defaultFlags3 = this.defaults;
                int flags3 = ParamsFactory.updateFlags(changedFlags | 1);
                JsonReader.SelectableRow(modifierChain2, supplier, this.flag, content, composer3, flags3, defaultFlags3);
                return unit;
        }
    }
}

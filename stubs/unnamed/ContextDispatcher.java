/*
 * Starts the classification's intent, if it has one, from the stored context when invoked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs a text classification's own action (kind 11): starts its intent from the context. */
public final class ContextDispatcher implements Function0 {
    public final int kind;
    public final Context context;
    public final TextClassification classification;

    public ContextDispatcher(int kind, Context context, TextClassification classification) {
        this.kind = kind;
        this.context = context;
        this.classification = classification;
    }

    @Override
    public Object invoke() {
        Intent intent = classification.getIntent();
        if (intent != null) {
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}

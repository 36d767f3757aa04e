package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import kotlin.jvm.functions.Function0;

/** A text context menu item's label: 9 a text item's, 25 a classification's, 26 a remote action's title. */
public final class LabelDispatcher implements Function0 {
    public final int kind;
    public final Object source;

    public LabelDispatcher(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
                return ((TextMenuEntry) source).text;
            case 25:
                return String.valueOf(((TextClassification) source).getLabel());
            default:
                return String.valueOf(((RemoteAction) source).getTitle());
        }
    }
}

/*
 * Each invoke receives a Composer and an Integer and forwards every captured field to the chosen
 * renderer, with a changed-flags value recomputed with its lowest bit set. The field that supplies
 * those flags differs by case. Case 0 uses mask and passes size as an ordinary argument. Case 1
 * uses size and passes mask as a separate trailing argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Two renderers in one class. caseIndex 0 renders a text in a style (ImageSource) through
 * ProductNavigator.renderItem, and 1 renders a JSONObject item through UiHelpers.renderJsonItem.
 * The constructors take their arguments in different orders.
 */
public final class ProductActionLambda implements Function2 {
    public final Object payload;
    public final ModifierChain callback;
    public final String key;
    public final int startIndex;
    public final boolean enabled;
    public final int count;
    public final int size;
    public final int mask;
    public final int caseIndex;
    
    /**
     * Sets caseIndex 0. payload must be an ImageSource, and size reaches renderItem as a plain
     * argument.
     */
    public ProductActionLambda(final String key, final ModifierChain callback, final ImageSource payload, final int startIndex, final boolean enabled, final int count, final int size, final int mask) {
        this.caseIndex = 0;
        this.key = key;
        this.callback = callback;
        this.payload = payload;
        this.startIndex = startIndex;
        this.enabled = enabled;
        this.count = count;
        this.size = size;
        this.mask = mask;
    }
    
    /**
     * Sets caseIndex 1. payload must be a JSONObject, and key, enabled and startIndex arrive in a
     * different order than in the other constructor.
     */
    public ProductActionLambda(final JSONObject payload, final ModifierChain callback, final String key, final boolean enabled, final int startIndex, final int count, final int size, final int mask) {
        this.caseIndex = 1;
        this.payload = payload;
        this.callback = callback;
        this.key = key;
        this.enabled = enabled;
        this.startIndex = startIndex;
        this.count = count;
        this.size = size;
        this.mask = mask;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int caseIndex = this.caseIndex;
        final Unit instance = Unit.INSTANCE;
        final ModifierChain callback = this.callback;
        final Object payload = this.payload;
        switch (caseIndex) {
            // In both branches, calling getClass on the boxed Integer throws NullPointerException
            // if the flags argument is null. Its value is otherwise unused.
            default: {
                ((Integer)o2).getClass();
                UiHelpers.renderJsonItem((JSONObject)payload, callback, this.key, this.enabled, this.startIndex, this.count, (Composer)o, ComposerUtil.updateChangedFlags(this.size | 0x1), this.mask);
                return instance;
            }
            case 0: {
                final Composer composer2 = (Composer)o;
                ((Integer)o2).getClass();
                ProductNavigator.renderItem(this.key, callback, (ImageSource)payload, this.startIndex, this.enabled, this.count, this.size, composer2, ComposerUtil.updateChangedFlags(this.mask | 0x1));
                return instance;
            }
        }
    }
}

/*
 * Captures every argument of ProductUi.drawTopicCard, so a composer can later replay that call
 * through h.
 */
package unnamed;

import kotlin.Unit;

import org.json.JSONObject;

public final class ProductContentAction implements ef0 {
    public final JSONObject settings;
    public final String key;
    public final JSONObject extras;
    public final int count;
    public final float startX;
    public final float startY;
    public final boolean enabled;
    public final float alpha;
    public final ModifierChain scope;

    public ProductContentAction(JSONObject settings, String key, JSONObject extras, int count, float startX, float startY, boolean enabled, float alpha, ModifierChain scope, int changed) {
        this.settings = settings;
        this.key = key;
        this.extras = extras;
        this.count = count;
        this.startX = startX;
        this.startY = startY;
        this.enabled = enabled;
        this.alpha = alpha;
        this.scope = scope;
    }

    @Override
    public final Object h(Object composerArg, Object changed) {
        ((Number) changed).intValue();
        int parameter = ComposerUtil.updateChangedFlags(1);
        Composer composer = (Composer) composerArg;
        ProductUi.drawTopicCard(this.settings, this.key, this.extras, this.count, this.startX, this.startY, this.enabled, this.alpha, this.scope, composer, parameter);
        return Unit.INSTANCE;
    }
}

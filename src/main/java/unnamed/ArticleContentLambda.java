/*
 * Composable content block for an article card. When the composer lets it run, it builds or reuses
 * a layout node measured by a remembered TextMeasurePolicy. It then emits the title, the subtitle,
 * an email line, a pair of contact options and an optional feedback caption. The constructor
 * captures all inputs once, and invoke checks them against the composer so remembered objects are
 * rebuilt only when their inputs differ. Remembered slots are read and written in a fixed order,
 * because the composer matches them by position.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.List;

import org.json.JSONObject;

public final class ArticleContentLambda implements Function3 {
   public final String articleId;
   public final int count;
   public final String feedbackText;
   public final JSONObject headerJson;
   public final JSONObject contentJson;
   public final String subtitle;
   public final JSONObject titleStyleJson;
   public final SlotBounds emailDetail;
   public final JSONObject imageStyleJson;
   public final List items;
   public final JSONObject labelsJson;
   public final JSONObject layoutJson;
   public final Density colors;
   public final Function1 navigator;
   public final NativeProductEnvironment shapes;
   public final ScalingTextView typography;

   public ArticleContentLambda(JSONObject headerJson, Density colors, ScalingTextView typography, NativeProductEnvironment shapes, JSONObject contentJson, String subtitle, JSONObject titleStyleJson, SlotBounds emailDetail, String feedbackText, JSONObject imageStyleJson, List items, int count, JSONObject labelsJson, String articleId, JSONObject layoutJson, Function1 navigator) {
      this.headerJson = headerJson;
      this.colors = colors;
      this.typography = typography;
      this.shapes = shapes;
      this.contentJson = contentJson;
      this.subtitle = subtitle;
      this.titleStyleJson = titleStyleJson;
      this.emailDetail = emailDetail;
      this.feedbackText = feedbackText;
      this.imageStyleJson = imageStyleJson;
      this.items = items;
      this.count = count;
      this.labelsJson = labelsJson;
      this.articleId = articleId;
      this.layoutJson = layoutJson;
      this.navigator = navigator;
   }

   @Override
   public Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      try {
         RenderScope scope = (RenderScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         scope.getClass();
         // When the flags show unchanged inputs and skipping is allowed, the whole body is skipped
         // and the previous output stays.
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // The policy input list checked here covers only what TextMeasurePolicy takes. A new
            // policy is built if any one of them changed or if nothing was stored yet (EMPTY);
            // otherwise the stored policy is reused.
            boolean changed = composer.changedInstance(this.headerJson);
            changed |= composer.changed(this.colors);
            changed |= composer.changedInstance(this.typography);
            changed |= composer.changedInstance(this.shapes);
            changed |= composer.changedInstance(this.contentJson);
            changed |= composer.changed(this.subtitle);
            changed |= composer.changedInstance(this.titleStyleJson);
            changed |= composer.changedInstance(this.emailDetail);
            changed |= composer.changed(this.feedbackText);
            changed |= composer.changedInstance(this.imageStyleJson);
            changed |= composer.changedInstance(this.items);
            changed |= composer.changed(this.count);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (changed || remembered == empty) {
               remembered = new TextMeasurePolicy(this.headerJson, this.colors, this.contentJson, this.subtitle, this.titleStyleJson, this.emailDetail, this.feedbackText, this.imageStyleJson, this.items, this.count, this.typography, this.shapes);
               composer.updateRememberedValue(remembered);
            }

            MeasurePolicy measurePolicy = (MeasurePolicy)remembered;
            // The composition key is folded to an int hash. It is stored on the node along with
            // the policy, the applier and the modifier.
            int hash = Long.hashCode(composer.compositionKey);
            ApplierHandle applier = composer.applier();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ModifierChain modifier = DeviceDialogComposablesKt.rememberModifierCached(composer, modifierCompanion);
            ColorPalette.defaults.getClass();
            composer.startReusableNode();
            // When new content is being inserted, the node is created. Otherwise the existing
            // node is reused.
            if (composer.inserting) {
               composer.createNode(ApplierNode.SIDE_EFFECT);
            } else {
               composer.useNode();
            }

            UiHelpers.rememberOrUpdate(DisplayConstants.MEASURE_POLICY_KEY, composer, measurePolicy);
            UiHelpers.rememberOrUpdate(DisplayConstants.APPLIER_KEY, composer, applier);
            Integer boxedHash = hash;
            UiHelpers.rememberOrUpdate(DisplayConstants.HASH_KEY, composer, boxedHash);
            UiHelpers.flushPending(composer);
            UiHelpers.rememberOrUpdate(DisplayConstants.MODIFIER_KEY, composer, modifier);
            JSONObject content = this.contentJson;
            // getString throws JSONException when "title" is missing, and the catch below rethrows
            // it unchanged; "email" is read the same way further down.
            String title = content.getString("title");
            title.getClass();
            ComposeHelpersKt2.DrawLabelText(this.headerJson, null, title, false, 0.0F, 0.0F, 0, null, false, null, composer, 0, 1018);
            String subtitle = this.subtitle;
            subtitle.getClass();
            JSONObject labels = this.labelsJson;
            // The subtitle colour is the "fill" colour of a child of labelsJson found by name.
            // labels is used again later for the colour of the feedback caption.
            TextStyles.StyledText(subtitle, null, 14.0F, 0, JsonReader.readColor(ComposeHelpersKt2.findChildByName(labels, "文章 / 导语"), "fill"), 0, 0.0F, false, false, null, false, 0, 0.0F, null, composer, 384, 0, 16362);
            String articleId = this.articleId;
            // Tags are built from articleId. For example, "a7" gives "a7-email" here and
            // "a7-feedback" for the caption.
            ModifierChain emailModifier = BoxLayout.tagged(modifierCompanion, articleId + "-email");
            String email = content.getString("email");
            email.getClass();
            ComposeHelpersKt2.DrawLabelText(this.titleStyleJson, emailModifier, email, false, 0.0F, 0.0F, 0, null, false, null, composer, 0, 1016);
            float height = JsonReader.readFloat(this.imageStyleJson, "height");
            articleId.getClass();
            Function1 navigator = this.navigator;
            // Both callbacks depend on navigator, articleId and content. They are ArticleAction
            // instances that differ only in the last argument (0 for the first option, 1 for the
            // second), and each is kept in its own remembered slot.
            boolean firstChanged = composer.changed(navigator) | composer.changed(articleId) | composer.changedInstance(content);
            Object firstAction = composer.rememberedValue();
            if (firstChanged || firstAction == empty) {
               firstAction = new ArticleAction(navigator, articleId, content, 0);
               composer.updateRememberedValue(firstAction);
            }

            Function0 onFirst = (Function0)firstAction;
            boolean secondChanged = composer.changed(navigator) | composer.changed(articleId) | composer.changedInstance(content);
            Object secondAction = composer.rememberedValue();
            if (secondChanged || secondAction == empty) {
               secondAction = new ArticleAction(navigator, articleId, content, 1);
               composer.updateRememberedValue(secondAction);
            }

            Function0 onSecond = (Function0)secondAction;
            DeviceDialogComposablesKt.ContactOptionsPair(this.layoutJson, height, articleId, this.emailDetail, onFirst, onSecond, composer, 0);
            String feedback = this.feedbackText;
            // Each branch opens its own replaceable group with a distinct key. When feedbackText
            // switches between null and a value, the group is swapped rather than the stored slots
            // being mismatched. A null value emits nothing.
            if (feedback == null) {
               composer.startReplaceableGroup(589387920);
               composer.endGroupFlag(false);
            } else {
               composer.startReplaceableGroup(589387921);
               TextStyles.StyledText(feedback, BoxLayout.tagged(modifierCompanion, articleId.concat("-feedback")), 12.0F, 0, JsonReader.readColor(ComposeHelpersKt2.findChildByName(labels, "图片裁剪 / 说明"), "fill"), 0, 0.0F, false, false, null, false, 0, 0.0F, null, composer, 384, 0, 16360);
               composer.endGroupFlag(false);
            }

            composer.endGroupFlag(true);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Any failure, including the checked JSONException, is rethrown as-is through
         // sneakyThrow. Because sneakyThrow itself throws, the outer throw is never reached.
         throw sneakyThrow(thrown);
      }
   }

   // Lets the checked JSONException from getString pass without being declared.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * Adapts a captured bundle of video state, scrubber, callbacks and an owner object into a
 * two-argument Compose-style function. The constructor stores everything, and invoke receives only
 * a composer and a flags integer. invoke casts owner and extra according to mode, then forwards
 * every captured value to a BitstreamUtil binding call. Modes 0 and 1 treat owner as a
 * ProductMediaPresentation with ProductMediaEditorActions, and any other mode treats it as a
 * DemoState with a ProfileController. The call always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ActionLambda implements Function2 {
   public final ProductVideoState state;
   public final VideoScrubber action;
   public final Object extra;
   public final Function1 context;
   public final Function2 parent;
   public final Function0 onFirst;
   public final Function0 onSecond;
   public final Function0 onThird;
   /**
    * Chooses the branch in invoke: 0 and 1 bind a presentation, and every other value binds a demo
    * state.
    */
   public final int mode;
   public final Object owner;

   public ActionLambda(Object owner, ProductVideoState state, VideoScrubber action, Function1 context, Function2 parent, Function0 onFirst, Function0 onSecond, Function0 onThird, Object extra, int unusedFlags, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.state = state;
      this.action = action;
      this.context = context;
      this.parent = parent;
      this.onFirst = onFirst;
      this.onSecond = onSecond;
      this.onThird = onThird;
      this.extra = extra;
   }

   @Override
   public Object invoke(Object composerArg, Object flagsArg) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Object extra = this.extra;
      Object owner = this.owner;
      int resolvedMode;
      // The casts in each branch throw ClassCastException when owner, extra or composerArg do not
      // match the mode, for example mode 0 with a DemoState owner.
      switch(mode) {
      case 0:
         ProductMediaPresentation presentation = (ProductMediaPresentation)owner;
         ProductMediaEditorActions editorActions = (ProductMediaEditorActions)extra;
         Composer composer = (Composer)composerArg;
         ((Integer)flagsArg).getClass();
         resolvedMode = ParamsFactory.resolveMode(1);
         BitstreamUtil.bindPresentation(presentation, this.state, this.action, this.context, this.parent, this.onFirst, this.onSecond, this.onThird, editorActions, composer, resolvedMode);
         break;
      case 1:
         ProductMediaPresentation otherPresentation = (ProductMediaPresentation)owner;
         ProductMediaEditorActions otherEditorActions = (ProductMediaEditorActions)extra;
         Composer otherComposer = (Composer)composerArg;
         ((Integer)flagsArg).getClass();
         resolvedMode = ParamsFactory.resolveMode(1);
         BitstreamUtil.bindPresentation(otherPresentation, this.state, this.action, this.context, this.parent, this.onFirst, this.onSecond, this.onThird, otherEditorActions, otherComposer, resolvedMode);
         break;
      default:
         DemoState demoState = (DemoState)owner;
         ProfileController profileController = (ProfileController)extra;
         Composer demoComposer = (Composer)composerArg;
         ((Integer)flagsArg).getClass();
         resolvedMode = ParamsFactory.resolveMode(1);
         BitstreamUtil.bindDemoState(demoState, this.state, this.action, this.context, this.parent, this.onFirst, this.onSecond, this.onThird, profileController, demoComposer, resolvedMode);
      }

      return unit;
   }
}

/*
 * Composable text-field wrapper. render records which arguments changed, fills in defaults and
 * keeps the field's text and selection in remembered state, then delegates to
 * ComposeRunner.basicTextField. A restart block built from the resolved arguments lets the
 * composer call render again. Loading the class sets DEFAULT_VALUE to 0 and calls
 * CoroutineLauncher.packSize(40, 40) once.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

public abstract class MediaPanelComposable {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    CoroutineLauncher.packSize(40.0f, 40.0f);
  }

  public static final void render(
      final String text,
      final Function1 onClick,
      ModifierChain modifier,
      boolean enabled,
      ImageSource imageSource,
      InputOptions density,
      InputActions style,
      boolean expanded,
      int minLines,
      int maxLines,
      ModeMarker minCallback,
      Function1 maxCallback,
      SolidColor cornerShape,
      Function3 trailing,
      Composer composer,
      final int unchanged) {
    composer.startRestartGroup(2026950908);
    int flags;
    // Each parameter owns a 3-bit slot in the flags. A slot the caller left empty gets 4 shifted
    // into place when the composer reports a change and 2 when it does not, so text gives 4 or 2
    // and onClick gives 32 or 16.
    if ((unchanged & 6) == 0) {
      flags = (composer.changed(text) ? 4 : 2) | unchanged;
    } else {
      flags = unchanged;
    }
    if ((unchanged & 48) == 0) {
      flags |= (composer.changedInstance(onClick) ? 32 : 16);
    }
    if ((unchanged & 384) == 0) {
      flags |= (composer.changed(modifier) ? 256 : 128);
    }
    // Slot 4 (24576) and slot 9 (268435456) receive fixed values instead of a comparison.
    int flags2 = ((unchanged & 3072) == 0 ? flags | (composer.changedBoolean(enabled) ? 2048 : 1024) : flags) | 24576;
    if ((unchanged & 196608) == 0) {
      flags2 |= (composer.changed(imageSource) ? 131072 : 65536);
    }
    if ((unchanged & 1572864) == 0) {
      flags2 |= (composer.changed(density) ? 1048576 : 524288);
    }
    if ((unchanged & 12582912) == 0) {
      flags2 |= (composer.changed(style) ? 8388608 : 4194304);
    }
    if ((unchanged & 100663296) == 0) {
      flags2 |= (composer.changedBoolean(expanded) ? 67108864 : 33554432);
    }
    if ((unchanged & 805306368) == 0) {
      flags2 |= 268435456;
    }
    int flags3 = (composer.changed(cornerShape) ? 16384 : 8192) | 0x30db6;
    boolean clickUnchanged = false;
    ModeMarker minCallback2;
    Function1 maxCallback2;
    Function3 trailing2;
    // The mask keeps bit 0 plus each slot's middle bit, and the all-2 pattern expects those middle
    // bits set with bit 0 clear. The body therefore runs when bit 0 is set or any slot does not
    // read "same"; otherwise it skips to the group end.
    if (composer.shouldExecute(flags2 & 1, (0x12492493 & flags2) != 306783378 || (flags3 & 0x12493) != 74898)) {
      composer.startDefaults();
      EmptyMarker empty = ComposerConstants.EMPTY;
      int flags4;
      // With bit 0 of unchanged set and valid defaults, the caller's values stand. Otherwise
      // minLines, maxLines, both callbacks and trailing are replaced by defaults, whatever the
      // caller passed.
      if ((unchanged & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        minCallback2 = minCallback;
        maxCallback2 = maxCallback;
        trailing2 = trailing;
        flags4 = flags2 & 0x8fffffff;
      } else {
        // Defaults are one line when expanded; when collapsed, minLines is Integer.MAX_VALUE and
        // maxLines is 1.
        minLines = expanded ? 1 : Integer.MAX_VALUE;
        flags4 = flags2 & 0x8fffffff;
        minCallback2 = LinkProtocol.CodecFifteen;
        Object preview = composer.rememberedValue();
        if (preview == empty) {
          preview = new ArgDispatcher(11);
          composer.updateRememberedValue(preview);
        }
        maxCallback2 = (Function1) preview;
        ComposableLambda2 defaultTrailing = DeviceDialogComposablesKt.defaultSaver;
        maxLines = 1;
        trailing2 = defaultTrailing;
      }
      composer.endDefaults();
      Object saver = composer.rememberedValue();
      // The text state is created once with selection 0 and kept across passes; later passes copy
      // its selection and composition onto the current text.
      if (saver == empty) {
        saver = CharClass.mutableStateOf(new FrameConfig(text, 0L, 6));
        composer.updateRememberedValue(saver);
      }
      ValueState gestureSession = (MutableStateHolder) saver;
      FrameConfig defaultSaver = (FrameConfig) gestureSession.getValue();
      long selection = defaultSaver.selection;
      TextRangeUtils composition = defaultSaver.composition;
      TextSource content = new TextSource(text);
      FrameConfig value = new FrameConfig(content, selection, composition);
      boolean dirty = composer.changed(value);
      Object sync = composer.rememberedValue();
      // The sync lambda is rebuilt whenever the combined value differs, and is then handed to
      // SideEffects.sideEffect.
      if (dirty || sync == empty) {
        sync = new LambdaDispatcher(
            6,
            value,
            gestureSession);
        composer.updateRememberedValue(sync);
      }
      SideEffects.sideEffect((Function0) sync, composer);
      // (flags4 & 14) == 4 means the text slot reads "changed", which replaces the remembered text
      // state with a fresh one holding the new text.
      int textChanged = (flags4 & 14) == 4 ? 1 : 0;
      Object textState = composer.rememberedValue();
      if (textChanged != 0 || textState == empty) {
        textState = CharClass.mutableStateOf(text);
        composer.updateRememberedValue(textState);
      }
      MutableStateHolder gestureSession2 = (MutableStateHolder) textState;
      Object defaults = TextInputOptions.DEFAULT;
      int low = density.capitalization;
      CapitalizationMode capitalization = new CapitalizationMode(low);
      // A value of -1 means unset. Capitalization then falls back to 0, a null autoCorrect to
      // true, and an imeAction of -1 to 1.
      if (low == -1) {
        capitalization = null;
      }
      int max = capitalization != null ? capitalization.value : 0;
      Boolean disabled = density.autoCorrect;
      boolean enabled2 = disabled != null ? disabled.booleanValue() : true;
      int dst = density.imeAction;
      ImeActionMode imeAction = new ImeActionMode(dst);
      if (dst == -1) {
        imeAction = null;
      }
      int colorStateList = imeAction != null ? imeAction.value : 1;
      InputHint hint = InputHint.DEFAULT;
      TextInputOptions carouselItems = new TextInputOptions(expanded, max, enabled2, 1, colorStateList, hint);
      boolean startY = !expanded;
      // When expanded, both line counts become 1 and startY is false. Collapsed with defaults,
      // startHint is Integer.MAX_VALUE and customHintStyle is 1.
      int customHintStyle = expanded ? 1 : maxLines;
      int startHint = expanded ? 1 : minLines;
      // The change callback is rebuilt when the text state changes or when the onClick slot reads
      // 32, meaning changed.
      boolean itemClick = composer.changed(gestureSession2) | ((flags4 & 112) == 32 ? true : clickUnchanged);
      Object it = composer.rememberedValue();
      if (itemClick || it == empty) {
        it = new LambdaDispatcher2(
            onClick,
            gestureSession,
            gestureSession2,
            2);
        composer.updateRememberedValue(it);
      }
      ComposeRunner.basicTextField(
          value,
          (Function1) it,
          modifier,
          imageSource,
          minCallback2,
          maxCallback2,
          cornerShape,
          startY,
          startHint,
          customHintStyle,
          carouselItems,
          style,
          enabled,
          trailing2,
          composer,
          flags4 & 0x380 | flags4 >> 6 & 0x1c00 | 0x1b6000 | flags3 << 9 & 0x1c00000,
          flags4 >> 15 & 0x380 | flags4 & 0x1c00 | flags4 & 0xe000 | 0x30000);
    } else {
      composer.skipToGroupEnd();
      minCallback2 = minCallback;
      maxCallback2 = maxCallback;
      trailing2 = trailing;
    }
    ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
    // A non-null scope gets a block that replays render with the resolved callbacks, trailing and
    // line counts, and with the original unchanged flags.
    if (endRestartGroup != null) {
      endRestartGroup.block = new ContentRow(
          text,
          onClick,
          modifier,
          enabled,
          imageSource,
          density,
          style,
          expanded,
          minLines,
          maxLines,
          minCallback2,
          maxCallback2,
          cornerShape,
          trailing2,
          unchanged);
    }
  }
}

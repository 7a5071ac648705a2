/*
 * Emits a top bar layout node for a TopBarState inside a restartable composition group. It checks
 * expandedHeight, remembers a derived container color that it animates, and chains draw, semantics
 * and pointer-input modifiers onto content.modifier before creating or reusing a layout node.
 * Inside that node, BarLayout receives the colors, title parts, navigation icon and a drag state
 * that is recreated when content changes. The group either runs fully or skips to its end, and in
 * both cases it registers a restart lambda afterwards.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ExpandedHeightContainer {
  public static final ExpandedHeightContainer INSTANCE = new ExpandedHeightContainer();

  /**
   * changed carries the caller's change bits for content, and the bits under mask 6 say whether
   * content's state is already known.
   */
  public final void expandedHeightContent(TopBarState content, UiComposer composer, int changed) {
    float expandedHeight = content.expandedHeight;
    composer.startRestartGroup(2137486921);
    // When neither bit of mask 6 is set, content is compared here: 4 marks it changed and 2 marks
    // it the same. For example, changed 0 with an unchanged content gives dirty 2.
    int dirty = (changed & 6) != 0 ? changed : changed | (composer.changed(content) ? 4 : 2);
    // Work runs unless the low two dirty bits equal 2, meaning content is known to be unchanged.
    // The dirty value 2 from the example passes false as the second argument, which allows a skip.
    if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
      BarColors colors = content.colors;
      // 0x7f800000 is the IEEE 754 exponent pattern of infinity, so masking off the sign bit and
      // comparing rejects both infinities, and NaN is checked on its own. A height that is not
      // finite throws before any node is emitted.
      if (Float.isNaN(expandedHeight)
          || (Float.floatToRawIntBits(expandedHeight) & 0x7fffffff) >= 2139095040) {
        Preconditions.throwIllegalArgument("The expandedHeight is expected to be specified and finite");
        return;
      }
      boolean colorsChanged = composer.changed(colors) | composer.changed(null);
      Object colorState = composer.rememberedValue();
      // The derived color state is rebuilt only when colors changes or the slot is still empty;
      // otherwise the remembered state is reused.
      if (colorsChanged || colorState == ComposerSentinels.EMPTY) {
        colorState = StateFactory.derivedStateOf(new BarStateLambda(content, (byte) 0));
        composer.updateRememberedValue(colorState);
      }
      StateValue animatedColor = ColorAnimation.animateColor(
          ((ColorValue) ((StateValue) colorState).getValue()).value,
          MotionTokens.resolve(MotionKind.DefaultEffects, composer),
          composer);
      ComposableFn titleContent =
          ComposeUtils.composableLambda(-1658896622, new BarContentLambda(content, (byte) 1), composer);
      composer.startReplaceGroup(690108113);
      composer.end(false);
      EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
      UiModifier baseModifier = content.modifier.then(emptyModifier);
      boolean animatedColorChanged = composer.changed(animatedColor);
      Object drawBlock = composer.rememberedValue();
      // A new draw lambda is remembered only when the animated color state object changes, so
      // drawBehind keeps a stable block otherwise.
      if (animatedColorChanged || drawBlock == ComposerSentinels.EMPTY) {
        drawBlock = new StateLambda(animatedColor, (byte) 21);
        composer.updateRememberedValue(drawBlock);
      }
      UiModifier drawModifier = DrawModifiers.drawBehind(baseModifier, (Callback1) drawBlock);
      Object semanticsBlock = composer.rememberedValue();
      // The semantics block and the pointer handler take no inputs, so each is stored on first
      // composition and reused afterwards.
      if (semanticsBlock == ComposerSentinels.EMPTY) {
        semanticsBlock = new SimpleLambda((byte) 8);
        composer.updateRememberedValue(semanticsBlock);
      }
      UiModifier semanticsModifier =
          SemanticsModifiers.semantics(drawModifier, false, (Callback1) semanticsBlock);
      Object pointerHandler = composer.rememberedValue();
      if (pointerHandler == ComposerSentinels.EMPTY) {
        pointerHandler = BarPointerHandler.INSTANCE;
        composer.updateRememberedValue(pointerHandler);
      }
      PointerInputEventHandler handler = (PointerInputEventHandler) pointerHandler;
      UiModifier pointerModifier =
          PointerInputModifiers.pointerInput(semanticsModifier, Unit.INSTANCE, handler);
      LayoutPolicy measurePolicy = BoxLayouts.measurePolicy(UiConstants.topStartAlignment, false);
      int keyHash = ComposeKeys.compositeKeyHash(composer);
      LocalsMap locals = composer.currentLocalsMap();
      UiModifier materialized = ModifierMaterializer.materialize(composer, pointerModifier);
      UiNode.companion.getClass();
      composer.startReusableNode();
      // While inserting, a new layout node is created; on recomposition the existing node is
      // reused and only updated by the setters below.
      if (composer.inserting) {
        composer.createNode(NodeConstructors.LAYOUT_NODE);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(UiConstants.setMeasurePolicy, composer, measurePolicy);
      NodeUpdater.set(UiConstants.setLocals, composer, locals);
      KeyHashSetter keyHashSetter = UiConstants.setCompositeKeyHash;
      // The composite key hash is written only when inserting or when the remembered hash differs
      // from the current one.
      if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
        NodeUpdates.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
      }
      NodeUpdater.set(UiConstants.setModifier, composer, materialized);
      WindowInsetsSpec windowInsets = content.windowInsets;
      UiModifier insetsModifier = ComposeUtils.insetsPadding(new InsetsHolder(windowInsets));
      LocalKey layoutLocal = BarLayout.local;
      // (dirty & 0x0E) == 4 holds only when content was flagged as changed, and in that case a
      // fresh BarDragState replaces the remembered one.
      int contentChanged = (dirty & 0x0E) == 4 ? 1 : 0;
      Object dragStateValue = composer.rememberedValue();
      if (contentChanged != 0 || dragStateValue == ComposerSentinels.EMPTY) {
        dragStateValue = new BarDragState();
        composer.updateRememberedValue(dragStateValue);
      }
      DragState dragState = (DragState) dragStateValue;
      long containerColor = colors.containerColor;
      long scrolledContainerColor = colors.scrolledContainerColor;
      long navigationIconColor = colors.navigationIconColor;
      long titleColor = colors.titleColor;
      ComposableFn title = content.title;
      TextStyleValue titleStyle = content.titleStyle;
      TextStyleValue subtitleStyle = content.subtitleStyle;
      Callback2 navigationIcon = content.navigationIcon;
      float height = content.expandedHeight;
      Object noOpAction = composer.rememberedValue();
      if (noOpAction == ComposerSentinels.EMPTY) {
        noOpAction = new ActionLambda((byte) 18);
        composer.updateRememberedValue(noOpAction);
      }
      BarLayout.layout(
          insetsModifier,
          dragState,
          containerColor,
          scrolledContainerColor,
          titleColor,
          navigationIconColor,
          title,
          titleStyle,
          subtitleStyle,
          (Callback0) noOpAction,
          navigationIcon,
          titleContent,
          height,
          composer,
          0);
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope scope = composer.endRestartGroup();
    // When the composer returns a scope, it stores a RestartLambda holding the original changed
    // value, this and content, so the method can be run again with the same arguments.
    if (scope != null) {
      scope.block = new RestartLambda((byte) 2, changed, this, content);
    }
  }
}

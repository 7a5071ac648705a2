/*
 * Holds several unrelated three-argument bodies in one class, picked by the kind byte, with two
 * captured values in first and second. Most kinds are composable bodies that take a composer as
 * the second argument and change flags or nothing as the third. They emit columns for brightness,
 * vibration, or a title and message, run a list builder, or build a modifier. Kind 2 forwards to
 * an undelivered-element handler, and kind 6 applies a typeface span to a range of text instead of
 * composing. Cached values use the rememberedValue and updateRememberedValue pair, so each body
 * must read its slots in the same order on every run.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Vibrator;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class ComposeBlockFunction implements TriFunction {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * kind selects the branch in invoke, and first and second are the captured values that branch
     * casts to its own types, so a kind paired with the wrong captures fails with
     * ClassCastException.
     */
    public ComposeBlockFunction(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        NodeFactory nodeFactory = UiLayoutNode.FACTORY;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // EMPTY marks a remembered slot that has never been written; every remember block below
        // compares against it to decide whether to build a fresh value.
        EmptyMarker empty = SlotValues.EMPTY;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // Font style used when the span style sets none.
        int noFontStyle = 0;
        // Each kind is a separate captured body sharing this class.
        switch (b) {
            case 0: {
                Activity activity = (Activity) first;
                FloatStateHolder brightness = (FloatStateHolder) second;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                // The low change bit, and whether the masked flags differ from 16, go to
                // shouldExecute; when it returns false the whole column is skipped with
                // skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    UiModifier padded = PaddingModifiers.padding(modifier, 16.0f);
                    LayoutPolicy policy = ColumnPolicies.columnPolicy(LayoutStatics.TOP, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap locals = composer.currentLocals();
                    UiModifier materialized = NodeLookup.materializeModifier(composer, padded);
                    // A reusable node is started, then created when the composer is inserting or
                    // reused otherwise; the policy, locals, key hash and modifier setters follow
                    // before end(true) closes the node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_POLICY, composer, policy);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                    LocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
                    TextComposables.text("Screen Brightness", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((TextStyleSet) composer.consume(typography)).titleStyle, composer, 6, 131070);
                    // The percentage truncates: a brightness of 0.337 gives (int) 33.7 = 33, so
                    // the text ends in only, 33%.
                    String description = StringJoins.joinInt("Overrides brightness for this app only, ", (int) (brightness.getFloatValue() * 100.0f), "%");
                    TextStyleSpec bodyStyle = ((TextStyleSet) composer.consume(typography)).bodyStyle;
                    TextComposables.text(description, PaddingModifiers.paddingEdges(modifier, 0.0f, 8.0f, 0.0f, 13), 0L, 0L, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 131068);
                    float level = brightness.getFloatValue();
                    // The slider is limited to the range 0.02 to 1.0, so it cannot move below
                    // 0.02.
                    FloatRange range = new FloatRange(0.02f, 1.0f);
                    boolean activityChanged = composer.changedInstance(activity);
                    Object onChange = composer.rememberedValue();
                    // The change callback is rebuilt when the activity instance changes or the
                    // slot is still empty; otherwise the cached instance is reused.
                    if (activityChanged || onChange == empty) {
                        onChange = new CapturePairLambda(activity, brightness, (byte) 1);
                        composer.updateRememberedValue(onChange);
                    }
                    SliderComposables.slider(level, (UnaryCallback) onChange, null, false, range, null, null, composer, 0, 492);
                    boolean activityChanged2 = composer.changedInstance(activity);
                    Object onClick = composer.rememberedValue();
                    // The click callback follows the same rule and is keyed only on the activity.
                    if (activityChanged2 || onClick == empty) {
                        onClick = new ActivityLambda(activity, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    LayoutStatics.textButton((NullaryCallback) onClick, null, false, null, null, null, null, ButtonLabels.BRIGHTNESS_BUTTON, composer, 805306368);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Vibrator vibrator = (Vibrator) first;
                List list = (List) second;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    UiModifier padded = PaddingModifiers.padding(modifier, 16.0f);
                    LayoutPolicy policy = ColumnPolicies.columnPolicy(LayoutStatics.TOP, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap locals = composer.currentLocals();
                    UiModifier materialized = NodeLookup.materializeModifier(composer, padded);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_POLICY, composer, policy);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                    LocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
                    TextComposables.text("Vibration Motor", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((TextStyleSet) composer.consume(typography)).titleStyle, composer, 6, 131070);
                    // Without a vibrator only an explanatory line is shown; the two branches open
                    // replace groups under different keys.
                    if (!vibrator.hasVibrator()) {
                        composer.startReplaceGroup(-405503962);
                        TextStyleSpec bodyStyle = ((TextStyleSet) composer.consume(typography)).bodyStyle;
                        TextComposables.text("This device has no vibration motor.", PaddingModifiers.paddingEdges(modifier, 0.0f, 8.0f, 0.0f, 13), 0L, 0L, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 54, 131068);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-405241423);
                        AlignmentLambda alignment = new AlignmentLambda((byte) 0);
                        SpacedArrangement arrangement = new SpacedArrangement(8.0f, alignment);
                        UiModifier rowModifier = PaddingModifiers.paddingEdges(modifier, 0.0f, 8.0f, 0.0f, 13);
                        // Bitwise | evaluates both changedInstance calls every time, even when the
                        // first already reports a change.
                        boolean inputsChanged = composer.changedInstance(list) | composer.changedInstance(vibrator);
                        Object rowContent = composer.rememberedValue();
                        if (inputsChanged || rowContent == empty) {
                            rowContent = new CapturePairLambda(list, vibrator, (byte) 2);
                            composer.updateRememberedValue(rowContent);
                        }
                        LazyRows.lazyRow(rowModifier, null, null, arrangement, null, null, false, null, (UnaryCallback) rowContent, composer, 24582);
                        // The amplitude state is created once at 1.0 and kept across
                        // recompositions; it is not keyed on any input.
                        Object amplitudeState = composer.rememberedValue();
                        if (amplitudeState == empty) {
                            amplitudeState = new FloatStateHolder(1.0f);
                            composer.updateRememberedValue(amplitudeState);
                        }
                        FloatStateHolder amplitude = (FloatStateHolder) amplitudeState;
                        // With the default amplitude the label reads Custom pulse • amplitude
                        // 100%.
                        String label = StringJoins.joinInt("Custom pulse \u2022 amplitude ", (int) (amplitude.getFloatValue() * 100.0f), "%");
                        TextStyleSpec bodyStyle = ((TextStyleSet) composer.consume(typography)).bodyStyle;
                        TextComposables.text(label, PaddingModifiers.paddingEdges(modifier, 0.0f, 16.0f, 0.0f, 13), 0L, 0L, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 131068);
                        float level = amplitude.getFloatValue();
                        // This change callback depends only on the remembered amplitude, so it is
                        // built once.
                        Object onChange = composer.rememberedValue();
                        if (onChange == empty) {
                            onChange = new StateUpdateLambda(amplitude, (byte) 3);
                            composer.updateRememberedValue(onChange);
                        }
                        SliderComposables.slider(level, (UnaryCallback) onChange, null, false, null, null, null, composer, 48, 508);
                        boolean vibratorChanged = composer.changedInstance(vibrator);
                        Object onClick = composer.rememberedValue();
                        if (vibratorChanged || onClick == empty) {
                            // The click callback captures both the vibrator and the amplitude
                            // holder, and it is rebuilt only when the vibrator instance changes.
                            onClick = new VibrateLambda(vibrator, amplitude, (byte) 1);
                            composer.updateRememberedValue(onClick);
                        }
                        LayoutStatics.textButton((NullaryCallback) onClick, null, false, null, null, null, null, ButtonLabels.VIBRATION_BUTTON, composer, 805306368);
                        composer.end(false);
                    }
                    // end(true) closes the column node opened by startReusableNode, after the
                    // branch's replace group has been closed with end(false).
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Only first, second and the third argument are used here, and the third is
                // treated as the coroutine context; the first two arguments of invoke are ignored.
                UndeliveredHandlers.callUndelivered((UnaryCallback) first, second, (CoroutineCtx) obj3);
                return unit;
            }
            case 3: {
                UnaryCallback builder = (UnaryCallback) first;
                CollectTarget target = (CollectTarget) second;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Object remembered = composer.rememberedValue();
                    // The collector is created once and then reused; clearing items before builder
                    // runs means each run emits only what this run's builder adds.
                    if (remembered == empty) {
                        remembered = new ItemCollector();
                        composer.updateRememberedValue(remembered);
                    }
                    ItemCollector collector = (ItemCollector) remembered;
                    collector.items.clear();
                    builder.invoke(collector);
                    collector.emit(target, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                String title = (String) first;
                String message = (String) second;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    UiModifier padded = PaddingModifiers.padding(modifier, 16.0f);
                    LayoutPolicy policy = ColumnPolicies.columnPolicy(LayoutStatics.TOP, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap locals = composer.currentLocals();
                    UiModifier materialized = NodeLookup.materializeModifier(composer, padded);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_POLICY, composer, policy);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                    LocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
                    TextStyleSpec labelStyle = ((TextStyleSet) composer.consume(typography)).labelStyle;
                    // The title is drawn in the palette's primary color with the label style, and
                    // the message below it uses the title style.
                    TextComposables.text(title, null, ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).primary, 0L, 0L, 0L, 0, false, 0, 0, labelStyle, composer, 0, 131066);
                    TextComposables.text(message, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((TextStyleSet) composer.consume(typography)).titleStyle, composer, 0, 131070);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                NullaryCallback stateFactory = (NullaryCallback) first;
                UnaryCallback modifierFactory = (UnaryCallback) second;
                UiComposer composer = (UiComposer) obj2;
                // Unlike the column bodies, this kind does not check change flags; it always runs
                // inside a replace group and returns a modifier instead of the unit value.
                composer.startReplaceGroup(759876635);
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == empty) {
                    // The derived state is built once from stateFactory and is never rebuilt in
                    // this body.
                    rememberedState = StateBuilders.derivedOf(stateFactory);
                    composer.updateRememberedValue(rememberedState);
                }
                ReadableState state = (ReadableState) rememberedState;
                Object rememberedAnimatable = composer.rememberedValue();
                if (rememberedAnimatable == empty) {
                    // The animatable starts at the state's value at first composition and is not
                    // reseeded afterwards.
                    PackedOffset value = (PackedOffset) state.getValue();
                    TwoWayConverter converter = OffsetDefaults.CONVERTER;
                    PackedOffset threshold = new PackedOffset(OffsetDefaults.THRESHOLD);
                    rememberedAnimatable = new AnimatableValue(value, converter, threshold, 8);
                    composer.updateRememberedValue(rememberedAnimatable);
                }
                AnimatableValue animatable = (AnimatableValue) rememberedAnimatable;
                boolean animatableChanged = composer.changedInstance(animatable);
                Object effect = composer.rememberedValue();
                if (animatableChanged || effect == empty) {
                    effect = new CoroutineBlockLambda(state, animatable, null, (byte) 18);
                    composer.updateRememberedValue(effect);
                }
                // The effect is keyed only on the unit value, and its lambda captures both the
                // state and the animatable.
                EffectHelpers.launchedEffect((BinaryCallback) effect, composer, unit);
                AnimationStateHolder animationState = animatable.state;
                boolean stateChanged = composer.changed(animationState);
                Object offsetLambda = composer.rememberedValue();
                if (stateChanged || offsetLambda == empty) {
                    // The offset lambda reads the animatable's state holder and is rebuilt when
                    // that holder changes; modifierFactory turns it into the returned modifier.
                    offsetLambda = new OffsetModifierLambda(animationState, (byte) 1);
                    composer.updateRememberedValue(offsetLambda);
                }
                UiModifier result = (UiModifier) modifierFactory.invoke((NullaryCallback) offsetLambda);
                composer.end(false);
                return result;
            }
            case 6: {
                Spannable spannable = (Spannable) first;
                ParagraphHolder holder = (ParagraphHolder) second;
                // Here the three arguments are a span style and the start and end offsets, not a
                // composer; the text is changed in place and unit is returned.
                TextSpanStyle spanStyle = (TextSpanStyle) obj;
                int start = (Integer) obj2;
                int end = (Integer) obj3;
                FontFamilySpec family = spanStyle.fontFamily;
                FontWeightSpec weight = spanStyle.fontWeight;
                // Missing style fields fall back before resolution: weight to
                // FontWeightSpec.NORMAL, style to 0 and synthesis to 65535.
                if (weight == null) {
                    weight = FontWeightSpec.NORMAL;
                }
                FontStyleSpec fontStyle = spanStyle.fontStyle;
                int styleValue = fontStyle != null ? fontStyle.value : noFontStyle;
                FontSynthesisSpec synthesis = spanStyle.fontSynthesis;
                int synthesisValue = synthesis != null ? synthesis.value : 65535;
                // holder.state must be a ParagraphState whose fontResolver is a FontResolver;
                // other types fail these casts.
                ParagraphState paragraphState = (ParagraphState) holder.state;
                TypefaceResult resolved = ((FontResolver) paragraphState.fontResolver).resolve(family, weight, styleValue, synthesisValue);
                Typeface typeface;
                if (!(resolved instanceof TypefaceResult.Immutable)) {
                    // A changing result is pushed onto the front of paragraphState.typefaceRequests
                    // before its result is used. Each getClass call throws NullPointerException
                    // when the typeface value is null.
                    Object request = (paragraphState.typefaceRequests = new TypefaceRequest(resolved, paragraphState.typefaceRequests)).result;
                    request.getClass();
                    typeface = (Typeface) request;
                } else {
                    Object value = resolved.value;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                // does not take the typeface; for example, start 2 and end 5 cover characters 2 to
                // 4.
                spannable.setSpan(new TypefaceSpanCompat(typeface, (byte) 1), start, end, 33);
                return unit;
            }
            default: {
                // The remaining kind builds a press-tracking pointer-input modifier from a
                // remembered coroutine scope, a pressed holder and the current handler passed
                // through StateHelpers.updatedState.
                PressHandler handler = (PressHandler) first;
                PressInteractions interactions = (PressInteractions) second;
                UiComposer composer = (UiComposer) obj2;
                composer.startReplaceGroup(-102778667);
                Object rememberedScope = composer.rememberedValue();
                if (rememberedScope == empty) {
                    rememberedScope = EffectHelpers.rememberScope(composer);
                    composer.updateRememberedValue(rememberedScope);
                }
                ScopeHandle scope = (ScopeHandle) rememberedScope;
                Object rememberedHolder = composer.rememberedValue();
                if (rememberedHolder == empty) {
                    // The pressed holder starts as null and is shared by the dispose callback and
                    // the pointer handler.
                    rememberedHolder = StateHelpers.mutableState(null);
                    composer.updateRememberedValue(rememberedHolder);
                }
                MutableHolder pressed = (MutableHolder) rememberedHolder;
                MutableHolder currentHandler = StateHelpers.updatedState(handler, composer);
                boolean interactionsChanged = composer.changed(interactions);
                Object disposer = composer.rememberedValue();
                if (interactionsChanged || disposer == empty) {
                    // The dispose callback is keyed on interactions and captures the pressed
                    // holder along with them.
                    disposer = new DisposeLambda(pressed, interactions, (byte) 7);
                    composer.updateRememberedValue(disposer);
                }
                EffectHelpers.disposableEffect(interactions, (UnaryCallback) disposer, composer);
                // All three change checks run because | does not short-circuit; the pointer
                // handler is rebuilt when the scope, the interactions or the handler holder
                // change.
                boolean inputsChanged = composer.changedInstance(scope) | composer.changed(interactions) | composer.changed(currentHandler);
                Object pointerHandler = composer.rememberedValue();
                if (inputsChanged || pointerHandler == empty) {
                    pointerHandler = new PressPointerHandler(scope, pressed, interactions, currentHandler);
                    composer.updateRememberedValue(pointerHandler);
                }
                // The pointer input is keyed on interactions, and the modifier is returned after
                // end(false) closes the replace group.
                UiModifier result = PointerInputs.pointerInput(modifier, interactions, (PointerInputEventHandler) pointerHandler);
                composer.end(false);
                return result;
            }
        }
    }
}

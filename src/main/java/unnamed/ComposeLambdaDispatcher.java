/*
 * Implements a Kotlin two-argument function whose behaviour is fixed by a byte chosen at
 * construction, so one class can stand in for many small callbacks. Each call to invoke switches
 * on that byte, casts both arguments to the types that branch expects, and runs one action. Most
 * branches take a UiComposer and an int of change flags and either emit one piece of UI or skip
 * the group. Others copy a value onto an embedded View, or join values into text. No state changes
 * after construction, so one instance always takes the same branch.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.LifecycleOwner;

/**
 * Two-argument callback that runs one of several merged lambdas, chosen by {@link #selector}.
 */
public final class ComposeLambdaDispatcher implements Function2<Object, Object, Object> {

    /**
     * Fixed for the life of the instance; values 0 to 28 pick a matching case, and any other byte
     * value, including negatives, runs the default branch that draws the footer.
     */
    public final byte selector;

    /**
     * Stores the selector unchanged; it does no range check, so an unexpected value silently falls
     * through to the default branch rather than failing here.
     */
    public ComposeLambdaDispatcher(final byte selector) {
        this.selector = selector;
    }

    /**
     * Callers must pass argument types matching the selected branch. A mismatched object fails the
     * cast with a ClassCastException, and a null second argument where an int is expected fails on
     * unboxing.
     */
    @Override
    public final Object invoke(final Object first, final Object second) {
        // Copies the field into a local once, and the switch reads only this copy.
        final byte key = this.selector;
        // Read only by case 10, where it holds the View layout direction; it starts at 0 so an
        // ordinal of 0 leaves it unchanged.
        int direction = 0;
        // Every branch except 10's failure path, 12 and 13 returns this shared Unit value as its
        // result.
        final Object ok = Unit.INSTANCE;
        // Each case returns directly, so no branch runs into the next one; only the nested switch
        // in case 10 relies on fall-through.
        switch (key) {
            case 0: {
                final UiComposer composer = (UiComposer) first;
                final int changed = (int) second;
                // The low bit of changed and whether its two low bits equal 0x2 decide through
                // composer.shouldExecute whether this content is emitted; when it returns false,
                // composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Runs only on the emit path; the icon style, body text style and trailing
                    // integer arguments are constants, so the output never depends on the change
                    // flags beyond the emit-or-skip choice.
                    IconHelper.showIcon(IconDefaults.Default, null, 0L, 0L, 0.0f, TextStyles.Body, composer, 12582918, 126);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return ok;
            }
            case 1: {
                final UiComposer composer = (UiComposer) first;
                // Unlike case 0, cases 1 to 3 make no shouldExecute check and pass
                // ChangedFlags.update(1) rather than the caller's flags; the called function
                // receives the composer and does its own emission.
                AndroidUtils.VibrateTestButtons(composer, ChangedFlags.update(1));
                return ok;
            }
            case 2: {
                final UiComposer composer = (UiComposer) first;
                AndroidUtils.FlashlightToggle(composer, ChangedFlags.update(1));
                return ok;
            }
            case 3: {
                final UiComposer composer = (UiComposer) first;
                AndroidUtils.rememberScreenBrightness(composer, ChangedFlags.update(1));
                return ok;
            }
            case 4: {
                // The second argument's type differs per case, from Function1 blocks to a
                // modifier, density, owners or a direction, so the caller must pair each selector
                // with the matching value.
                final EmbeddedViewNode viewHolder = (EmbeddedViewNode) first;
                final Function1<Object, Object> updateBlock = (Function1<Object, Object>) second;
                // Cases 4 to 10 apply their second argument to the View that viewHolder() returns for the
                // holder; each case changes one property.
                viewHolder.viewHolder().setUpdateBlock(updateBlock);
                return ok;
            }
            case 5: {
                final EmbeddedViewNode viewHolder = (EmbeddedViewNode) first;
                final Function1<Object, Object> releaseBlock = (Function1<Object, Object>) second;
                viewHolder.viewHolder().setReleaseBlock(releaseBlock);
                return ok;
            }
            case 6: {
                final EmbeddedViewNode viewHolder = (EmbeddedViewNode) first;
                final UiModifier modifier = (UiModifier) second;
                viewHolder.viewHolder().setModifier(modifier);
                return ok;
            }
            case 7: {
                final EmbeddedViewNode viewHolder = (EmbeddedViewNode) first;
                final DensityInfo density = (DensityInfo) second;
                viewHolder.viewHolder().setDensity(density);
                return ok;
            }
            case 8: {
                final EmbeddedViewNode viewHolder = (EmbeddedViewNode) first;
                final LifecycleOwner lifecycleOwner = (LifecycleOwner) second;
                viewHolder.viewHolder().setLifecycleOwner(lifecycleOwner);
                return ok;
            }
            case 9: {
                final EmbeddedViewNode viewHolder = (EmbeddedViewNode) first;
                final SavedStateRegistryOwner savedStateRegistryOwner = (SavedStateRegistryOwner) second;
                viewHolder.viewHolder().setSavedStateRegistryOwner(savedStateRegistryOwner);
                return ok;
            }
            case 10: {
                final EmbeddedViewNode viewHolder = (EmbeddedViewNode) first;
                final LayoutDirectionKind layoutDirection = (LayoutDirectionKind) second;
                // The View is fetched once before the direction is decided, so viewHolder() is
                // called even when the ordinal turns out to be unsupported.
                final View view = viewHolder.viewHolder();
                switch (layoutDirection.ordinal()) {
                    // Ordinal 1 sets direction to 1, which View.setLayoutDirection treats as
                    // right-to-left, and then falls into case 0 so both values share one call.
                    case 1: {
                        direction = 1;
                    }
                    // falls through to apply the chosen direction
                    case 0: {
                        // For ordinal 0 direction is still 0, which View treats as left-to-right;
                        // for ordinal 1 it is 1.
                        view.setLayoutDirection(direction);
                        return ok;
                    }
                    default: {
                        // Any ordinal other than 0 or 1 calls Errors.fail() without touching the
                        // View; if that call returns, the branch yields null instead of Unit.
                        Errors.fail();
                        return null;
                    }
                }
            }
            case 11: {
                final UiComposer composer = (UiComposer) first;
                // Passes ChangedFlags.update(1) without consulting shouldExecute, because this
                // branch does not read the second argument as flags.
                Spacer.spacer(composer, ChangedFlags.update(1));
                return ok;
            }
            case 12: {
                final String s = (String) first;
                final ModifierElement token = (ModifierElement) second;
                String joined;
                // An empty accumulator means no earlier item, so no separator is added. For
                // example, s "" with token A gives "A", and then s "A" with token B gives "A, B".
                if (s.length() == 0) {
                    joined = token.toString();
                }
                else {
                    // Builds a new string each call rather than changing s, so the result must be
                    // passed back as s on the next call to keep accumulating.
                    joined = new StringBuilder(s).append(", ").append(token).toString();
                }
                return joined;
            }
            case 13: {
                final StringBuilder builder = (StringBuilder) first;
                final Part part = (Part) second;
                // Adds a separator only once the builder holds more than one character; a builder
                // of length 0 or 1 gets the part appended directly, while one of length 2 or more
                // gets ", " first.
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                // Returns the same StringBuilder it was given, now extended, so callers can keep
                // chaining onto one buffer.
                return builder.append(part);
            }
            case 14: {
                final UiComposer composer = (UiComposer) first;
                final int changed = (int) second;
                // Same emit-or-skip test as case 0: the flag bits decide whether the text is
                // produced or the composer skips to the group end.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Cases 14, 18, 21, 23, 24 and 26 differ only in the label text passed to
                    // TextComposables.text; the trailing integer arguments are the same in each.
                    TextComposables.text("Actuators", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return ok;
            }
            case 15: {
                final UiComposer composer = (UiComposer) first;
                final int changed = (int) second;
                // The Back label is passed as the icon's text argument, beside the icon from
                // ArrowBackIcon.get().
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Cases 15, 19, 22 and 27 are identical: each passes the same icon and the
                    // label "Back" to Icon.icon.
                    Icon.icon(ArrowBackIcon.get(), "Back", null, 0L, composer, 48, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return ok;
            }
            case 16: {
                final UiComposer composer = (UiComposer) first;
                final int changed = (int) second;
                // Cases 16 and 17 emit no content; they only call composer.skipToGroupEnd() when
                // shouldExecute returns false.
                if (!composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                return ok;
            }
            case 17: {
                final UiComposer composer = (UiComposer) first;
                final int changed = (int) second;
                if (!composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                return ok;
            }
            case 18: {
                final UiComposer composer = (UiComposer) first;
                final int changed = (int) second;
                // Same text call as case 14 with a different label.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    TextComposables.text("Camera & Microphone", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return ok;
            }
            case 19: {
                final UiComposer composer = (UiComposer) first;
                final int changed = (int) second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    Icon.icon(ArrowBackIcon.get(), "Back", null, 0L, composer, 48, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return ok;
            }
            case 20: {
                final UiComposer composer = (UiComposer) first;
                final int changed = (int) second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Unlike the earlier spacer cases, which pass ChangedFlags.update(1), this one passes 0 and
                    // runs only when shouldExecute allows emission.
                    Spacer.spacer(composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return ok;
            }
            case 21: {
                final UiComposer composer = (UiComposer) first;
                final int changed = (int) second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    TextComposables.text("Device Features", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return ok;
            }
            case 22: {
                final UiComposer composer = (UiComposer) first;
                final int changed = (int) second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    Icon.icon(ArrowBackIcon.get(), "Back", null, 0L, composer, 48, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return ok;
            }
            case 23: {
                final UiComposer composer = (UiComposer) first;
                final int changed = (int) second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    TextComposables.text("Search features", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return ok;
            }
            case 24: {
                final UiComposer composer = (UiComposer) first;
                final int changed = (int) second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    TextComposables.text("SensorHub", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return ok;
            }
            case 25: {
                final UiComposer composer = (UiComposer) first;
                final int changed = (int) second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Calls Card.card with ContentColors.primary and otherwise null or zero
                    // values, and the trailing integers 6 and 254 are passed unchanged; unlike the
                    // text cases, it supplies a colour rather than a label.
                    Card.card(ContentColors.primary, null, null, null, 0.0f, null, null, composer, 6, 254);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return ok;
            }
            case 26: {
                final UiComposer composer = (UiComposer) first;
                final int changed = (int) second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    TextComposables.text("Location", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return ok;
            }
            case 27: {
                final UiComposer composer = (UiComposer) first;
                final int changed = (int) second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    Icon.icon(ArrowBackIcon.get(), "Back", null, 0L, composer, 48, 12);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return ok;
            }
            case 28: {
                final UiComposer composer = (UiComposer) first;
                final int changed = (int) second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Draws the divider with a literal 0 as its last argument instead of deriving
                    // it from the caller's change flags.
                    Divider.draw(composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return ok;
            }
            default: {
                final UiComposer composer = (UiComposer) first;
                final int changed = (int) second;
                // Reached for selector 29 and for every other value outside 0 to 28, so an
                // out-of-range selector still draws the footer instead of failing.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Like case 28, passes 0 rather than the incoming flags to the drawing call.
                    Footer.draw(composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return ok;
            }
        }
    }

    /**
     * The int parameter is never read; this constructor stores the selector exactly as the
     * one-argument constructor does, so both produce equal behaviour for the same byte.
     */
    public ComposeLambdaDispatcher(final int unused, final byte selector) {
        this.selector = selector;
    }
}

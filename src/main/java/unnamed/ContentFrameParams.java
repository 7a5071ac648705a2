/*
 * Captures every argument of one ContentFrame.render call so the call can be repeated later as a
 * two-argument callback. invoke casts its first argument to UiComposer and forwards the stored
 * values unchanged, except for the two flag words, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ContentFrameParams implements Callback2 {
  public final float width;
  public final Callback1 contentProvider;
  public final UiModifier modifier;
  public final boolean enabled;
  public final ShapeSpec shape;
  public final BorderSpec border;
  public final ComposableFn startColor;
  public final ComposableFn endColor;
  public final ElevationSpec elevation;
  public final int flags;
  public final int extraFlags;

  public ContentFrameParams(float width, Callback1 contentProvider, UiModifier modifier, boolean enabled, ShapeSpec shape, BorderSpec border, ComposableFn startColor, ComposableFn endColor, ElevationSpec elevation, int flags, int extraFlags) {
    this.width = width;
    this.contentProvider = contentProvider;
    this.modifier = modifier;
    this.enabled = enabled;
    this.shape = shape;
    this.border = border;
    this.startColor = startColor;
    this.endColor = endColor;
    this.elevation = elevation;
    this.flags = flags;
    this.extraFlags = extraFlags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    UiComposer composer = (UiComposer) composerArg;
    ((Integer) changedArg).getClass();
    // Bit 0 is forced on in the stored flags before ChangedFlags.update, while extraFlags goes
    // through update without it. For example, stored flags 6 are passed to update as 7.
    int updatedFlags = ChangedFlags.update(this.flags | 1);
    int updatedExtraFlags = ChangedFlags.update(this.extraFlags);
    ContentFrame.render(this.width, this.contentProvider, this.modifier, this.enabled, this.shape, this.border, this.startColor, this.endColor, this.elevation, composer, updatedFlags, updatedExtraFlags);
    return Unit.INSTANCE;
  }
}

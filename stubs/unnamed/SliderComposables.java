package unnamed;

import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Switch;

/**
 * Stand-ins for Material3's Slider and Switch. The slider is a SeekBar of 1000 steps over the
 * value range (0 to 1 by default) whose moves by the user call onValueChange with the value.
 */
public final class SliderComposables {
    /**
     * steps and onValueChangeFinished are ignored in this stub, unlike Material3, which snaps to
     * the steps and calls onValueChangeFinished when a drag ends.
     */
    public static void slider(float value, UnaryCallback onValueChange, UiModifier modifier, boolean enabled, FloatRange valueRange,
                              Object steps, Object onValueChangeFinished, UiComposer composer, int changed, int defaultsMask) {
        FloatRange range = valueRange != null && (defaultsMask & 16) == 0 ? valueRange : new FloatRange(0f, 1f);
        SeekBar bar = composer.emit(SeekBar.class, SeekBar::new);
        DecorationHelpers.apply(bar, modifier != null ? modifier : LayoutModifiers.FILL_MAX_WIDTH);
        bar.setEnabled((defaultsMask & 8) != 0 || enabled);
        bar.setMax(1000);
        bar.setOnSeekBarChangeListener(null);
        bar.setProgress(Math.round((value - range.start) / (range.end - range.start) * 1000f));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    onValueChange.invoke(range.start + progress / 1000f * (range.end - range.start));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** Material3's Switch: flipping it by the user calls onCheckedChange with the new state. */
    public static void switchControl(boolean checked, UnaryCallback onCheckedChange, UiModifier modifier, UiComposer composer) {
        Switch view = composer.emit(Switch.class, Switch::new);
        DecorationHelpers.apply(view, modifier);
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                onCheckedChange.invoke(isChecked);
                // Like Material3's Switch it shows checked until the state it is given changes.
                button.setOnCheckedChangeListener(null);
                button.setChecked(checked);
                button.setOnCheckedChangeListener(this);
            }
        });
    }
}

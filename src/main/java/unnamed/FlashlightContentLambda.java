/*
 * Builds the flashlight card. It shows a title, then either a note that no flash camera exists, or
 * a row with a switch and a status line, plus an error line when the last torch call failed. Torch
 * state lives in two mutable states passed in by the caller: the switch's callback writes them and
 * the next composition reads them.
 */
package unnamed;

import android.hardware.camera2.CameraManager;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Kind 0: the flashlight card's content. Without a camera that has a flash unit a line says so;
 * otherwise a switch turns that camera's torch on and off and shows the state, and a call that
 * fails shows its message.
 */
public final class FlashlightContentLambda implements TriFunction {
    public final String cameraId;
    public final CameraManager cameraManager;
    public final MutableValueState enabled;
    public final MutableValueState error;
    public final byte kind;

    public FlashlightContentLambda(String cameraId, CameraManager cameraManager, MutableValueState enabled, MutableValueState error, byte kind) {
        this.cameraId = cameraId;
        this.cameraManager = cameraManager;
        this.enabled = enabled;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        TextStyleSet type = (TextStyleSet) c.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        UiModifier padded = PaddingModifiers.padding(EmptyModifier.INSTANCE, 16f);
        TextComposables.text("Flashlight", padded, type.titleStyle, c);
        // A null camera id means there is no flash camera; returning early leaves no switch in the
        // tree.
        if (cameraId == null) {
            TextComposables.text("No camera with a flash unit was found.", padded, type.bodyStyle, c);
            return kotlin.Unit.INSTANCE;
        }
        // Read once, so the switch and the status text show the same value.
        boolean on = (Boolean) enabled.getValue();
        UiLayoutNode row = c.startContainer(UiLayoutNode.class, UiLayoutNode::new);
        new LayoutPolicy(LinearLayout.HORIZONTAL, Gravity.CENTER_VERTICAL, 8f).apply(row);
        DecorationHelpers.apply(row, padded);
        SliderComposables.switchControl(on, checked -> {
            try {
                // The state changes only after setTorchMode returns. A failing call leaves the
                // switch where it was and sets the message, and a success clears any old error.
                cameraManager.setTorchMode(cameraId, (Boolean) checked);
                enabled.setValue(checked);
                error.setValue(null);
            } catch (Exception e) {
                error.setValue(e.getMessage());
            }
            return kotlin.Unit.INSTANCE;
        }, null, c);
        // Example: camera id "1" with the torch on reads "Torch on (camera 1)".
        TextComposables.text((on ? "Torch on" : "Torch off") + " (camera " + cameraId + ")", null, type.bodyStyle, c);
        c.end(true);
        // The error line sits outside the row and stays until a later call succeeds.
        Object message = error.getValue();
        if (message != null) {
            TextComposables.text("Torch error: " + message, padded, 0xFFB3261EL, 0L, 0L, 0L, 0, true, 0, 0, type.bodyStyle, c, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}

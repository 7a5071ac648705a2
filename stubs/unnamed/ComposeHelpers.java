package unnamed;

import android.graphics.Matrix;

/**
 * Compose's rememberComposableLambda, Modifier.pointerInput with a handler, and the copy of an
 * android Matrix into Compose's 4×4 form.
 */
public final class ComposeHelpers {
    /** The composable lambda remembered at this position, holding the latest body. */
    public static ComposableBlock rememberComposableLambda(int key, Object lambda, UiComposer composer) {
        Object block = composer.rememberedValue();
        if (!(block instanceof ComposableBlock)) {
            block = new ComposableBlock(key, true, lambda);
            composer.updateRememberedValue(block);
        }
        ((ComposableBlock) block).lambda = lambda;
        return (ComposableBlock) block;
    }

    public static UiModifier pointerInputModifier(Object handler) {
        return PointerInputs.pointerInput(EmptyModifier.INSTANCE, kotlin.Unit.INSTANCE, handler);
    }

    /** Sets the 4×4 matrix out from the 3×3 affine matrix. */
    public static void setFromMatrix(Matrix matrix, float[] out) {
        float[] v = new float[9];
        matrix.getValues(v);
        java.util.Arrays.fill(out, 0f);
        out[0] = v[Matrix.MSCALE_X];
        out[1] = v[Matrix.MSKEW_X];
        out[3] = v[Matrix.MTRANS_X];
        out[4] = v[Matrix.MSKEW_Y];
        out[5] = v[Matrix.MSCALE_Y];
        out[7] = v[Matrix.MTRANS_Y];
        out[10] = 1f;
        out[12] = v[Matrix.MPERSP_0];
        out[13] = v[Matrix.MPERSP_1];
        out[15] = v[Matrix.MPERSP_2];
    }
}

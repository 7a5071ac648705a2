package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Compose's Column and materializeModifier, the 4×4 matrix steps of the view-to-window transform
 * (Compose's Matrix as a row-major float[16] acting on column vectors), and kotlinx's runBlocking.
 */
public final class LayoutHelpers {

    /** A column node of the modifier; content gets (column scope, composer, changed). */
    public static void ColumnLayout(UiModifier modifier, SpacedArrangement verticalArrangement, Object horizontalAlignment,
                                    Object unused, ComposableBlock content, UiComposer composer, int changed) {
        UiLayoutNode node = composer.startContainer(UiLayoutNode.class, UiLayoutNode::new);
        // horizontalAlignment is ignored, so children always start-align; Compose's Column places
        // them by it.
        new LayoutPolicy(LinearLayout.VERTICAL, Gravity.START, verticalArrangement != null ? verticalArrangement.spacing : 0f).apply(node);
        DecorationHelpers.apply(node, modifier);
        content.call(null, composer, changed);
        composer.end(true);
    }

    public static UiModifier materializeModifier(UiComposer composer, UiModifier modifier) {
        // Returned as is here; Compose expands composed modifiers here.
        return modifier;
    }

    /** matrix = matrix · T(x, y), with tmp as scratch. */
    public static void translateMatrix(float[] matrix, float x, float y, float[] tmp) {
        java.util.Arrays.fill(tmp, 0f);
        tmp[0] = tmp[5] = tmp[10] = tmp[15] = 1f;
        tmp[3] = x;
        tmp[7] = y;
        multiplyMatrix(matrix, tmp);
    }

    /** matrix = matrix · other. */
    public static void multiplyMatrix(float[] matrix, float[] other) {
        float[] result = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                float sum = 0f;
                for (int k = 0; k < 4; k++) {
                    sum += matrix[row * 4 + k] * other[k * 4 + col];
                }
                result[row * 4 + col] = sum;
            }
        }
        System.arraycopy(result, 0, matrix, 0, 16);
    }

    public static Object runBlocking(CoroutineContext context, Object block) {
        try {
            return BuildersKt.runBlocking(context, (Function2) block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}

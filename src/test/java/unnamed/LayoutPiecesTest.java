/*
 * Robolectric tests of view-backed composables. They cover a top bar with a fixed expanded height,
 * a content frame built from a parameter object, a layout that takes a modifier chain, measuring
 * under a height range, and a window transform through ancestor views. Composition goes through
 * Ui.host. `twice` composes once, then forces a recompose in which a restart group with the given
 * key is ended and its scope restarted, so a test can see what that restart composes and which
 * block it holds. Ui.dispose runs after each test.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutPiecesTest {
    /**
     * JUnit creates a new instance per test, so each test gets its own activity.
     */
    private final Activity a = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void dispose() {
        Ui.dispose();
    }

    private static Function2<Object, Object, Object> bar(float height) {
        return (c, ch) -> {
            // The bar has a "T" title, an empty second slot and the given expanded height.
            ExpandedHeightContainer.INSTANCE.expandedHeightContent(new TopBarState((u, f) -> {
                TextComposables.text("T", null, null, (UiComposer) u);
                return Unit.INSTANCE;
            }, (u, f) -> Unit.INSTANCE, height), (UiComposer) c, 0);
            return Unit.INSTANCE;
        };
    }

    /** Composes first, then again through the restart scope of its group (key). */
    private ComposeHostView twice(int key, Function2<Object, Object, Object> first, RestartScope[] scope) {
        // A one-element array so the composing lambda can count its passes. Only the first pass
        // runs `first`; every later pass restarts the group and stores its scope for the caller.
        int[] pass = {0};
        ComposeHostView h = Ui.host(a, (c, ch) -> {
            UiComposer u = (UiComposer) c;
            if (pass[0]++ == 0) {
                return first.invoke(u, 0);
            }
            u.startRestartGroup(key);
            scope[0] = u.endRestartGroup();
            scope[0].restart(u);
            return Unit.INSTANCE;
        });
        // Forces the second pass and lets it run before the host is returned.
        h.scheduleRecompose();
        Ui.idle();
        return h;
    }

    @Test
    public void actuatorsShowBarAndCards() {
        View root = Ui.start().getWindow().getDecorView();
        Ui.click(root, "Actuators");
        BarLayout.Row row = Ui.first(root, BarLayout.Row.class);
        assertEquals(Arrays.asList("Back", "Actuators"), Ui.texts(row));
        row.measure(0, 0);
        // measure(0, 0) passes unspecified specs, and the bar row must still measure 64.
        assertEquals(64, row.getMeasuredHeight());
        View card = Ui.find(root, "Screen Brightness");
        // Climbs parents until it reaches the view with a GradientDrawable background, the card,
        // whose corner radius must be 12.
        while (!(card.getBackground() instanceof GradientDrawable)) {
            card = (View) card.getParent();
        }
        assertEquals(12f, ((GradientDrawable) card.getBackground()).getCornerRadius(), 0f);
    }

    @Test
    public void barHeightMustBeFiniteAndItsRestartComposesItAgain() {
        // NaN and both infinities must each fail with this message. The host is disposed after
        // each failure so the next one starts clean.
        for (float h : new float[]{Float.NaN, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY}) {
            try {
                Ui.host(a, bar(h));
                fail();
            } catch (IllegalArgumentException e) {
                assertEquals("The expandedHeight is expected to be specified and finite", e.getMessage());
                Ui.dispose();
            }
        }
        // After the restart, the row still shows title "T" and measures 40, the height passed to
        // bar.
        BarLayout.Row row = Ui.first(twice(2137486921, bar(40), new RestartScope[1]), BarLayout.Row.class);
        assertEquals(Arrays.asList("T"), Ui.texts(row));
        row.measure(0, 0);
        assertEquals(40, row.getMeasuredHeight());
    }

    @Test
    public void frameParamsRenderTheFrameAgain() {
        Callback1 content = c -> {
            TextComposables.text("In", null, null, (UiComposer) c);
            return Unit.INSTANCE;
        };
        ComposableFn green = (c, ch) -> 0xFF00FF00L;
        RestartScope[] scope = {null};
        LinearLayout frame = Ui.first(twice(1179374263, new ContentFrameParams(50f, content, null, false, new ShapeSpec(4f), null,
                green, null, new ElevationSpec(3f), 0, 0), scope), LinearLayout.class);
        assertEquals(Arrays.asList("In"), Ui.texts(frame));
        // The width 50 and elevation 3 passed in the parameters reach the frame view, and the
        // frame comes out disabled with a green background.
        assertArrayEquals(new float[]{50, 3}, new float[]{frame.getLayoutParams().width, frame.getElevation()}, 0f);
        assertFalse(frame.isEnabled());
        assertEquals(0xFF00FF00, ((GradientDrawable) frame.getBackground()).getColor().getDefaultColor());
        ContentFrameParams next = (ContentFrameParams) scope[0].block;
        // The restarted scope holds a parameter object with flags 1 that still shares the same
        // color function and content instances.
        assertEquals(1, next.flags);
        assertTrue(next.startColor == green && next.contentProvider == content);
    }

    @Test
    public void layoutTakesTheModifierChain() {
        int[] seen = new int[2];
        // A 20x30 size followed by padding with a color and shape 5 gives the node's layout size,
        // background color and corner radius.
        UiModifier m = AndroidUtils.padding(LayoutModifiers.size(EmptyModifier.INSTANCE, 20, 30), 0xFF112233L, new ShapeRef(5));
        UiModifier chain = AndroidUtils.withDrawListener(AndroidUtils.applyPointerModifier(m, new InteractionState(),
                e -> seen[0]++ >= 0, t -> { }, true), v -> seen[1]++);
        ComposeHostView h = Ui.host(a, (c, ch) -> {
            AndroidUtils.LayoutWithContent(chain, (u, f) -> TextComposables.text("x", null, null, u), (UiComposer) c, 0);
            return Unit.INSTANCE;
        });
        View node = h.getChildAt(0);
        assertEquals(Arrays.asList("x"), Ui.texts(node));
        assertArrayEquals(new int[]{20, 30}, new int[]{node.getLayoutParams().width, node.getLayoutParams().height});
        GradientDrawable background = (GradientDrawable) node.getBackground();
        assertEquals(0xFF112233, background.getColor().getDefaultColor());
        assertEquals(5f, background.getCornerRadius(), 0f);
        node.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        node.getViewTreeObserver().dispatchOnDraw();
        assertArrayEquals(new int[]{1, 1}, seen);
        h.scheduleRecompose();
        Ui.idle();
        // A recompose keeps the same child view rather than creating a new one.
        assertSame(node, h.getChildAt(0));
    }

    @Test
    public void aSizeRangeKeepsTheViewWithinBothBounds() {
        UiLayoutNode parent = new UiLayoutNode(a);
        View tall = new View(a);
        UiLayoutNode empty = new UiLayoutNode(a);
        for (View child : new View[]{tall, empty}) {
            parent.addView(child);
            DecorationHelpers.apply(child, LayoutModifiers.heightIn(EmptyModifier.INSTANCE, 10, 20));
        }
        parent.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        // In a 10 to 20 dp range, the plain view is held to the upper bound and the empty layout
        // node is raised to the lower bound, both converted to pixels for each view.
        assertArrayEquals(new int[]{DensityScale.px(tall, 20), DensityScale.px(empty, 10)},
                new int[]{tall.getMeasuredHeight(), empty.getMeasuredHeight()});
    }

    @Test
    public void transformToWindowGoesThroughEveryAncestor() {
        FrameLayout root = new FrameLayout(a);
        FrameLayout child = new FrameLayout(a);
        View leaf = new View(a);
        root.addView(child);
        child.addView(leaf);
        a.setContentView(root);
        Ui.idle();
        // Scrolls and positions are set by hand after the first layout, so the transform has to
        // include each ancestor's scroll and offset and the leaf's 2x3 scale about pivot 0.
        root.scrollTo(-4, 0);
        child.layout(10, 20, 110, 120);
        child.scrollTo(5, 7);
        leaf.layout(3, 4, 13, 14);
        leaf.setPivotX(0);
        leaf.setPivotY(0);
        leaf.setScaleX(2);
        leaf.setScaleY(3);
        float[] m = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
        AndroidUtils.transformToWindow(leaf, m, new float[16], new int[2]);
        int[] at = new int[2];
        leaf.getLocationInWindow(at);
        // The matrix is a row-major 4x4, so these sums map the leaf point (1, 1). That point must
        // land at the leaf's window location plus (2, 3).
        assertArrayEquals(new float[]{at[0] + 2, at[1] + 3}, new float[]{m[0] + m[1] + m[3], m[4] + m[5] + m[7]}, 1e-3f);
    }
}

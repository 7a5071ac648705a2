/*
 * Robolectric tests compose content into host views inside a real Activity and check the views,
 * texts, colours and sizes that result. They cover ComposeBlockFunction kinds, an animated offset
 * that follows a mutable state, ComposeLambdaDispatcher kinds that emit UI pieces, join text or
 * set fields on an embedded view holder, and CompatHolder choices that change with Ui.sdk.
 * Ui.dispose runs after each test.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeLambdasTest {
    @After
    public void dispose() {
        Ui.dispose();
    }

    private final Activity a = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Hosts a ComposeBlockFunction of the given kind with its two values, invoked with the host's
     * composer and 0.
     */
    private ComposeHostView block(Object first, Object second, int kind) {
        return Ui.host(a, (c, ch) -> new ComposeBlockFunction(first, second, (byte) kind).invoke(null, c, 0));
    }

    @Test
    public void blockKindsComposeTheirContent() {
        List<Object> got = new ArrayList<>();
        // Kind 2 passes its second value to its callback, even with no composer.
        new ComposeBlockFunction((UnaryCallback) got::add, "e", (byte) 2).invoke(null, null, null);
        assertEquals(Arrays.asList("e"), got);
        UnaryCallback items = scope -> {
            for (String s : new String[]{"a", "b"}) {
                ((ItemCollector) scope).item((c, ch) -> {
                    TextComposables.text(s, null, null, (UiComposer) c);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        };
        // Kind 3 shows one text for each item the callback adds; the texts appear only after
        // recomposition is scheduled and Ui.idle runs.
        ComposeHostView list = block(items, new CollectTarget(false), 3);
        list.scheduleRecompose();
        Ui.idle();
        assertEquals(Arrays.asList("a", "b"), Ui.texts(list));
        // Kind 4 draws the title in the palette's primary colour at size 14 and the message at
        // size 22.
        ComposeHostView notice = block("Title", "Message", 4);
        TextView title = (TextView) Ui.find(notice, "Title");
        assertEquals((int) new ColorPalette().primary, title.getCurrentTextColor());
        assertArrayEquals(new float[]{14, 22}, new float[]{title.getTextSize(), ((TextView) Ui.find(notice, "Message")).getTextSize()}, 0f);
    }

    @Test
    public void animatedOffsetFollowsItsState() {
        // The offset function given to kind 5 reads the state when called: after setValue and
        // Ui.idle it returns the new packed value 5, 6.
        MutableValueState target = new MutableValueState(new PackedOffset(PackedOffset.pack(1, 2)));
        Object[] seen = {null, null};
        Ui.host(a, (c, ch) -> seen[0] = new ComposeBlockFunction((NullaryCallback) target::getValue, (UnaryCallback) offset -> {
            seen[1] = offset;
            return LayoutModifiers.FILL_MAX_WIDTH;
        }, (byte) 5).invoke(null, c, 0));
        assertSame(LayoutModifiers.FILL_MAX_WIDTH, seen[0]);
        assertEquals(target.getValue(), ((NullaryCallback) seen[1]).invoke());
        target.setValue(new PackedOffset(PackedOffset.pack(5, 6)));
        Ui.idle();
        assertEquals(target.getValue(), ((NullaryCallback) seen[1]).invoke());
    }

    @Test
    public void dispatcherCases() {
        // Runs dispatcher kinds 0, 16, 17, 20, 25, 26, 27, 28 and 29 inside one box; together they
        // give seven children, with the texts empty, Location and Back, an icon on the first child
        // and heights 8, 1 and 24 on children 1, 5 and 6.
        ViewGroup h = (ViewGroup) Ui.host(a, (c, ch) -> {
            ContainerHelpers.box(null, new ComposableBlock(0, false, (Function2<Object, Object, Object>) (u, f) -> {
                for (int k : new int[]{0, 16, 17, 20, 25, 26, 27, 28, 29}) {
                    new ComposeLambdaDispatcher((byte) k).invoke(u, 0);
                }
                return Unit.INSTANCE;
            }), (UiComposer) c, 0);
            return Unit.INSTANCE;
        }).getChildAt(0);
        assertEquals(Arrays.asList("", "Location", "Back"), Ui.texts(h));
        assertEquals(7, h.getChildCount());
        assertNotNull(((TextView) h.getChildAt(0)).getCompoundDrawablesRelative()[0]);
        // The drawable's colour is an int, so it is masked to its unsigned 32-bit value before
        // comparison with ContentColors.primary, which is held as a long.
        assertEquals(ContentColors.primary, 0xFFFFFFFFL & ((GradientDrawable) h.getChildAt(2).getBackground()).getColor().getDefaultColor());
        assertArrayEquals(new int[]{8, 1, 24}, new int[]{h.getChildAt(1).getLayoutParams().height,
                h.getChildAt(5).getLayoutParams().height, h.getChildAt(6).getLayoutParams().height});
        ModifierElement token = new ModifierElement() {
            @Override
            public String toString() {
                return "t";
            }
        };
        // Kind 12 adds a ", " separator only when the text so far is not empty; kind 13 appends
        // name=value pairs to the same builder, so x=1 then y=2 on "(" gives "(x=1, y=2".
        ComposeLambdaDispatcher join = new ComposeLambdaDispatcher((byte) 12);
        assertEquals("t", join.invoke("", token));
        assertEquals("a, t", join.invoke("a", token));
        StringBuilder text = new StringBuilder("(");
        ComposeLambdaDispatcher append = new ComposeLambdaDispatcher((byte) 13);
        assertSame(text, append.invoke(text, new Part("x", 1)));
        append.invoke(text, new Part("y", 2));
        assertEquals("(x=1, y=2", text.toString());
        EmbeddedViewHolder holder = new EmbeddedViewHolder(a);
        new FrameLayout(a).addView(holder);
        View inner = new View(a);
        holder.addView(inner);
        List<Object> updated = new ArrayList<>();
        // Kinds 4 through 10 set, in this order, the update block, release block, modifier,
        // density, lifecycle owner, saved-state owner and layout direction on the node's holder;
        // by the end the update block has been called once, with inner.
        Object[] values = {(Function1<Object, Object>) updated::add, (Function1<Object, Object>) v -> null, LayoutModifiers.size(9), new DensityInfo(2f, 1f), (LifecycleOwner) () -> null,
                new SavedStateRegistryOwner() { }, LayoutDirectionKind.Rtl};
        for (int k = 0; k < values.length; k++) {
            new ComposeLambdaDispatcher((byte) (4 + k)).invoke(new EmbeddedViewNode(holder), values[k]);
        }
        assertEquals(Arrays.asList(inner), updated);
        assertEquals(Arrays.asList(values).subList(0, 6), Arrays.asList(holder.updateBlock, holder.releaseBlock, holder.modifier,
                holder.density, holder.lifecycleOwner, holder.savedStateRegistryOwner));
        assertEquals(View.LAYOUT_DIRECTION_RTL, holder.getRawLayoutDirection());
        // Kind 10 maps Rtl and Ltr onto the holder's raw layout direction.
        new ComposeLambdaDispatcher((byte) 10).invoke(new EmbeddedViewNode(holder), LayoutDirectionKind.Ltr);
        assertEquals(View.LAYOUT_DIRECTION_LTR, holder.getRawLayoutDirection());
    }

    @Test
    public void compatHoldersByKind() {
        // Byte 21 gives kind 24 at the default level and 25 after Ui.sdk(27); a view holder
        // likewise changes from ModernViewHelper to LegacyViewHelper while keeping the same view.
        assertTrue(((ValuesStore) new CompatHolder((byte) 17).value).entered);
        assertTrue(((List<?>) new CompatHolder((ListenerSource) null).value).isEmpty());
        assertEquals(24, ((VersionedImpl) new CompatHolder((byte) 21).value).kind);
        View view = new View(a);
        assertSame(view, ((ModernViewHelper) new CompatHolder(view).value).view);
        Ui.sdk(27);
        assertEquals(25, ((VersionedImpl) new CompatHolder((byte) 21).value).kind);
        assertSame(view, ((LegacyViewHelper) new CompatHolder(view).value).view);
    }
}

/*
 * Robolectric tests for composition locals. They check how provided values merge into local maps.
 * They check when the holders from ProvideLocalContent and rememberDerivedState are kept, replaced
 * or deactivated across passes, and when an embedded compose view keeps or rebuilds its host as
 * its locals change. They also cover what the host-service locals and the SwitchedCallback
 * variants yield, and which kinds of default provider return null, throw or return fixed values.
 * Each test builds a host on the shared activity and drives further passes through recompose.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class CompositionLocalsTest {
    /**
     * JUnit runs this after every test, pass or fail, so whatever Ui.dispose clears is reset
     * before the next test starts.
     */
    @After
    public void dispose() {
        Ui.dispose();
    }

    /**
     * JUnit creates a new instance for each test, so each test gets its own activity to host views
     * on.
     */
    private final Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * When no provider supplies a value, this key falls back to "default", as the first assertion
     * of localsReadAndMerge shows.
     */
    private final LocalKey key = new LocalKey(() -> "default");

    /**
     * Scheduling is followed by an idle so that assertions after this call see the recomposed
     * state and not the previous pass.
     */
    private static void recompose(ComposeHostView h) {
        h.scheduleRecompose();
        Ui.idle();
    }

    /**
     * Only reorders the arguments of mergeLocalValues, so call sites read parent, previous, then
     * the provided values.
     */
    private LocalValueMap merge(LocalValueMap parent, LocalValueMap previous, ProvidedLocal... provided) {
        return AndroidUtils.mergeLocalValues(provided, parent, previous);
    }

    @Test
    public void localsReadAndMerge() {
        LocalKey other = new LocalKey(() -> "o");
        // computed has no default of its own; it reads key from whatever map it is resolved
        // against and appends "!", so against parent, where key is "p", it yields "p!".
        LocalKey computed = new LocalKey(null, m -> AndroidUtils.getLocalValue((LocalValueMap) m, key) + "!");
        LocalValueMap parent = merge(LocalValueMap.EMPTY, LocalValueMap.EMPTY, key.provides("p"), other.provides("q"));
        assertEquals("default", AndroidUtils.getLocalValue(LocalValueMap.EMPTY, key));
        assertEquals("p!", AndroidUtils.getLocalValue(parent, computed));
        // Both entries carry the false flag. The result holds neither key nor parent's other, so
        // nothing from parent is carried over, yet computed still resolves to "c".
        LocalValueMap kept = merge(parent, LocalValueMap.EMPTY, new ProvidedLocal(key, "v", false), new ProvidedLocal(computed, "c", false));
        assertFalse(kept.containsKey(key) || kept.containsKey(other));
        assertEquals("c", AndroidUtils.getLocalValue(kept, computed));
        // When parent is also passed as previous, next holds the very same holder object for key,
        // but reading it now gives "w", so the old holder is reused with the new value.
        LocalValueMap next = merge(parent, parent, key.provides("w"));
        assertSame(parent.get(key), next.get(key));
        assertEquals("w", AndroidUtils.getLocalValue(next, key));
    }

    @Test
    public void providedContentHolderLivesWithItsContent() {
        List<Object> seen = new ArrayList<>();
        boolean[] shown = {true};
        // Provides key only while shown[0] is true; the inner block reads key back each pass,
        // which records what ProvideLocalContent exposed.
        ComposeHostView h = Ui.host(a, (c, ch) -> {
            if (shown[0]) {
                AndroidUtils.ProvideLocalContent(LayoutModifiers.size(EmptyModifier.INSTANCE, 7, 7), key,
                        new ComposableBlock(1, false, (Function2<Object, Object, Object>) (u, f) -> seen.add(((UiComposer) u).consume(key))), (UiComposer) c, 0);
            }
            return Unit.INSTANCE;
        });
        // The consumed value is a ContentHolder, not a plain value, and it starts out active with
        // emptyContent.
        ContentHolder holder = (ContentHolder) seen.get(0);
        assertTrue(holder.active && holder.content == DefaultContents.emptyContent);
        // The 7 by 7 size modifier reaches the first child's layout params.
        assertEquals(7, h.getChildAt(0).getLayoutParams().width);
        recompose(h);
        // While the content stays in the composition, a new pass hands out the same holder
        // instance.
        assertSame(holder, seen.get(1));
        shown[0] = false;
        recompose(h);
        // Once the content leaves the composition, its holder is marked inactive.
        assertFalse(holder.active);
    }

    /** rememberDerivedState's holders at one call site with these flags, for each content in turn. */
    private List<ContentHolder> derived(int flags, ComposableBlock... contents) {
        List<ContentHolder> seen = new ArrayList<>();
        int[] pass = {0};
        // pass[0] selects the content for each pass and stays on the last one once the array is
        // used up; the first composition is pass 0, so seen ends up with one holder per content.
        ComposeHostView h = Ui.host(a, (c, ch) -> seen.add(AndroidUtils.rememberDerivedState(contents[Math.min(pass[0]++, contents.length - 1)], (UiComposer) c, flags)));
        // After the initial composition this runs contents.length - 1 more passes, e.g. two passes
        // for three contents.
        while (pass[0] < contents.length) {
            recompose(h);
        }
        return seen;
    }

    @Test
    public void derivedHolderKeptUnlessContentChanged() {
        ComposableBlock first = DefaultContents.emptyContent;
        ComposableBlock second = new ComposableBlock(2, false, null);
        // With flags 0, the same content twice yields one holder. Switching to second yields a
        // holder carrying second, and the earlier holder is deactivated while the new one stays
        // active.
        List<ContentHolder> asked = derived(0, first, first, second);
        assertSame(asked.get(0), asked.get(1));
        assertSame(second, asked.get(2).content);
        assertFalse(asked.get(0).active);
        assertTrue(asked.get(2).active);
        // With flags 2, the holder survives even though the content changes from first to second.
        List<ContentHolder> known = derived(2, first, second);
        assertSame(known.get(0), known.get(1));
        // With flags 4, a new holder is created even though the content is unchanged.
        List<ContentHolder> changed = derived(4, first, first);
        assertNotSame(changed.get(0), changed.get(1));
    }

    @Test
    public void embeddedViewHostsContentUntilItLeaves() {
        // Mutable inputs read on every pass, by slot: text, density, layout direction, and whether
        // the embedded view is shown; the test changes a slot and then recomposes.
        Object[] in = {"one", new DensityInfo(1f, 1f), LayoutDirectionKind.Ltr, true};
        List<ComposeHostView> hosts = new ArrayList<>();
        ComposeHostView h = Ui.host(a, (c, ch) -> {
            UiComposer u = (UiComposer) c;
            LocalValueMapBuilder locals = new LocalValueMapBuilder(LocalValueMap.EMPTY);
            locals.put(UiLocals.localDensity, new LocalValueHolder(in[1], null));
            locals.put(UiLocals.localLayoutDirection, new LocalValueHolder(in[2], null));
            String text = (String) in[0];
            if ((Boolean) in[3]) {
                // The locals built this pass carry density and direction into the embedded view,
                // and its block records the host it composes into so the test can tell reuse from
                // rebuild.
                u.withLocals(locals.build(), () -> AndroidUtils.EmbeddedComposeView(() -> Unit.INSTANCE, new EmbeddedViewProperties(true),
                        new ComposableBlock(3, false, (Function2<Object, Object, Object>) (e, f) -> {
                            hosts.add(((UiComposer) e).host);
                            TextComposables.text(text, null, null, (UiComposer) e);
                            return Unit.INSTANCE;
                        }), u, 0));
            }
            return Unit.INSTANCE;
        });
        ComposeHostView inner = hosts.get(0);
        assertNotNull(Ui.find(inner, "one"));
        in[0] = "two";
        in[2] = LayoutDirectionKind.Rtl;
        recompose(h);
        // A change of text and direction keeps the same inner host and applies both changes to it.
        assertSame(inner, hosts.get(hosts.size() - 1));
        assertNotNull(Ui.find(inner, "two"));
        assertEquals(View.LAYOUT_DIRECTION_RTL, inner.getRawLayoutDirection());
        in[1] = new DensityInfo(2f, 1f);
        recompose(h);
        ComposeHostView rebuilt = hosts.get(hosts.size() - 1);
        // A change of density gives a new host, and the old one is left with no children.
        assertNotSame(inner, rebuilt);
        assertEquals(0, inner.getChildCount());
        in[3] = false;
        recompose(h);
        // When the embedded view leaves the composition, the rebuilt host is emptied too.
        assertEquals(0, rebuilt.getChildCount());
    }

    @Test
    public void switchedCallbackServesTheHostView() throws Exception {
        List<Object> locals = new ArrayList<>();
        ComposeHostView h = Ui.host(a, (c, ch) -> {
            // This loop variable shadows the field key; the values are recorded in hostServices
            // order.
            for (LocalKey key : UiLocals.hostServices) {
                locals.add(((UiComposer) c).consume(key));
            }
            return Unit.INSTANCE;
        });
        Object input = h.getTextInputService();
        // Seven values in order: the saved state registry, false, the input mode manager, the text
        // input service twice, then the host view twice.
        assertEquals(Arrays.asList(h.getSavedStateRegistry(), false, h.getInputModeManager_2(), input, input, h, h), locals);
        ScopeHandle scope = new ScopeHandle(h.scope());
        // Variant 0 builds a TextInputSession bound to the host, its text input service and the
        // given scope.
        TextInputSession session = (TextInputSession) new SwitchedCallback(h, (byte) 0).invoke(scope);
        assertEquals(Arrays.asList(h, input, scope), Arrays.asList(session.view, session.inputMethodManager, session.scope));
        int[] runs = {0};
        Callback0 cleanup = () -> runs[0]++;
        SwitchedCallback onHandler = new SwitchedCallback(h, (byte) 1);
        // Variant 1 runs the cleanup at once on the test thread; called from another thread, it
        // has not run it by the time that thread is joined.
        onHandler.invoke(cleanup);
        assertEquals(1, runs[0]);
        Thread other = new Thread(() -> onHandler.invoke(cleanup));
        other.start();
        other.join();
        assertEquals(1, runs[0]);
        // A freshly constructed host has run the cleanup once the UI has been idled.
        new SwitchedCallback(new ComposeHostView(a), (byte) 1).invoke(cleanup);
        Ui.idle();
        assertEquals(2, runs[0]);
        View[] views = {new View(a), new View(a)};
        for (View v : views) {
            v.setFocusableInTouchMode(true);
            h.addView(v);
        }
        views[0].requestFocus();
        // Variant 2 with direction value 1 moves focus from views[0] to views[1].
        new SwitchedCallback(h, (byte) 2).invoke(new FocusDirectionValue(1));
        assertTrue(views[1].isFocused());
    }

    private static Object provide(int kind) {
        return new DefaultLocalProvider((byte) kind).invoke();
    }

    private static Object fixes(String property) {
        // Overrides the system property, then forces the lazy value of CompatHolder variant 29, so
        // each call parses the new property text.
        ShadowSystemProperties.override("ro.build.backported_fixes.alias_bitset.long_list", property);
        return ((LazyValue) new CompatHolder((byte) 29).value).getValue();
    }

    @Test
    public void defaultsByKind() {
        // Each kind from 0 to 26 either returns a value, never for kinds 1 and 3, that is null
        // just for the listed kinds, or throws IllegalStateException naming LocalLifecycleOwner
        // for kind 1 and LocalSavedStateRegistryOwner otherwise.
        for (int kind = 0; kind < 27; kind++) {
            try {
                Object value = provide(kind);
                assertTrue(kind != 1 && kind != 3);
                assertEquals(Arrays.asList(0, 2, 10, 12, 15, 17, 21, 22).contains(kind), value == null);
            } catch (IllegalStateException e) {
                assertEquals("CompositionLocal " + (kind == 1 ? "LocalLifecycleOwner" : "LocalSavedStateRegistryOwner") + " not present", e.getMessage());
            }
        }
        assertEquals(Unit.INSTANCE, provide(26));
        assertSame(FallbackValue.INSTANCE, provide(4));
        // Each entry is read as a 64-bit word, with bit b of word i giving index 64*i+b. So 5
        // gives 0 and 2, 1 in the second word gives 64, and the minimum long in the third gives
        // 191; neither "x" nor the 4 after it adds anything.
        assertEquals(new HashSet<>(Arrays.asList(0, 2, 64, 191)), fixes("5,1,-9223372036854775808,x,4"));
        // An empty property yields the EmptyIndexSet singleton rather than a new set.
        assertSame(EmptyIndexSet.INSTANCE, fixes(""));
    }
}

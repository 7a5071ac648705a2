/*
 * Robolectric tests cover parts of the UI layer: autofill notices driven by focus changes, a text
 * edit command and range validators, typeface spans built from span styles, link equality, emoji
 * match checks and init status, and search suggestions filtered through a cursor adapter. A shadow
 * of AutofillManager records the enter and exit calls, a subclass of the suggestions adapter
 * serves a preset cursor or throws, and Query runs a filter's two phases in order.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.SearchableInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ComposeUiPiecesTest {
    /**
     * Shadow that replaces the two AutofillManager notices with text records of the id and, for
     * enter, the bounds; calls is static, so entries pile up across everything that runs with this
     * shadow.
     */
    @Implements(AutofillManager.class)
    public static class Recorder {
        static final List<String> calls = new ArrayList<>();

        @Implementation
        protected void notifyViewEntered(View view, int id, Rect bounds) {
            calls.add("enter " + id + " " + bounds.toShortString());
        }

        @Implementation
        protected void notifyViewExited(View view, int id) {
            calls.add("exit " + id);
        }
    }

    /**
     * Adapter that records each query and returns next, throwing when next is null.
     */
    static class Suggestions extends SearchSuggestionsAdapter {
        Cursor next;
        List<String> queries = new ArrayList<>();

        Suggestions(View view) {
            super(view, null);
        }

        @Override
        public Cursor getSuggestions(SearchableInfo searchable, String query) {
            queries.add(query);
            if (next == null) {
                throw new IllegalStateException("provider gone");
            }
            return next;
        }
    }

    abstract static class Query extends Filter {
        /**
         * Calls performFiltering, passes its results to publishResults and returns the result
         * count.
         */
        static int run(SuggestionsFilter filter, String query) {
            FilterResults results = filter.performFiltering(query);
            filter.publishResults(query, results);
            return results.count;
        }
    }

    @Test
    @Config(shadows = Recorder.class)
    public void autofillFollowsFocus() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NodeRects rects = new NodeRects();
        // Two longs per slot, so slot 1 reads values[2] and values[3]: 10<<32|20 and 30<<32|40
        // give left 10, top 20, right 30, bottom 40, shown as [10,20][30,40].
        rects.rects.values = new long[] {0, 0, 10L << 32 | 20, 30L << 32 | 40};
        // field uses slot 1, noRect uses slot -4, and plain has a click action instead of an
        // autofill one.
        UiLayoutNode field = autofillNode(activity, rects, 1, true);
        UiLayoutNode noRect = autofillNode(activity, rects, -4, true);
        UiLayoutNode plain = autofillNode(activity, rects, 0, false);
        AutofillViewHandler handler = new AutofillViewHandler(new PlatformAutofill(activity.getSystemService(AutofillManager.class)),
                new SemanticsTree(null), new HostView(activity), rects, "form");
        // Focus onto field sends enter with its bounds; leaving field sends exit; noRect produces
        // no enter, only an exit when focus leaves it; plain produces nothing.
        handler.onFocusChanged(new FocusNode(plain), new FocusNode(field));
        handler.onFocusChanged(new FocusNode(field), new FocusNode(noRect));
        handler.onFocusChanged(new FocusNode(noRect), new FocusNode(plain));
        assertEquals(List.of("enter " + field.semanticsId + " [10,20][30,40]", "exit " + field.semanticsId, "exit " + noRect.semanticsId), Recorder.calls);
    }

    /**
     * Registers the node under its semantics id with either an autofill-text or a click action, so
     * the handler can tell autofillable nodes apart.
     */
    static UiLayoutNode autofillNode(Activity activity, NodeRects rects, int slot, boolean autofill) {
        UiLayoutNode node = new UiLayoutNode(activity);
        node.rectSlot = slot;
        node.semantics = new SemanticsConfig();
        node.semantics.props.set(autofill ? SemanticsActionKeys.onAutofillText : SemanticsActionKeys.onClick, "x");
        rects.nodes.put(node.semanticsId, node);
        return node;
    }

    @Test
    public void textCommandsAndRangeChecks() {
        EditBuffer buffer = new EditBuffer("hello");
        // DeleteAllCommand empties the buffer.
        new DeleteAllCommand().apply(buffer);
        assertEquals("", buffer.buffer.toString());
        // Line ranges need both bounds above zero and min no greater than max; the messages quote
        // the values that failed.
        AndroidUtils.validateLineRange(1, 1);
        assertEquals("both minLines 0 and maxLines 3 must be greater than zero",
                assertThrows(IllegalArgumentException.class, () -> AndroidUtils.validateLineRange(0, 3)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> AndroidUtils.validateLineRange(2, 0));
        assertEquals("minLines 3 must be less than or equal to maxLines 2",
                assertThrows(IllegalArgumentException.class, () -> AndroidUtils.validateLineRange(3, 2)).getMessage());
        // Offsets from 0 to the text length inclusive pass, such as 5 in a length-5 text; 6
        // against length 5 fails, and the message names the original offset 2 that produced it.
        AndroidUtils.validateTransformedToOriginal(0, 5, 0);
        AndroidUtils.validateTransformedToOriginal(5, 5, 7);
        AndroidUtils.validateOriginalToTransformed(5, 5, 7);
        assertThrows(IllegalStateException.class, () -> AndroidUtils.validateTransformedToOriginal(-1, 5, 0));
        assertEquals("OffsetMapping.originalToTransformed returned invalid mapping: 2 -> 6 is not in range of transformed text [0, 5]",
                assertThrows(IllegalStateException.class, () -> AndroidUtils.validateOriginalToTransformed(6, 5, 2)).getMessage());
        // For empty text and for 250 characters, the layout input keeps the same text object and a
        // collapsed range at the text end.
        for (String s : new String[] {"", "x".repeat(250)}) {
            AnnotatedText text = new AnnotatedText(s);
            TransformedTextResult input = AndroidUtils.createTextLayoutInput(new TextFilter(), text);
            assertSame(text, input.text);
            assertEquals(s.length() + "," + s.length(), input.range.start + "," + input.range.end);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void typefaceSpanFromSpanStyle() {
        SpannableString text = new SpannableString("hello world");
        // Kind 6 puts a span style on a range: serif, weight 700, italic over 2..5; the all-null
        // style on 6..11 still gets a typeface span, with weight 400 and no italic.
        ComposeBlockFunction span = new ComposeBlockFunction(text, new ParagraphHolder(new ParagraphState(new FontResolver())), (byte) 6);
        span.invoke(new TextSpanStyle(new FontFamilySpec("serif"), new FontWeightSpec(700), new FontStyleSpec(1), null), 2, 5);
        span.invoke(new TextSpanStyle(null, null, null, null), 6, 11);
        TypefaceSpanCompat styled = text.getSpans(3, 4, TypefaceSpanCompat.class)[0];
        assertEquals("2 5 33", text.getSpanStart(styled) + " " + text.getSpanEnd(styled) + " " + text.getSpanFlags(styled));
        assertEquals(700, styled.typeface.getWeight());
        assertTrue(styled.typeface.isItalic());
        Typeface plain = text.getSpans(7, 8, TypefaceSpanCompat.class)[0].typeface;
        assertEquals(400, plain.getWeight());
        assertFalse(plain.isItalic());
    }

    @Test
    public void linkEqualityOverUrlAndListener() {
        // Equality needs both the url and the same listener instance; two null listeners compare
        // equal, and equal links share a hash code.
        LinkListener listener = new LinkListener() { };
        assertEquals(new LinkAnnotationUrl("u", listener), new LinkAnnotationUrl("u", listener));
        assertEquals(new LinkAnnotationUrl("u", listener).hashCode(), new LinkAnnotationUrl("u", listener).hashCode());
        assertEquals(new LinkAnnotationUrl("u", null), new LinkAnnotationUrl("u", null));
        assertNotEquals(new LinkAnnotationUrl("u", listener), new LinkAnnotationUrl("u", new LinkListener() { }));
        assertNotEquals(new LinkAnnotationUrl("u", listener), new LinkAnnotationUrl("v", listener));
    }

    @Test
    public void emojiMatchAndInit() {
        // For range 0..1, which covers only a, the check returns true and flags stay 11; for range
        // 1..2 over the excluded character it returns false and flags become 7.
        CompatHolder exclusion = new CompatHolder("\u263A", (byte) 0);
        MatchState state = new MatchState();
        state.flags = 11;
        assertTrue(exclusion.checkMatch("a\u263Ab", 0, 1, state));
        assertEquals(11, state.flags);
        assertFalse(exclusion.checkMatch("a\u263Ab", 1, 2, state));
        assertEquals(7, state.flags);
        EmojiLoader loader = EmojiLoader.getInstance();
        // At the loader's starting state init returns ImmediateResult; state 2 gives a result that
        // becomes false only after Ui.idle; state 0 registers one callback and completes with true
        // when that callback fires.
        CompatHolder status = new CompatHolder((byte) 0, false);
        try {
            assertTrue(status.scheduleInit() instanceof ImmediateResult);
            loader.loadState = 2;
            ResultFuture failed = status.scheduleInit();
            assertNull(status.value);
            Ui.idle();
            assertEquals(false, ((ResultFuture) status.value).getValue());
            assertEquals(false, failed.getValue());
            loader.loadState = 0;
            ResultFuture pending = status.scheduleInit();
            assertEquals(1, loader.callbacks.size());
            loader.callbacks.iterator().next().onInitialized();
            assertEquals(true, pending.getValue());
        } finally {
            // The loader is a shared singleton, so its state and callbacks are reset for later
            // tests.
            loader.loadState = 1;
            loader.callbacks.clear();
        }
    }

    @Test
    public void suggestionsOnlyWhileVisible() {
        // window drives getWindowVisibility apart from the view's own visibility.
        int[] window = {View.VISIBLE};
        View search = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public int getWindowVisibility() {
                return window[0];
            }
        };
        Suggestions adapter = new Suggestions(search);
        SuggestionsFilter filter = new SuggestionsFilter();
        filter.cursorAdapter = adapter;
        MatrixCursor rows = new MatrixCursor(new String[] {"_id", "suggest_text_1"});
        rows.addRow(new Object[] {1, "alpha"});
        rows.addRow(new Object[] {2, "alpine"});
        adapter.next = rows;
        // The same query twice reaches the adapter both times and leaves the same cursor set and
        // open.
        assertEquals(2, Query.run(filter, "al"));
        assertEquals(2, Query.run(filter, "al"));
        assertSame(rows, adapter.cursor);
        assertFalse(rows.isClosed());
        // An invisible view, or a GONE window, gives zero results without asking the adapter and
        // keeps the old cursor.
        search.setVisibility(View.INVISIBLE);
        assertEquals(0, Query.run(filter, "alp"));
        search.setVisibility(View.VISIBLE);
        window[0] = View.GONE;
        assertEquals(0, Query.run(filter, "alp"));
        assertSame(rows, adapter.cursor);
        window[0] = View.VISIBLE;
        // A null query reaches the adapter as an empty string; its exception is logged under
        // SuggestionsAdapter, and the filter returns 0 and keeps the old cursor.
        adapter.next = null;
        assertEquals(0, Query.run(filter, null));
        assertSame(rows, adapter.cursor);
        assertEquals(List.of("al", "al", ""), adapter.queries);
        assertTrue(ShadowLog.getLogsForTag("SuggestionsAdapter").get(0).throwable instanceof IllegalStateException);
    }
}

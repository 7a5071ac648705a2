package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Function;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's Composer on plain Android views. Each composable body runs at once.
 * Group keys (restart and replace groups) make a path; remembered values and changed* checks
 * keep positional slots per group, so state survives composing again, and groups not reached
 * in a pass are forgotten (their effects disposed). Nodes are views: a node or leaf emitted at a
 * position reuses the view that the same group emitted there before, else a new one is made.
 */
public final class UiComposer {

    /** A remembered object told when the composition forgets it. */
    public interface Forgettable {
        void forget();
    }

    private static final class Group {
        final String id;
        final ArrayList<Object> slots = new ArrayList<>();
        final HashMap<Integer, Integer> childKeys = new HashMap<>();
        Group parent;
        RestartScope scope;
        int cursor;
        int nodes;
        int startIndex;
        int emitted;
        Frame frame;

        Group(String id) {
            this.id = id;
        }
    }

    private static final class Frame {
        final ViewGroup parent;
        int index;

        Frame(ViewGroup parent) {
            this.parent = parent;
        }
    }

    public final ComposeHostView host;
    /** Whether the node being set up was just created (no earlier view to reuse). */
    public boolean inserting;
    /** Hash of the current group path, as Compose's compound key. */
    public long compoundKeyHash;

    private final HashMap<String, Group> groups = new HashMap<>();
    private final HashSet<String> visited = new HashSet<>();
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<LocalValueMap> localsStack = new ArrayDeque<>();
    private final ArrayList<Runnable> afterPass = new ArrayList<>();
    private Group current;
    private LocalValueMap locals = LocalValueMap.EMPTY;
    private View pendingNode;
    private String pendingTag;
    private boolean composing;

    public UiComposer(ComposeHostView host) {
        this.host = host;
    }

    public Context getContext() {
        return host.getContext();
    }

    public boolean isComposing() {
        return composing;
    }

    /** One whole pass: composes content into the host, then forgets what it did not reach. */
    public void compose(Function2<Object, Object, Object> content, LocalValueMap rootLocals) {
        composing = true;
        visited.clear();
        locals = rootLocals;
        Frame root = new Frame(host);
        frames.push(root);
        current = null;
        startGroup(0, true);
        try {
            if (content != null) {
                content.invoke(this, 0);
            }
        } finally {
            endGroup();
            trim(root);
            frames.clear();
            localsStack.clear();
            composing = false;
        }
        Iterator<Map.Entry<String, Group>> it = groups.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Group> entry = it.next();
            if (!visited.contains(entry.getKey())) {
                forgetSlots(entry.getValue().slots, 0);
                it.remove();
            }
        }
        ArrayList<Runnable> pending = new ArrayList<>(afterPass);
        afterPass.clear();
        for (Runnable r : pending) {
            r.run();
        }
    }

    /** Forgets everything: the composition is disposed. */
    public void dispose() {
        for (Group g : groups.values()) {
            forgetSlots(g.slots, 0);
        }
        groups.clear();
        host.removeAllViews();
    }

    /** Runs the action once the current pass has been applied (as Compose's effects are). */
    public void afterPass(Runnable action) {
        afterPass.add(action);
    }

    private void forgetSlots(ArrayList<Object> slots, int from) {
        for (int i = slots.size() - 1; i >= from; i--) {
            Object slot = slots.get(i);
            if (slot instanceof Forgettable) {
                ((Forgettable) slot).forget();
            }
        }
    }

    private void startGroup(int key, boolean restart) {
        Group parent = current;
        String id;
        if (parent == null) {
            id = "";
        } else {
            Integer seen = parent.childKeys.get(key);
            int occurrence = seen == null ? 0 : seen;
            parent.childKeys.put(key, occurrence + 1);
            id = parent.id + "/" + key + (occurrence == 0 ? "" : ":" + occurrence);
        }
        Group g = groups.get(id);
        if (g == null) {
            g = new Group(id);
            groups.put(id, g);
        }
        g.parent = parent;
        g.cursor = 0;
        g.nodes = 0;
        g.childKeys.clear();
        g.frame = frames.peek();
        g.startIndex = g.frame.index;
        if (restart && g.scope == null) {
            g.scope = new RestartScope();
        }
        visited.add(id);
        current = g;
        // A hash of the path string, so its values differ from the compound keys Compose computes
        // for the same groups.
        compoundKeyHash = id.hashCode();
    }

    private Group endGroup() {
        Group g = current;
        if (g.frame == frames.peek()) {
            g.emitted = g.frame.index - g.startIndex;
        }
        current = g.parent;
        compoundKeyHash = current == null ? 0 : current.id.hashCode();
        return g;
    }

    public void startRestartGroup(int key) {
        startGroup(key, true);
    }

    public RestartScope endRestartGroup() {
        // Always the group's scope here; Compose's endRestartGroup gives null when the body read
        // no state, so nothing is scheduled to recompose.
        return endGroup().scope;
    }

    public void startReplaceGroup(int key) {
        startGroup(key, false);
    }

    /** Ends a node opened by startReusableNode (true) or a replace group (false). */
    public void end(boolean isNode) {
        if (isNode) {
            Frame frame = frames.pop();
            trim(frame);
            frames.peek().index++;
        } else {
            endGroup();
        }
    }

    /** This stand-in composes every body it reaches, so a body is never skipped. */
    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    /** Keeps what the current group composed last time: its slots and views stay. */
    public void skipToGroupEnd() {
        Group g = current;
        String prefix = g.id + "/";
        for (String id : groups.keySet()) {
            if (id.startsWith(prefix)) {
                visited.add(id);
            }
        }
        g.cursor = g.slots.size();
        Frame frame = frames.peek();
        if (g.frame == frame) {
            frame.index = g.startIndex + g.emitted;
        }
    }

    public Object rememberedValue() {
        Group g = current;
        Object value = g.cursor < g.slots.size() ? g.slots.get(g.cursor) : ComposerDefaults.empty;
        g.cursor++;
        return value;
    }

    /** Sets the slot just read; before any read in the group it takes the next slot, as Compose does while inserting. */
    public void updateRememberedValue(Object value) {
        Group g = current;
        int index = g.cursor == 0 ? g.cursor++ : g.cursor - 1;
        while (g.slots.size() <= index) {
            g.slots.add(ComposerDefaults.empty);
        }
        g.slots.set(index, value);
    }

    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous == ComposerDefaults.empty || !java.util.Objects.equals(previous, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public Object consume(LocalKey key) {
        return AndroidUtils.getLocalValue(locals, key);
    }

    public LocalValueMap currentLocals() {
        return locals;
    }

    public LocalsMap currentLocalsMap() {
        return locals;
    }

    public LocalValueMap currentLocalMap() {
        return locals;
    }

    /** Composes content with these locals over the current ones. */
    public void withLocals(LocalValueMap provided, Runnable content) {
        localsStack.push(locals);
        locals = locals.plus(provided);
        try {
            content.run();
        } finally {
            locals = localsStack.pop();
        }
    }

    public void invokeContent(ComposableContent content, int changed) {
        ((Function2<Object, Object, Object>) content).invoke(this, changed);
    }

    // ---- nodes (views) ----

    private View find(Frame frame, String tag) {
        ViewGroup parent = frame.parent;
        for (int i = frame.index; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (tag.equals(child.getTag())) {
                if (i != frame.index) {
                    parent.removeViewAt(i);
                    parent.addView(child, frame.index);
                }
                return child;
            }
        }
        return null;
    }

    private String nextTag() {
        Group g = current;
        return g.id + "#" + (g.nodes++);
    }

    public void startReusableNode() {
        pendingTag = nextTag();
        pendingNode = find(frames.peek(), pendingTag);
        inserting = pendingNode == null;
    }

    public void createNode(NodeFactory factory) {
        View view = factory.create(getContext());
        view.setTag(pendingTag);
        Frame frame = frames.peek();
        frame.parent.addView(view, frame.index);
        push(view);
    }

    public void useNode() {
        push(pendingNode);
    }

    private void push(View view) {
        pendingNode = null;
        frames.push(new Frame((ViewGroup) view));
    }

    /** The node view whose setters and content are being composed now. */
    public View currentNode() {
        return frames.peek().parent;
    }

    /**
     * Emits a leaf view at the current position: the one this group emitted there before when it
     * has the same type, else a new one from the factory.
     */
    public <V extends View> V emit(Class<V> type, Function<Context, V> factory) {
        String tag = nextTag();
        Frame frame = frames.peek();
        View view = find(frame, tag);
        if (view != null && !type.isInstance(view)) {
            frame.parent.removeView(view);
            view = null;
        }
        if (view == null) {
            view = factory.apply(getContext());
            view.setTag(tag);
            frame.parent.addView(view, frame.index);
        }
        frame.index++;
        return type.cast(view);
    }

    /** Opens a container view at the current position; close it with end(true). */
    public <V extends ViewGroup> V startContainer(Class<V> type, Function<Context, V> factory) {
        V view = emit(type, factory);
        frames.peek().index--;
        frames.push(new Frame(view));
        return view;
    }

    private static void trim(Frame frame) {
        ViewGroup parent = frame.parent;
        while (parent.getChildCount() > frame.index) {
            parent.removeViewAt(parent.getChildCount() - 1);
        }
    }
}

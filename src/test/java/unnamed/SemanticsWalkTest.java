/*
 * Builds small semantics trees by hand and checks which nodes AndroidUtils reports as uncovered,
 * with what bounds. It also tests the transparency and covering predicates and a depth-ordered
 * node set. node() links each coordinator to its parent's, so positions stack down the tree.
 * walk() and dump() render the resulting int map as "id=left,top,right,bottom" in map order, and
 * the expected strings show the root keyed as -1.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SemanticsWalkTest {
    /**
     * Modifier node that is also a semantics modifier, the shape SemanticsTreeNode takes as its
     * modifier.
     */
    static final class Sem extends UiModifierNode implements SemanticsModifier {
    }

    /**
     * Key built with true; the tests set it on a node to make that node cover what lies beneath.
     */
    static final SemanticsKey COVERS = new SemanticsKey("Text", true);

    static SemanticsTreeNode node(SemanticsTreeNode parent, int id, int y, int w, int h) {
        CoordinatorNode c = new CoordinatorNode();
        // A root gets no parent coordinator; a child's y is then offset from its parent's
        // position, so node 4 at y 10 under node 3 at 0 appears at top 10.
        c.parent = parent == null ? null : parent.findCoordinator();
        c.y = y;
        // Width goes in the high 32 bits and height in the low ones. A negative h would
        // sign-extend and overwrite the width bits.
        c.measuredSize = (long) w << 32 | h;
        c.tail.isAttached = true;
        Sem m = new Sem();
        m.isAttached = true;
        m.coordinator = c;
        LayoutTreeNode l = new LayoutTreeNode();
        // Attached and placed are both required: with placed false the walk is empty, and with
        // attached false it returns the shared EMPTY map.
        l.attached = l.placed = true;
        l.outerCoordinator = c;
        return new SemanticsTreeNode(parent, m, l, new SemanticsConfig(), id, false);
    }

    static String walk(SemanticsTreeNode root) {
        // Root wrapped in an owner ref; the predicate passed rejects every node.
        IntKeyedMap map = AndroidUtils.getAllUncoveredSemanticsNodesToIntObjectMap(new SemanticsOwnerRef(root), n -> false);
        return dump(map);
    }

    static String dump(IntKeyedMap map) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < map.size(); i++) {
            IntBounds b = ((NodeWithBounds) map.valueAt(i)).bounds;
            s.append(map.keyAt(i)).append('=').append(b.left).append(',').append(b.top).append(',').append(b.right).append(',').append(b.bottom).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void uncoveredNodesInCoveringOrder() {
        SemanticsTreeNode root = node(null, 1, 0, 100, 200);
        node(root, 2, 50, 100, 100);
        SemanticsTreeNode top = node(root, 3, 0, 100, 100);
        top.config.props.set(COVERS, "x");
        node(top, 4, 10, 20, 20);
        // Node 2 spans 50 to 150, and node 3, which covers, takes 0 to 100, so only 100 to 150
        // stays uncovered. Node 4 adds 10 to its parent's 0, giving 10 to 30.
        assertEquals("-1=0,0,100,200 2=0,100,100,150 3=0,0,100,100 4=0,10,20,30", walk(root));
    }

    @Test
    public void scrollParentClipsMergingNode() {
        // Runs once with a vertical scroll range on the root and once without. Only node 3's
        // bottom differs: 230 with scrolling, clipped to the root's 200 without.
        for (boolean scroll : new boolean[] {true, false}) {
            SemanticsTreeNode root = node(null, 1, 0, 100, 200);
            if (scroll) {
                root.config.props.set(SemanticsProps.verticalScrollAxisRange, "range");
            }
            SemanticsTreeNode merging = node(root, 2, 150, 100, 110);
            merging.config.mergingDescendants = true;
            node(merging, 3, 20, 100, 60);
            // Node 4 covers, so it takes 150 to 180 at the top of the merging node.
            node(merging, 4, 0, 100, 30).config.props.set(COVERS, "x");
            assertEquals(scroll ? "-1=0,0,100,200 2=0,150,100,200 3=0,180,100,230 4=0,150,100,180"
                    : "-1=0,0,100,200 2=0,150,100,200 3=0,180,100,200 4=0,150,100,180", walk(root));
        }
    }

    @Test
    public void fakeNodesAndAbsentRoots() {
        SemanticsTreeNode root = node(null, 1, 0, 100, 200);
        // A node with no modifier and a true last argument is expected to report its parent's full
        // 0,0,100,200 bounds.
        new SemanticsTreeNode(root, null, new LayoutTreeNode(), new SemanticsConfig(), 5, true);
        assertEquals("-1=0,0,100,200 5=0,0,100,200", walk(root));
        IntKeyedMap single = new IntKeyedMap(1);
        // The root is expected under key -1 with 0,0,10,10, not its measured 100x200.
        AndroidUtils.addSingleNode(single, root, root);
        assertEquals("-1=0,0,10,10", dump(single));
        root.layoutNode.placed = false;
        assertEquals("", walk(root));
        root.layoutNode.placed = true;
        root.layoutNode.attached = false;
        assertSame(IntKeyedMaps.EMPTY, AndroidUtils.getAllUncoveredSemanticsNodesToIntObjectMap(new SemanticsOwnerRef(root), n -> false));
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }

    @Test
    public void transparencyAndCovering() {
        SemanticsTreeNode n = node(null, 1, 0, 10, 10);
        assertFalse(AndroidUtils.isSemanticallyTransparent(n));
        assertFalse(AndroidUtils.coversUnderlyingNodes(n));
        n.config.props.set(new SemanticsKey("Role", false), "x");
        assertFalse(AndroidUtils.coversUnderlyingNodes(n));
        n.config.mergingDescendants = true;
        assertTrue(AndroidUtils.coversUnderlyingNodes(n));
        // Zero alpha makes the node transparent and, even though it merges descendants, no longer
        // covering.
        n.findCoordinator().alpha = 0f;
        assertTrue(AndroidUtils.isSemanticallyTransparent(n));
        assertFalse(AndroidUtils.coversUnderlyingNodes(n));
        // Each of these two properties alone makes a node transparent.
        for (SemanticsKey hiding : new SemanticsKey[] {SemanticsProps.invisibleToUser, SemanticsProps.hideFromAccessibility}) {
            SemanticsTreeNode h = node(null, 2, 0, 10, 10);
            h.config.props.set(hiding, "x");
            assertTrue(AndroidUtils.isSemanticallyTransparent(h));
        }
        SemanticsTreeNode last = node(null, 3, 0, 10, 10);
        ScatterTable t = last.config.props;
        // Hand-built table holding COVERS only at slot 14, the last, so the covering check must
        // scan to the end.
        t.keys = new Object[15];
        t.values = new Object[15];
        t.metadata = new long[] {0x8080808080808080L, 0xFF01808080808080L, 0x8080808080808080L};
        t.keys[14] = COVERS;
        assertTrue(AndroidUtils.coversUnderlyingNodes(last));
    }

    @Test
    public void depthSortedSetRefusesUnattachedNodes() {
        CompatHolder set = new CompatHolder((byte) 9);
        TreeNode deep = tree(true, 2);
        TreeNode top = tree(true, 0);
        set.addNode(deep);
        set.addNode(top);
        // top was added second but comes first, because the set orders nodes by depth.
        assertEquals(Arrays.asList(top, deep), new ArrayList<>((NodeSet) set.value));
        // Adding or removing an unattached node throws rather than being ignored.
        assertThrows(IllegalStateException.class, () -> set.addNode(tree(false, 1)));
        assertThrows(IllegalStateException.class, () -> set.removeNode(tree(false, 2)));
        assertTrue(set.removeNode(deep));
    }

    static TreeNode tree(boolean attached, int depth) {
        return new TreeNode() {
            public boolean isAttached() {
                return attached;
            }

            public int depth() {
                return depth;
            }
        };
    }
}

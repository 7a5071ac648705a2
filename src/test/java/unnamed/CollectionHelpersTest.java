/*
 * Plain JUnit tests fix the behaviour of small collection helpers: a single-use sequence over an
 * iterator, a generated sequence and the list shapes made from it, a list view over regex match
 * groups, a value view over a hash trie map, and a few small holders and enum constant orders.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class CollectionHelpersTest {
    @Test
    public void onceSequenceIteratesOnce() {
        // A sequence built from an iterator can be iterated only once: a second iterator() call
        // throws IllegalStateException, and a null iterator is rejected with NullPointerException.
        LazySeq once = SequenceUtils.fromIterator(List.of(1, 2).iterator());
        assertEquals(List.of(1, 2), SequenceUtils.toListOrEmpty(once));
        assertThrows(IllegalStateException.class, once::iterator);
        assertThrows(NullPointerException.class, () -> SequenceUtils.fromIterator(null));
    }

    @Test
    public void generatedSequenceAndListShapes() {
        List<Object> asked = new ArrayList<>();
        // The successor function records each value it is asked about and ends the sequence by
        // returning null once the value reaches 3.
        UnaryCallback next = v -> {
            asked.add(v);
            return (Integer) v < 3 ? (Integer) v + 1 : null;
        };
        // A null seed gives the shared empty list without calling next; seed 1 yields the mutable
        // ArrayList 1, 2, 3, while seed 3 yields a single-element list that rejects removal.
        assertSame(EmptyListValue.INSTANCE, SequenceUtils.toListOrEmpty(SequenceUtils.fromNullable(null, next)));
        assertEquals(List.of(), asked);
        List<?> counted = SequenceUtils.toListOrEmpty(SequenceUtils.fromNullable(1, next));
        assertEquals(List.of(1, 2, 3), counted);
        assertTrue(counted instanceof ArrayList);
        List<?> one = SequenceUtils.toListOrEmpty(SequenceUtils.fromNullable(3, next));
        assertEquals(List.of(3), one);
        assertThrows(UnsupportedOperationException.class, () -> one.remove(0));
    }

    @Test
    public void regexGroups() {
        // Group 2, (x)?, takes no part in the match on zab, so the view has size 4 with null in
        // that slot; spans end inclusively, so ab becomes 1..2 even though the matcher's end is 3.
        Matcher matcher = Pattern.compile("(a)(x)?(b)").matcher("zab");
        assertTrue(matcher.find());
        MatcherSequence groups = new MatcherSequence(new RegexMatch(matcher), (byte) 0);
        RegexGroup b = new RegexGroup("b", new IntSpan(2, 2, 1));
        assertEquals(4, groups.size());
        assertFalse(groups.isEmpty());
        assertEquals(Arrays.asList(new RegexGroup("ab", new IntSpan(1, 2, 1)), new RegexGroup("a", new IntSpan(1, 1, 1)), null, b), new ArrayList<Object>(groups));
        // contains accepts null and compares groups by value, so the plain string b is not found.
        assertTrue(groups.contains(b));
        assertTrue(groups.contains(null));
        assertFalse(groups.contains("b"));
    }

    @Test
    public void trieMapValues() {
        // The root holds two key-value pairs inline followed by a child node holding k3 and v3;
        // the value view walks both levels in order and reports size 3 from the map's count.
        TrieNode child = new TrieNode(1, 0, new Object[] {"k3", "v3"});
        MatcherSequence values = new MatcherSequence(new HashTrieMap(new TrieNode(5, 2, new Object[] {"k1", "v1", "k2", "v2", child}), 3), (byte) 1);
        assertEquals(3, values.size());
        assertEquals(List.of("v1", "v2", "v3"), new ArrayList<Object>(values));
        assertTrue(values.contains("v3"));
        assertFalse(values.contains("k3"));
        assertTrue(new MatcherSequence(new HashTrieMap(new TrieNode(0, 0, new Object[0]), 0), (byte) 1).isEmpty());
    }

    @Test
    public void longArraysAndSmallTypes() {
        assertEquals(0, LongArrays.EMPTY.length);
        long[] source = {5, 6, 7};
        // Changing source after construction leaves the holder's contents at 5, 6, 7, so the
        // long[] constructor copies its input; a null array gives size 0.
        GrowableLongArray copy = (GrowableLongArray) new CompatHolder(source).value;
        source[0] = 9;
        assertArrayEquals(new long[] {5, 6, 7}, Arrays.copyOf(copy.content, copy.size));
        assertEquals(0, ((GrowableLongArray) new CompatHolder((long[]) null).value).size);
        // Byte 15 gives an ItemVector with 16 slots.
        ItemVector vector = (ItemVector) new CompatHolder((byte) 15).value;
        assertEquals(16, vector.content.length);
        // These assertions fix the order of each enum's constants.
        assertEquals("[START, STOP, STOP_AND_RESET_REPLAY_CACHE]", Arrays.toString(SharingCommand.values()));
        assertEquals("[PENDING, CREATING, CREATED]", Arrays.toString(CreationState.values()));
        assertEquals("[LookaheadMeasurement, LookaheadPlacement, Measurement, Placement]", Arrays.toString(LayoutPass.values()));
        Set<Object> items = new HashSet<>();
        assertSame(items, new SetHolder(items).items);
    }
}

/*
 * Read-only collection view over one of two sources chosen by kind: the capture groups of a regex
 * match, or the values of a hash-trie map. Each method switches on kind and casts source to match,
 * so source must be of the type the constructor's kind implies.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class MatcherSequence extends BaseCollection {
    // 0: the groups of a regex match; any other value: the values of a trie map
    public final byte kind;
    public final Object source;

    public MatcherSequence(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // A null or a RegexGroup goes to the inherited search. No other type can be
                // present, so those return false.
                if (obj == null ? true : obj instanceof RegexGroup) {
                    return super.contains((RegexGroup) obj);
                }
                break;
            default:
                return ((HashTrieMap) this.source).containsValue(obj);
        }
        return false;
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // A match always has group 0, so the size is at least one.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                Object emptyRange = IntSpan.EMPTY;
                // Walks the indices 0 through size − 1 and maps each one through an IndexMapper
                // bound to this sequence.
                return new SequenceIterator(new MappedSequence(new IterableSequence(new IntSpan(0, getSize() - 1, 1), (byte) 0), new IndexMapper(this, (byte) 6), (byte) 1));
            default:
                TrieNode root = ((HashTrieMap) this.source).root;
                // Gives the walker eight cursors, each created with tag 2.
                TrieNodeCursor[] cursors = new TrieNodeCursor[8];
                for (int i = 0; i < 8; i++) {
                    cursors[i] = new TrieNodeIterator((byte) 2);
                }
                return new TrieWalker(root, cursors);
        }
    }

    public RegexGroup group(int i) {
        RegexGroup result;
        Matcher matcher = (Matcher) ((RegexMatch) this.source).matcher;
        IntSpan range = Ranges.until(matcher.start(i), matcher.end(i));
        // Matcher.start and end return -1 for a group that took no part in the match, so its span
        // starts below zero and null is returned.
        if (range.first >= 0) {
            String value = Objects.requireNonNull(matcher.group(i));
            result = new RegexGroup(value, range);
        } else {
            result = null;
        }
        return result;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // groupCount does not count group 0, the whole match, hence the + 1.
                return ((Matcher) ((RegexMatch) this.source).matcher).groupCount() + 1;
            default:
                return ((HashTrieMap) this.source).count;
        }
    }
}

/*
 * Builds lazy sequences from an iterator or from a nullable seed and a next function, and collects
 * a sequence into the smallest fitting list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtils extends SequenceBase {

    public static LazySeq fromIterator(Iterator<?> it) {
        it.getClass();
        IteratorLambda staticFunction = new IteratorLambda(it, (byte) 1);
        return new OnceSequence(staticFunction);
    }

    public static LazySeq fromNullable(Object obj, UnaryCallback nextFunction) {
        // A null seed gives the empty sequence.
        if (obj == null) {
            return EmptySeq.INSTANCE;
        }
        return new GeneratedSequence(new SeedLambda(obj, (byte) 10), nextFunction, (byte) 1);
    }

    /**
     * Returns the shared empty list for no items, a single-item list for one item and an ArrayList
     * otherwise.
     */
    public static List toListOrEmpty(LazySeq sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return EmptyListValue.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return EffectHelpers.listOfOne(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}

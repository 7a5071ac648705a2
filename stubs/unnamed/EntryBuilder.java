package unnamed;

import kotlin.Triple;

/** Stand-in for a library's entry builder: an entry from its key, value and extra parts (a Triple). */
public final class EntryBuilder {
    public static Triple combine(KeyPart key, ValuePart value, ExtraPart extra) {
        return new Triple(key, value, extra);
    }
}

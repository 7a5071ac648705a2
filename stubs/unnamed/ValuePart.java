package unnamed;

/** Stand-in for the value part of an entry that EntryBuilder combines. */
public interface ValuePart {
}
